/*
 * Adds no fields to the base record, and JAXB writes it as a review-all element.
 */
package com.dorlera.exam.delivery.log.records.button;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "review-all")
public final class ReviewAllRecord extends DeliveryLogRecord {
}
