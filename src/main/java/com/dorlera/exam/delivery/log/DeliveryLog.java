/*
 * Root XML object for the interaction history: a header element followed by a history wrapper that
 * holds the records in insertion order. JAXB reads the fields directly, and each record's element
 * name comes from its own subclass because the list is mapped by element reference. Both fields
 * are final, but the list itself is mutable and is handed out by getRecords, which is how callers
 * append events.
 */
package com.dorlera.exam.delivery.log;

import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;
import com.dorlera.exam.delivery.log.records.breaks.BreakEndRecord;
import com.dorlera.exam.delivery.log.records.breaks.BreakStartRecord;
import com.dorlera.exam.delivery.log.records.button.ExamExitRecord;
import com.dorlera.exam.delivery.log.records.button.FlagForCommentRecord;
import com.dorlera.exam.delivery.log.records.button.FlagForReviewRecord;
import com.dorlera.exam.delivery.log.records.button.NavigatorOpenedRecord;
import com.dorlera.exam.delivery.log.records.button.NextRecord;
import com.dorlera.exam.delivery.log.records.button.PreviousRecord;
import com.dorlera.exam.delivery.log.records.button.ReviewAllRecord;
import com.dorlera.exam.delivery.log.records.button.ReviewEndButtonRecord;
import com.dorlera.exam.delivery.log.records.button.ReviewFlaggedRecord;
import com.dorlera.exam.delivery.log.records.button.ReviewIncompleteRecord;
import com.dorlera.exam.delivery.log.records.editor.CopyRecord;
import com.dorlera.exam.delivery.log.records.editor.CutRecord;
import com.dorlera.exam.delivery.log.records.editor.PasteRecord;
import com.dorlera.exam.delivery.log.records.editor.RedoRecord;
import com.dorlera.exam.delivery.log.records.editor.UndoRecord;
import com.dorlera.exam.delivery.log.records.irt.AssessmentExitScoreRecord;
import com.dorlera.exam.delivery.log.records.irt.InterimSEMRecord;
import com.dorlera.exam.delivery.log.records.irt.InterimThetaRecord;
import com.dorlera.exam.delivery.log.records.irt.SectionExitScoreRecord;
import com.dorlera.exam.delivery.log.records.item.ItemEnterRecord;
import com.dorlera.exam.delivery.log.records.item.ItemExitRecord;
import com.dorlera.exam.delivery.log.records.item.Variable;
import com.dorlera.exam.delivery.log.records.lifecycle.ShutdownRecord;
import com.dorlera.exam.delivery.log.records.lifecycle.StartupRecord;
import com.dorlera.exam.delivery.log.records.response.ResponseRecord;
import com.dorlera.exam.delivery.log.records.review.ReviewEndRecord;
import com.dorlera.exam.delivery.log.records.review.ReviewSelectionRecord;
import com.dorlera.exam.delivery.log.records.review.ReviewStartRecord;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts the header before the history wrapper in the output; with field access these
 * names must match the field names exactly.
 */
@XmlType(propOrder = {"deliveryLogHeader", "records"})
@XmlRootElement(name = "user-interaction-history")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    // A context created for DeliveryLog alone learns of the record subclasses only through this
    // list, so a new record type that should be marshalled needs an entry here.
    DeliveryLogRecord.class,
    StartupRecord.class,
    ShutdownRecord.class,
    ReviewStartRecord.class,
    ReviewEndRecord.class,
    BreakStartRecord.class,
    BreakEndRecord.class,
    ItemEnterRecord.class,
    ItemExitRecord.class,
    ResponseRecord.class,
    Variable.class,
    CopyRecord.class,
    CutRecord.class,
    PasteRecord.class,
    UndoRecord.class,
    RedoRecord.class,
    NextRecord.class,
    PreviousRecord.class,
    ReviewAllRecord.class,
    ReviewEndButtonRecord.class,
    ReviewFlaggedRecord.class,
    ReviewIncompleteRecord.class,
    ReviewSelectionRecord.class,
    NavigatorOpenedRecord.class,
    FlagForReviewRecord.class,
    FlagForCommentRecord.class,
    ExamExitRecord.class,
    InterimThetaRecord.class,
    InterimSEMRecord.class,
    SectionExitScoreRecord.class,
    AssessmentExitScoreRecord.class
})
public class DeliveryLog {

    @XmlElement
    private final DeliveryLogHeader deliveryLogHeader;
    // Each entry is written under the root element name declared on its own class. For example, an
    // InterimThetaRecord appears as interim-theta inside history.
    @XmlElementRefs(@XmlElementRef(type = DeliveryLogRecord.class))
    @XmlElementWrapper(name = "history")
    private final List<DeliveryLogRecord> records;

    // Gives JAXB the no-argument constructor it requires and falls back to the shared
    // UNKNOWN_DELIVERY_LOG_HEADER instance.
    public DeliveryLog() {
        this(DeliveryLogHeader.UNKNOWN_DELIVERY_LOG_HEADER);
    }

    public DeliveryLog(DeliveryLogHeader deliveryLogHeader) {
        // The capacity of 64 only presizes the list and does not limit how many records it can
        // hold.
        this(deliveryLogHeader, new ArrayList<DeliveryLogRecord>(64));
    }

    // Stores both references as given; the list is not copied.
    private DeliveryLog(DeliveryLogHeader deliveryLogHeader,
            List<DeliveryLogRecord> records) {
        this.deliveryLogHeader = deliveryLogHeader;
        this.records = records;
    }

    public List<DeliveryLogRecord> getRecords() {
        return records;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeliveryLog that = (DeliveryLog) o;

        // List equality compares records pairwise in order, so the same events in a different
        // order make two logs unequal.
        return (deliveryLogHeader != null
                ? deliveryLogHeader.equals(that.deliveryLogHeader)
                : that.deliveryLogHeader == null)
                && (records != null ? records.equals(that.records)
                : that.records == null);
    }

    @Override
    public int hashCode() {
        int result = (deliveryLogHeader != null
                ? deliveryLogHeader.hashCode() : 0);
        // Combines the two field hashes with the usual 31 multiplier, using the same fields as
        // equals so equal logs hash alike.
        result = 31 * result + (records != null ? records.hashCode() : 0);

        return result;
    }
}
