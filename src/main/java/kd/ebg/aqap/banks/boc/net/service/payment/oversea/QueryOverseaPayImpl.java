/*
 * Status query for a cross-border payment sent by OverseaPayImpl.
 * Only its name is used here: OverseaPayImpl's defaultQueryClass names it.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.oversea;

import kd.ebg.aqap.business.payment.atomic.IQueryPay;

public class QueryOverseaPayImpl implements IQueryPay {
}
