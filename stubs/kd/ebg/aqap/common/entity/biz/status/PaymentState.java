/*
 * Stand-in for the host framework: the states a payment takes after the bank's reply.
 */
package kd.ebg.aqap.common.entity.biz.status;

public enum PaymentState {
    SUBMITED,
    FAIL,
    UNKNOWN
}
