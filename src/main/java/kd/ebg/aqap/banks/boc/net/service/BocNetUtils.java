/*
 * Helpers shared by the BOC_NET messages: the root element every message starts from, and the
 * ids that tie a request record to its payment. The insid of a record is the payment's KD flag id
 * when the KD flag is configured and the payment has one, otherwise its bank detail sequence id;
 * getSeqIdFromInsid turns either form back into the sequence id.
 */
package kd.ebg.aqap.banks.boc.net.service;

import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.utils.string.StringUtils;

import org.jdom2.Element;

public class BocNetUtils {
    /**
     * The KD flag id is this prefix before the bank detail sequence id.
     */
    private static final String KD_FLAG_PREFIX = "KD";

    public static Element createRoot() {
        return new Element("bocb2e");
    }

    public static String getBankDetailSeqId(PaymentInfo info) {
        return info.getBankDetailSeqID();
    }

    public static String getInsid(PaymentInfo info) {
        if (BankBusinessConfig.isAddKDFlagToPay() && StringUtils.isNotEmpty(info.getKdFlagID())) {
            return info.getKdFlagID();
        }
        return info.getBankDetailSeqID();
    }

    public static String getSeqIdFromInsid(String insid) {
        if (insid != null && insid.startsWith(KD_FLAG_PREFIX)) {
            return insid.substring(KD_FLAG_PREFIX.length());
        }
        return insid;
    }
}
