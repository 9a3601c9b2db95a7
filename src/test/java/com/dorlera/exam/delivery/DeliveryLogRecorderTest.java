/*
 * Tests the recorder only through its written XML, never through its internal state. Each test
 * builds a recorder from a header, records events and calls writeLog on a StringWriter or a byte
 * stream. It parses the result with DOM and reads elements and text through the helpers at the
 * bottom.
 */
package com.dorlera.exam.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorlera.exam.delivery.log.DeliveryLog;
import com.dorlera.exam.delivery.log.DeliveryLogHeader;
import com.dorlera.exam.delivery.log.records.DeliveryLogRecord;
import com.dorlera.exam.delivery.log.records.button.NextRecord;
import com.dorlera.exam.delivery.log.records.irt.InterimThetaRecord;
import com.dorlera.exam.delivery.log.records.irt.SectionExitScoreRecord;
import com.dorlera.exam.delivery.log.records.lifecycle.StartupRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DeliveryLogRecorderTest {

    @Test
    public void headerHoldsTestWorkstationAndGuid() throws Exception {
        Document log = writtenToWriter(new DeliveryLogRecorder(
                new DeliveryLogHeader("Physics 2", "guid-1")));

        Element header = children(log.getDocumentElement()).get(0);
        assertEquals("Physics 2", text(header, "test"));
        // The header is given only a test name and a GUID, so the workstation id must come from
        // the local host name, resolved the same way here.
        assertEquals(InetAddress.getLocalHost().getHostName(), text(header, "workstation-id"));
        assertEquals("guid-1", text(header, "guid"));
    }

    @Test
    public void recordSetsElapsedTimeAndKeepsCallOrder() throws Exception {
        DeliveryLogRecorder recorder = new DeliveryLogRecorder(new DeliveryLogHeader("t", "g"));
        // The 50 ms pause between building the recorder and recording gives the elapsed-time check
        // below a known lower bound.
        Thread.sleep(50);
        StartupRecord startup = new StartupRecord();
        // The -1 preset means the check for at least 50 passes only if record replaces the
        // caller's value with the measured time.
        startup.setTimeSpentInMilliseconds(-1);
        recorder.record(startup);
        recorder.record(new NextRecord());

        List<Element> history = history(writtenToWriter(recorder));
        assertEquals(2, history.size());
        assertEquals("startup", history.get(0).getTagName());
        assertEquals("next", history.get(1).getTagName());
        assertTrue(Long.parseLong(history.get(0).getAttribute("timeSpentInMilliseconds")) >= 50);
        // Event numbers must rise in the order record was called, not merely be present.
        assertTrue(Integer.parseInt(history.get(0).getAttribute("eventNumber"))
                < Integer.parseInt(history.get(1).getAttribute("eventNumber")));
    }

    @Test
    public void streamAndWriterGiveTheSameLog() throws Exception {
        DeliveryLogRecorder recorder = new DeliveryLogRecorder(new DeliveryLogHeader("t", "g"));
        recorder.record(new InterimThetaRecord(0.75));
        recorder.record(new NextRecord());
        recorder.record(new SectionExitScoreRecord(1.5));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same recorder is written a second time, through the writer, so writeLog must allow
        // repeated calls and give the same output each time.
        recorder.writeLog(out);
        Document fromStream = parse(new InputSource(new ByteArrayInputStream(out.toByteArray())));
        Document fromWriter = writtenToWriter(recorder);

        // isEqualNode compares the two trees node by node, including attributes and text.
        assertTrue(fromStream.isEqualNode(fromWriter));
        Element root = fromStream.getDocumentElement();
        assertEquals("user-interaction-history", root.getTagName());
        // The header is the first element child of the root, and history is the second.
        assertEquals("history", children(root).get(1).getTagName());
        List<Element> history = history(fromStream);
        assertEquals("interim-theta", history.get(0).getTagName());
        // The double 0.75 must appear as the text 0.75 in the value child.
        assertEquals("0.75", text(history.get(0), "value"));
        assertEquals("next", history.get(1).getTagName());
        assertEquals("section-exit-score", history.get(2).getTagName());
        assertEquals("1.5", text(history.get(2), "value"));
    }

    @Test
    public void everyListedRecordTypeIsWrittenUnderItsOwnName() throws Exception {
        DeliveryLogRecorder recorder = new DeliveryLogRecorder(new DeliveryLogHeader("t", "g"));
        List<String> names = new ArrayList<String>();
        // Walks every type listed in DeliveryLog's XmlSeeAlso. Abstract ones are skipped because
        // they cannot be instantiated, and each concrete one needs a no-argument constructor.
        for (Class<?> type : DeliveryLog.class.getAnnotation(XmlSeeAlso.class).value()) {
            if (!Modifier.isAbstract(type.getModifiers())) {
                recorder.record((DeliveryLogRecord) type.getDeclaredConstructor().newInstance());
                names.add(type.getAnnotation(XmlRootElement.class).name());
            }
        }

        List<String> written = new ArrayList<String>();
        for (Element record : history(writtenToWriter(recorder))) {
            written.add(record.getTagName());
        }
        // Adding a concrete record type to XmlSeeAlso changes this expected count of 30.
        assertEquals(30, names.size());
        // Records must be written in the order they were recorded, each under its own
        // XmlRootElement name.
        assertEquals(names, written);
        // A set the same size as the list shows that no two record types share an element name.
        assertEquals(names.size(), new HashSet<String>(written).size());
    }

    private static Document writtenToWriter(DeliveryLogRecorder recorder) throws Exception {
        StringWriter writer = new StringWriter();
        recorder.writeLog(writer);
        return parse(new InputSource(new StringReader(writer.toString())));
    }

    private static Document parse(InputSource source) throws Exception {
        // The factory defaults to not namespace-aware, so tag lookups below match plain element
        // names.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
    }

    private static List<Element> history(Document log) {
        // Takes the first history element anywhere in the document. If there is none, item(0) is
        // null and children throws NullPointerException.
        return children((Element) log.getElementsByTagName("history").item(0));
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<Element>();
        // Text and whitespace nodes between elements are skipped, so indexes count elements only.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    private static String text(Element parent, String tagName) {
        // Searches all descendants, not just direct children, and returns the first match. A
        // missing tag gives null from item(0) and so a NullPointerException.
        return parent.getElementsByTagName(tagName).item(0).getTextContent();
    }
}
