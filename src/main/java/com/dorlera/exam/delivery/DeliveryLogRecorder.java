/*
 * Collects user-interaction records into one DeliveryLog and writes that log as indented XML
 * through JAXB. Each record is stamped with the milliseconds elapsed since this recorder was
 * built, then appended to the log's own record list. Either writeLog overload marshals everything
 * recorded so far.
 */
package com.dorlera.exam.delivery;

import com.dorlera.exam.delivery.log.DeliveryLog;
import com.dorlera.exam.delivery.log.DeliveryLogHeader;
import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import java.io.OutputStream;
import java.io.Writer;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class DeliveryLogRecorder {

    DeliveryLog deliveryLog;

    /**
     * Captured once at construction, so it is the zero point for every elapsed time that record
     * computes.
     */
    private final Date startTime = new Date();

    /**
     * Constructor - creates the delivery log
     *
     * @param deliveryLogHeader The log header
     */
    public DeliveryLogRecorder(DeliveryLogHeader deliveryLogHeader) {
        deliveryLog = new DeliveryLog(deliveryLogHeader);

    }

    /**
     * Record an event
     */
    public void record(DeliveryLogRecord deliveryLogRecord) {
        // For example, a recorder built at 10:00:00.000 that records at 10:00:02.500 stores 2500;
        // any value the record already held is overwritten.
        long timeSpentInMilliseconds = new Date().getTime() - startTime.getTime();
        deliveryLogRecord.setTimeSpentInMilliseconds(timeSpentInMilliseconds);
        // getRecords returns the log's own list, so this add changes the log that writeLog later
        // marshals.
        deliveryLog.getRecords().add(deliveryLogRecord);
    }

    /**
     * Write the current delivery log to the outputstream argument
     */
    public void writeLog(OutputStream outputStream) throws JAXBException {
        Marshaller m = getMarshaller();
        m.marshal(deliveryLog, outputStream);
    }

    private Marshaller getMarshaller() throws JAXBException {
        // A fresh context is built on each write; the XmlSeeAlso list on DeliveryLog is what makes
        // the record subclasses known to it.
        JAXBContext context = JAXBContext.newInstance(DeliveryLog.class);
        Marshaller m = context.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

        return m;
    }

    /**
     * Write the current delivery log to the writer argument
     */
    public void writeLog(Writer writer) throws JAXBException {
        Marshaller m = getMarshaller();
        m.marshal(deliveryLog, writer);
    }
}
