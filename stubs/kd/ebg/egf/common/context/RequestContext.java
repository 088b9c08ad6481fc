/*
 * Stand-in for the host framework: the request in hand, with the account in use, the charset of
 * the bank's messages and the bank parameters (termid, custid, cusopr, orgid, oprpwd, and ip and
 * port of the bank's front end), filled by the host.
 */
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

import kd.ebg.egf.common.model.bank.BankAcnt;

public class RequestContext {
    private BankAcnt acnt;
    private String charset = "UTF-8";
    private final Map<String, String> bankParameters = new HashMap<>();

    public BankAcnt getAcnt() {
        return acnt;
    }

    public BankAcnt getBankAcnt() {
        return acnt;
    }

    public void setAcnt(BankAcnt acnt) {
        this.acnt = acnt;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getBankParameter(String name) {
        return bankParameters.get(name);
    }

    public void setBankParameter(String name, String value) {
        bankParameters.put(name, value);
    }
}
