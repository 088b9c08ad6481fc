/*
 * Link payment through the bank's link-pay interface.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.linkpay;

public class LinkPayImpl {
}
