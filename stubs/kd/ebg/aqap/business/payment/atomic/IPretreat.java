/*
 * Stand-in for the host framework: the step that checks a payment and chooses the class that
 * pays it, before any payment service runs.
 */
package kd.ebg.aqap.business.payment.atomic;

import kd.ebg.aqap.common.model.PaymentInfo;

public interface IPretreat extends IPay {
    void appendData(PaymentInfo paymentInfo);
}
