/*
 * Stand-in for the host framework: per-account settings; the account type is the one that
 * BankPropertyConfig's account-type item holds.
 */
package kd.ebg.aqap.common.framework.properties;

public class BankAcntPropertyConfig {
    public static String getAccType(String accNo) {
        return BankPropertyConfig.getAccNoType(accNo);
    }
}
