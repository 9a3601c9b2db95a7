/*
 * Base for every logged event; it carries a creation time, a sequence number and an elapsed time,
 * all written as XML attributes. Each construction takes the next value of a static counter, so
 * event numbers rise in creation order across all subclasses. The elapsed time stays 0 until a
 * caller such as the recorder sets it.
 */
package com.dorlera.exam.delivery.log.records;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(namespace = "http://www.examvendor.example/deliverylog")
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class DeliveryLogRecord implements Serializable {

    @XmlAttribute
    private Date time;
    @XmlAttribute
    private int eventNumber;
    @XmlAttribute
    private long timeSpentInMilliseconds;
    /**
     * Shared by every instance of every subclass; it starts at 1 and nothing in this class resets
     * it.
     */
    private static int nextEventNumber = 1;

    protected DeliveryLogRecord() {
        this(new Date());
    }

    private DeliveryLogRecord(Date time) {
        // A null time falls back to the current instant.
        if (time != null) {
            this.time = time;
        } else {
            this.time = new Date();
        }
        // Post-increment: the first record created gets 1, the next gets 2, and so on.
        this.eventNumber = nextEventNumber++;
    }

    protected Date getTime() {
        // Returns a copy, so callers cannot change the stored Date.
        return new Date(time.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeliveryLogRecord that = (DeliveryLogRecord) o;
        // The event number takes part here, so two separately created records with identical
        // content are still unequal.
        return (eventNumber == that.eventNumber)
                && (timeSpentInMilliseconds == that.timeSpentInMilliseconds)
                && (time != null ? time.equals(that.time)
                : that.time == null);
    }

    @Override
    public int hashCode() {
        int result = (time != null ? time.hashCode() : 0);
        result = 31 * result + eventNumber;
        // Folds the 64-bit value into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (timeSpentInMilliseconds ^ (timeSpentInMilliseconds >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The elapsed time is left out of this text.
        return new StringBuilder().append(getClass().getSimpleName()).append('{').
                append("time=").append(time).
                append(", eventNumber=").append(eventNumber).
                append('}').toString();
    }

    public void setTimeSpentInMilliseconds(long timeSpentInMilliseconds) {
        this.timeSpentInMilliseconds = timeSpentInMilliseconds;
    }
}
