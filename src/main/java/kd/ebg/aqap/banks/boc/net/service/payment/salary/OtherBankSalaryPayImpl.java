/*
 * Merged salary payment to payees at other banks through b2e0078.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.salary;

public class OtherBankSalaryPayImpl {
}
