/*
 * Identifying data for one log: a test, the local host name as workstation ID, and a gUID, written
 * as the test, workstation-id and guid elements. The two-argument constructor looks up the host
 * name itself. The no-argument constructor leaves all three fields null and also backs the shared
 * UNKNOWN_DELIVERY_LOG_HEADER.
 */
package com.dorlera.exam.delivery.log;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.xml.bind.annotation.XmlElement;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public final class DeliveryLogHeader {

    /**
     * Shared instance whose three fields are all null; it is used when a log is created without a
     * header.
     */
    public static final DeliveryLogHeader UNKNOWN_DELIVERY_LOG_HEADER = new DeliveryLogHeader();
    private static final Category LOG = Logger.getLogger(DeliveryLogHeader.class);
    @XmlElement(name = "test")
    private String test;
    @XmlElement(name = "workstation-id")
    private String workstationID;
    @XmlElement(name = "guid")
    private String gUID;

    public DeliveryLogHeader() {
    }

    public DeliveryLogHeader(String test, String gUID) {
        this.test = test;

        try {
            // If the lookup fails, workstationID stays null, a warning is logged, and construction
            // still completes.
            this.workstationID = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ignored) {
            LOG.warn("Could not determine WS ID for Delivery Log.");
        }

        this.gUID = gUID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        DeliveryLogHeader deliveryLogHeader = (DeliveryLogHeader) o;


        // All three fields take part, and a null field matches only another null field.
        return (gUID != null ? gUID.equals(deliveryLogHeader.gUID)
                : deliveryLogHeader.gUID == null)
                && (test != null ? test.equals(deliveryLogHeader.test)
                : deliveryLogHeader.test == null)
                && (workstationID != null
                ? workstationID.equals(deliveryLogHeader.workstationID)
                : deliveryLogHeader.workstationID == null);
    }

    @Override
    public int hashCode() {
        int result = (test != null ? test.hashCode() : 0);
        result = 31 * result + (workstationID != null
                ? workstationID.hashCode() : 0);
        result = 31 * result + (gUID != null ? gUID.hashCode() : 0);
        return result;
    }
}
