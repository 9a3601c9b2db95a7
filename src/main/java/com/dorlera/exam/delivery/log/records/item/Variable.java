/*
 * Adds no fields to the base record, and JAXB writes it as a variable element.
 */
package com.dorlera.exam.delivery.log.records.item;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "variable")
public final class Variable extends DeliveryLogRecord {
}
