/*
 * Adds no fields to the base record, and JAXB writes it as a copy element.
 */
package com.dorlera.exam.delivery.log.records.editor;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "copy")
public final class CopyRecord extends DeliveryLogRecord {
}
