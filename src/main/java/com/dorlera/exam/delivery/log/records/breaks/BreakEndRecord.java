/*
 * Adds no fields to the base record, and JAXB writes it as a break-end element.
 */
package com.dorlera.exam.delivery.log.records.breaks;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "break-end")
public final class BreakEndRecord extends DeliveryLogRecord {
}
