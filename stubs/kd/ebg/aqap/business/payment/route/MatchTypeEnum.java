/*
 * Stand-in for the host framework: how a route entry was matched.
 */
package kd.ebg.aqap.business.payment.route;

public enum MatchTypeEnum {
    MATCH_RULE("匹配规则");

    private final String desc;

    MatchTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
