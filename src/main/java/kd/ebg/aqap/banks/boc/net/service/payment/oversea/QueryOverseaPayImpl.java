/*
 * Asks the bank how a payment of OverseaPayImpl went; the host runs it later, as the payment class's
 * defaultQueryClass names it.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.oversea;

import kd.ebg.aqap.business.payment.atomic.IQueryPay;

public class QueryOverseaPayImpl implements IQueryPay {
}
