/*
 * Single salary payment to a payee at this bank through b2e0078.
 * Only its name is used here: PretreatmentImpl routes payments to it by class name.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.salary;

public class SingleSalaryPayImpl {
}
