/*
 * Status query for an individual payment sent by IndividualPayImpl.
 * Only its name is used here: IndividualPayImpl's defaultQueryClass names it.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.individual;

import kd.ebg.aqap.business.payment.atomic.IQueryPay;

public class IndividualQueryPayImpl implements IQueryPay {
}
