/*
 * Log event holding one interim theta value as a double, written as an interim-theta element with
 * a value child element alongside the base attributes. Equality and hashing extend the base
 * versions with this value.
 */
package com.dorlera.exam.delivery.log.records.irt;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "interim-theta")
public final class InterimThetaRecord extends DeliveryLogRecord {

    @XmlElement
    private double value;

    /**
     * Leaves value at 0.0 and still consumes an event number.
     */
    public InterimThetaRecord() {
    }

    public InterimThetaRecord(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
      // Only the value is shown; the base time and event number are left out.
      return "Theta{" +
        "value='" + value + '\'' +
        '}';
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    InterimThetaRecord thetaRecord = (InterimThetaRecord) o;

    // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0.
    if (Double.compare(thetaRecord.value, value) != 0) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    long temp;
    // Both signed zeros hash as 0L; that keeps hashing consistent with equals, because objects
    // that differ may still share a hash.
    temp = value != +0.0d ? Double.doubleToLongBits(value) : 0L;
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }
}
