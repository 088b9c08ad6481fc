/*
 * Stand-in for the host framework: sets a system field of a payment by its name.
 */
package kd.ebg.aqap.business.payment.utils;

import kd.ebg.aqap.common.model.PaymentInfo;

public class PaymentInfoSysFiled {
    public static void set(PaymentInfo info, String field, String value) {
        if (!PaymentInfoSysFieldConstants.BANK_BATCH_SEQ_ID.equals(field)) {
            throw new IllegalArgumentException(field);
        }
        info.setBankBatchSeqID(value);
    }
}
