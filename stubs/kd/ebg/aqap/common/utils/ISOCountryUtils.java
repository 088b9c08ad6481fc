/*
 * Stand-in for the host framework: finds a country by its English or Chinese name, or by its
 * two- or three-letter code, through nv-i18n and java.util.Locale.
 */
package kd.ebg.aqap.common.utils;

import com.neovisionaries.i18n.CountryCode;

import java.util.Locale;

import kd.ebg.egf.common.framework.bank.info.CountryISOCode;

public class ISOCountryUtils {
    private static final ISOCountryUtils INSTANCE = new ISOCountryUtils();

    public static ISOCountryUtils getInstance() {
        return INSTANCE;
    }

    public CountryISOCode getCountryInfoByName(String name) {
        for (CountryCode code : CountryCode.values()) {
            if (code.getNumeric() > 0 && (code.getName().equalsIgnoreCase(name)
                    || code.toLocale().getDisplayCountry(Locale.CHINESE).equals(name))) {
                return toISOCode(code);
            }
        }
        return null;
    }

    public CountryISOCode getCountryInfo(String code) {
        CountryCode found = code == null ? null : CountryCode.getByCodeIgnoreCase(code);
        return found == null || found.getNumeric() <= 0 ? null : toISOCode(found);
    }

    private static CountryISOCode toISOCode(CountryCode code) {
        return new CountryISOCode(code.getAlpha2(), String.format("%03d", code.getNumeric()));
    }
}
