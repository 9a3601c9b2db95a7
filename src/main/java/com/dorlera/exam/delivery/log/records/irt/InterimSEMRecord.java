/*
 * Log event holding one interim SEM value as a double, written as an interim-sem element with a
 * value child element alongside the base attributes. Equality and hashing extend the base versions
 * with this value.
 */
package com.dorlera.exam.delivery.log.records.irt;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "interim-sem")
public final class InterimSEMRecord extends DeliveryLogRecord {

    @XmlElement
    private double value;

    /**
     * Leaves value at 0.0 but still takes the next event number from the base constructor.
     */
    public InterimSEMRecord() {
    }

    public InterimSEMRecord(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
      return "SEM{" +
        "value='" + value + '\'' +
        '}';
    }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    InterimSEMRecord semRecord = (InterimSEMRecord) o;

    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
    if (Double.compare(semRecord.value, value) != 0) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    long temp;
    // -0.0 != +0.0 is false, so both zeros hash as 0L; equal objects still share a hash, which is
    // all equals requires.
    temp = value != +0.0d ? Double.doubleToLongBits(value) : 0L;
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }
}
