/*
 * Adds no fields to the base record, and JAXB writes it as a response element.
 */
package com.dorlera.exam.delivery.log.records.response;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "response")
public final class ResponseRecord extends DeliveryLogRecord {
}
