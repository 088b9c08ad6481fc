/*
 * Stand-in for the host framework: the host uploads a batch's image files to the bank after the
 * payment is accepted. No upload service is here, so the hand-over is logged.
 */
package kd.ebg.aqap.business.payment.utils;

import kd.ebg.egf.common.log.EBGLogger;

public class AttachmentUploadUtil {
    private static final EBGLogger logger = EBGLogger.getInstance().getLogger(AttachmentUploadUtil.class);

    public static void async(String bankBatchSeqID, String loggerBatchNo) {
        logger.info("attachment upload handed over: batch " + bankBatchSeqID + ", log batch " + loggerBatchNo);
    }
}
