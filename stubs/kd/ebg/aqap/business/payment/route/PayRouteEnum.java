/*
 * Stand-in for the host framework: the payment fields a route entry can name.
 */
package kd.ebg.aqap.business.payment.route;

public enum PayRouteEnum {
    USE_CN("用途");

    private final String desc;

    PayRouteEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
