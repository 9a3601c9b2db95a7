/*
 * Adds no fields to the base record, and JAXB writes it as a redo element.
 */
package com.dorlera.exam.delivery.log.records.editor;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "redo")
public final class RedoRecord extends DeliveryLogRecord {
}
