/*
 * Stand-in for the host framework: marks the service that later asks the bank how a payment went.
 */
package kd.ebg.aqap.business.payment.atomic;

public interface IQueryPay {
}
