/*
 * Stand-in for the host framework: the configuration values that the host keeps for a bank
 * version, in memory, by key, or by key and account number for per-account items.
 */
package kd.ebg.aqap.common.framework.properties;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BankConfigValues {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, String value) {
        VALUES.put(key, value);
    }

    public static void put(String key, String accNo, String value) {
        VALUES.put(key + "@" + accNo, value);
    }

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static String get(String key, String accNo) {
        return VALUES.get(key + "@" + accNo);
    }

    public static void clear() {
        VALUES.clear();
    }
}
