/*
 * Adds no fields to the base record, and JAXB writes it as an item-exit element.
 */
package com.dorlera.exam.delivery.log.records.item;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "item-exit")
public final class ItemExitRecord extends DeliveryLogRecord {
}
