/*
 * Stand-in for the host framework: a bank account the host keeps.
 */
package kd.ebg.egf.common.model.bank;

public class BankAcnt {
    private final String accNo;
    private final String cnaps;
    private final String currency;

    public BankAcnt(String accNo, String cnaps, String currency) {
        this.accNo = accNo;
        this.cnaps = cnaps;
        this.currency = currency;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getCnaps() {
        return cnaps;
    }

    public String getCurrency() {
        return currency;
    }
}
