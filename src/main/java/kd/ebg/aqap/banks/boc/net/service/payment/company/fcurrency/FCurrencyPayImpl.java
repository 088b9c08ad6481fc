/*
 * Domestic foreign-currency payment through b2e0062.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.company.fcurrency;

public class FCurrencyPayImpl {
}
