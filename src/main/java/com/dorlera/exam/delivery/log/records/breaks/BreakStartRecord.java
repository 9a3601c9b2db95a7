/*
 * Adds no fields to the base record, and JAXB writes it as a break-start element.
 */
package com.dorlera.exam.delivery.log.records.breaks;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "break-start")
public final class BreakStartRecord extends DeliveryLogRecord {
}
