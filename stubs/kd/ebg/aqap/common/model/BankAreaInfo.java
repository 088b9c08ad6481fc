/*
 * Stand-in for the host framework: one of a bank's area codes, with the keywords that name it.
 */
package kd.ebg.aqap.common.model;

import java.util.List;

public class BankAreaInfo {
    private final String countryAreaCode;
    private final String countryArea;
    private final List<String> keywords;

    public BankAreaInfo(String countryAreaCode, String countryArea, List<String> keywords) {
        this.countryAreaCode = countryAreaCode;
        this.countryArea = countryArea;
        this.keywords = keywords;
    }

    public String getCountryAreaCode() {
        return countryAreaCode;
    }

    public String getCountryArea() {
        return countryArea;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
