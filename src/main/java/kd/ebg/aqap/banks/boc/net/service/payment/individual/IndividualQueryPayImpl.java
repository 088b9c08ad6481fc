/*
 * Asks the bank how a payment of IndividualPayImpl went; the host runs it later, as the payment class's
 * defaultQueryClass names it.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.individual;

import kd.ebg.aqap.business.payment.atomic.IQueryPay;

public class IndividualQueryPayImpl implements IQueryPay {
}
