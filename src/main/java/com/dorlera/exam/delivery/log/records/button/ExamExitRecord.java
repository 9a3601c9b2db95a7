/*
 * Adds no fields to the base record, and JAXB writes it as an exam-exit element.
 */
package com.dorlera.exam.delivery.log.records.button;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "exam-exit")
public final class ExamExitRecord extends DeliveryLogRecord {
}
