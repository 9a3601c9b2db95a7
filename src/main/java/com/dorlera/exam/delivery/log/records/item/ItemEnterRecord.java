/*
 * Adds no fields to the base record, and JAXB writes it as an item-enter element.
 */
package com.dorlera.exam.delivery.log.records.item;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "item-enter")
public final class ItemEnterRecord extends DeliveryLogRecord {
}
