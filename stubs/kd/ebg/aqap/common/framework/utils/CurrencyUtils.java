/*
 * Stand-in for the host framework: turns a currency given by ISO letters or ISO number into its
 * ISO letters; anything else comes back as it was.
 */
package kd.ebg.aqap.common.framework.utils;

import java.util.Currency;

public class CurrencyUtils {
    public static String convert2Iso(String currency) {
        for (Currency iso : Currency.getAvailableCurrencies()) {
            if (iso.getCurrencyCode().equalsIgnoreCase(currency)
                    || String.format("%03d", iso.getNumericCode()).equals(currency)) {
                return iso.getCurrencyCode();
            }
        }
        return currency;
    }
}
