/*
 * Stand-in for the host framework: the base of a bank version's configuration, with the shared
 * choice lists, the notNull checker and the account-type item. The host's own shared items are
 * not here, so getBankAddtionalPropertyConfigItems starts an empty list.
 */
package kd.ebg.aqap.common.framework.properties;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.Predicate;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.utils.string.StringUtils;

public class BankPropertyConfig {
    public static final String ACC_NO_TYPE = "acc_no_type";
    protected static final List<MultiLangEnumBridge> mlTrueFalseCN = Lists.newArrayList(
            new MultiLangEnumBridge("是", "BankPropertyConfig_0", "ebg-aqap-common"),
            new MultiLangEnumBridge("否", "BankPropertyConfig_1", "ebg-aqap-common"));
    protected static final List<MultiLangEnumBridge> mlFalseTrueCN = Lists.reverse(mlTrueFalseCN);
    protected static final List<String> trueFalseEN = Lists.newArrayList("true", "false");
    protected static final List<String> falseTrueEN = Lists.newArrayList("false", "true");
    protected static final List<String> defaultTrue = Lists.newArrayList("true");
    protected static final List<String> defaultFalse = Lists.newArrayList("false");
    protected static final Predicate<String> notNull = StringUtils::isNotEmpty;

    protected List<PropertyConfigItem> getBankAddtionalPropertyConfigItems(boolean... commonGroups) {
        return Lists.newArrayList();
    }

    /**
     * Adds the per-account account-type item, whose first value is its default.
     */
    protected void specialAccNoTypeMl(List<PropertyConfigItem> list, List<MultiLangEnumBridge> names, List<String> values) {
        list.add(PropertyConfigItem.builder()
                .key(ACC_NO_TYPE)
                .mlSourceNames(names)
                .sourceValues(values)
                .defaultValues(Lists.newArrayList(values.get(0)))
                .isAccNo(true)
                .build());
    }

    /**
     * The account-type help text is shown only on the host's settings page.
     */
    protected void setAccTypeDesc(List<PropertyConfigItem> list, List<MultiLangEnumBridge> desc) {
    }

    public static String getAccNoType(String accNo) {
        return BankConfigValues.get(ACC_NO_TYPE, accNo);
    }
}
