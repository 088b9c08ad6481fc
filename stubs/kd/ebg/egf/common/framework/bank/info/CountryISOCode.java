/*
 * Stand-in for the host framework: a country's ISO 3166 codes.
 */
package kd.ebg.egf.common.framework.bank.info;

public class CountryISOCode {
    private final String eChart2;
    private final String numberCode;

    public CountryISOCode(String eChart2, String numberCode) {
        this.eChart2 = eChart2;
        this.numberCode = numberCode;
    }

    public String geteChart2() {
        return eChart2;
    }

    public String getNumberCode() {
        return numberCode;
    }
}
