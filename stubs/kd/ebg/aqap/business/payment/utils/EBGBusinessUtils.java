/*
 * Stand-in for the host framework: writes a bank's answer onto payments and finds a payment by
 * its bank detail sequence id.
 */
package kd.ebg.aqap.business.payment.utils;

import java.util.List;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class EBGBusinessUtils {
    public static void setPaymentState(List<PaymentInfo> infos, PaymentState state, String message,
                                       String bankStatus, String bankMessage) {
        for (PaymentInfo info : infos) {
            setPaymentState(info, state, message, bankStatus, bankMessage);
        }
    }

    public static void setPaymentState(PaymentInfo info, PaymentState state, String message,
                                       String bankStatus, String bankMessage) {
        info.setPaymentState(state);
        info.setStateMessage(message);
        info.setBankStatus(bankStatus);
        info.setBankMessage(bankMessage);
    }

    public static PaymentInfo selectPaymentInfo(List<PaymentInfo> infos, String bankDetailSeqID) {
        for (PaymentInfo info : infos) {
            if (info.getBankDetailSeqID() != null && info.getBankDetailSeqID().equals(bankDetailSeqID)) {
                return info;
            }
        }
        return null;
    }
}
