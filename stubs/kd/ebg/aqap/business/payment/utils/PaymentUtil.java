/*
 * Stand-in for the host framework: payment helpers. A KD flag id is "KD" before the bank detail
 * sequence id.
 */
package kd.ebg.aqap.business.payment.utils;

import java.nio.charset.Charset;
import java.util.List;

import kd.ebg.aqap.common.model.PaymentInfo;

public class PaymentUtil {
    public static void setKdFlagIDByBankDetailSeqID(List<PaymentInfo> infos) {
        for (PaymentInfo info : infos) {
            info.setKdFlagID("KD" + info.getBankDetailSeqID());
        }
    }

    /**
     * Keeps the longest head of the text that fits in maxBytes bytes of the charset, never cutting
     * through a character; with trim, the text is trimmed first. A null text gives "".
     */
    public static String substringChinese(boolean trim, String text, int maxBytes, String charset) {
        if (text == null) {
            return "";
        }
        String value = trim ? text.trim() : text;
        Charset cs = Charset.forName(charset);
        int bytes = 0;
        for (int i = 0; i < value.length(); i += Character.charCount(value.codePointAt(i))) {
            bytes += new String(Character.toChars(value.codePointAt(i))).getBytes(cs).length;
            if (bytes > maxBytes) {
                return value.substring(0, i);
            }
        }
        return value;
    }

    public static void setBookPayFlag(PaymentInfo info) {
        info.setBookPay(true);
    }
}
