/*
 * Stand-in for the host framework: a bank's status code, its text and the payment state it means.
 */
package kd.ebg.aqap.business.bankstatus;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;

public class Status {
    private final String code;
    private final String message;
    private final PaymentState state;

    private Status(String code, String message, PaymentState state) {
        this.code = code;
        this.message = message;
        this.state = state;
    }

    public static Status newStatus(String code, String message, PaymentState state) {
        return new Status(code, message, state);
    }

    public String getCode() {
        return code;
    }
}
