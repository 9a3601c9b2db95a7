/*
 * Adds no fields to the base record, and JAXB writes it as a review-selection element.
 */
package com.dorlera.exam.delivery.log.records.review;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "review-selection")
public final class ReviewSelectionRecord extends DeliveryLogRecord {
}
