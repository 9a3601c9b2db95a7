/*
 * Adds no fields to the base record, and JAXB writes it as an undo element.
 */
package com.dorlera.exam.delivery.log.records.editor;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "undo")
public final class UndoRecord extends DeliveryLogRecord {
}
