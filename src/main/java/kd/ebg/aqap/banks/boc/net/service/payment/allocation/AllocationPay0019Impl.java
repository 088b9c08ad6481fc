/*
 * Capital allocation through b2e0019.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.allocation;

public class AllocationPay0019Impl {
}
