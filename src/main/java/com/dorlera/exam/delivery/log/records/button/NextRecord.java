/*
 * Adds no fields to the base record, and JAXB writes it as a next element.
 */
package com.dorlera.exam.delivery.log.records.button;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "next")
public final class NextRecord extends DeliveryLogRecord {
}
