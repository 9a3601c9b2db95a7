package com.dorlera.exam.delivery.log.records.irt;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Holds one double score, which JAXB writes as a value child of a section-exit-score element. The
 * base record's equality and hash are extended with that score.
 */
@XmlRootElement(name = "section-exit-score")
public final class SectionExitScoreRecord extends DeliveryLogRecord {

    @XmlElement
    private double value;

    /**
     * This is used by JAXB, and the value starts at 0.0.
     */
    public SectionExitScoreRecord() {
    }

    public SectionExitScoreRecord(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SectionExitScoreRecord scoreRecord = (SectionExitScoreRecord) o;

        // Double.compare is used rather than == so that a NaN score still equals itself.
        return Double.compare(scoreRecord.value, value) == 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Either zero hashes to 0 here. The high and low 32 bits of the double are then XORed into
        // the int result.
        long temp = value != +0.0d ? Double.doubleToLongBits(value) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
