/*
 * Tests DeliveryLog equality. Two logs are equal only when their headers are equal and they hold
 * equal records in the same order, and equal logs must share a hash code.
 */
package com.dorlera.exam.delivery.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;
import com.dorlera.exam.delivery.log.records.button.NextRecord;
import com.dorlera.exam.delivery.log.records.irt.InterimThetaRecord;

import java.util.Collections;

import org.junit.Test;

public class DeliveryLogTest {

    @Test
    public void logsCompareByHeaderAndRecordsInOrder() {
        DeliveryLogRecord theta = new InterimThetaRecord(0.75);
        DeliveryLogRecord next = new NextRecord();

        DeliveryLog log = log(new DeliveryLogHeader("t", "g"), theta, next);
        DeliveryLog same = log(new DeliveryLogHeader("t", "g"), theta, next);
        assertEquals(log, same);
        assertEquals(log.hashCode(), same.hashCode());
        // The same two records in swapped order must make the logs unequal.
        assertNotEquals(log, log(new DeliveryLogHeader("t", "g"), next, theta));
        assertNotEquals(log, log(new DeliveryLogHeader("t", "other"), theta, next));
        // A log built without arguments must equal one built around a default header.
        assertEquals(new DeliveryLog(), new DeliveryLog(new DeliveryLogHeader()));
    }

    private static DeliveryLog log(DeliveryLogHeader header, DeliveryLogRecord... records) {
        DeliveryLog log = new DeliveryLog(header);
        // The records are added through the list that getRecords returns, so these logs differ
        // only if that list belongs to the log.
        Collections.addAll(log.getRecords(), records);
        return log;
    }
}
