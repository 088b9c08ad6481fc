/*
 * Builds the head that every BOC_NET request carries: terminal, a new transaction id, customer,
 * operator, transaction code and session token, taken from the bank parameters of the request.
 */
package kd.ebg.aqap.banks.boc.net.service;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicInteger;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class Packer {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * Returns the root element with its head filled; the caller adds trans after it.
     */
    public static Element getHeader(String token, String trncod) {
        Element root = BocNetUtils.createRoot();
        Element head = JDomUtils.addChild(root, "head");
        JDomUtils.addChild(head, "termid", RequestContextUtils.getBankParameterValue("termid"));
        JDomUtils.addChild(head, "trnid", getTrnid());
        JDomUtils.addChild(head, "custid", RequestContextUtils.getBankParameterValue("custid"));
        JDomUtils.addChild(head, "cusopr", RequestContextUtils.getBankParameterValue("cusopr"));
        JDomUtils.addChild(head, "trncod", trncod);
        JDomUtils.addChild(head, "token", token);
        return root;
    }

    /**
     * A new transaction id: the time to the millisecond, then a three-digit counter, so two ids
     * made in the same millisecond still differ.
     */
    public static String getTrnid() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))
                + String.format("%03d", SEQUENCE.incrementAndGet() % 1000);
    }
}
