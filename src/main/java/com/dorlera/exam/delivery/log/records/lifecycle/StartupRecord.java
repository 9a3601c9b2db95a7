/*
 * Adds no fields to the base record, and JAXB writes it as a startup element.
 */
package com.dorlera.exam.delivery.log.records.lifecycle;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "startup")
public final class StartupRecord extends DeliveryLogRecord {
}
