/*
 * Stand-in for the host framework: names of the system fields of a payment.
 */
package kd.ebg.aqap.business.payment.utils;

public class PaymentInfoSysFieldConstants {
    public static final String BANK_BATCH_SEQ_ID = "bankBatchSeqID";
}
