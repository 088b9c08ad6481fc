/*
 * Directed company payment through b2e0010, for a payer and payee pair listed in BOC_NET_DIRECTION_ACNT.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.direct.company;

public class DirectCompanyPayImpl {
}
