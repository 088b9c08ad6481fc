/*
 * Stand-in for the host framework: the groups the settings page shows items under.
 */
package kd.ebg.aqap.common.framework.properties;

public enum BankPropertyConfigType {
    LINK_PAY_PARAM,
    ALLOCATION_PAY_PARAM,
    BAL_DETAIL_PARAM,
    PAY_FOR_SALARY_PARAM,
    PAY_BIZ_PARAM;

    public String getName() {
        return name();
    }
}
