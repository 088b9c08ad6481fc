/*
 * Stand-in for the host framework: one configuration item of a bank version. The builder takes
 * everything the host's settings page shows; the item keeps what a value lookup needs (key,
 * per-account flag, choices and defaults) and reads its current value from BankConfigValues,
 * falling back to its defaults.
 */
package kd.ebg.aqap.common.framework.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;

public class PropertyConfigItem {
    private String key;
    private boolean accNo;
    private List<String> sourceValues = new ArrayList<>();
    private List<String> defaultValues = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    public String getKey() {
        return key;
    }

    public List<String> getSourceValues() {
        return sourceValues;
    }

    public String getCurrentValue() {
        return valueOrDefault(BankConfigValues.get(key));
    }

    public String getCurrentValueWithObjectID(String objectID) {
        return valueOrDefault(accNo ? BankConfigValues.get(key, objectID) : BankConfigValues.get(key));
    }

    /**
     * A stored text holds one value a line or between semicolons; empty pieces are dropped.
     */
    public List<String> getCurrentValues() {
        String stored = BankConfigValues.get(key);
        if (stored == null) {
            return new ArrayList<>(defaultValues);
        }
        List<String> values = new ArrayList<>();
        for (String value : stored.split("[;\r\n]")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    public boolean getCurrentValueAsBoolean() {
        return Boolean.parseBoolean(getCurrentValue());
    }

    public int getCurrentValueAsInt() {
        return Integer.parseInt(getCurrentValue().trim());
    }

    private String valueOrDefault(String stored) {
        return stored != null ? stored : defaultValues.isEmpty() ? null : defaultValues.get(0);
    }

    public static class Builder {
        private final PropertyConfigItem item = new PropertyConfigItem();

        public Builder key(String key) {
            item.key = key;
            return this;
        }

        public Builder isAccNo(boolean accNo) {
            item.accNo = accNo;
            return this;
        }

        public Builder sourceValues(List<String> sourceValues) {
            item.sourceValues = sourceValues;
            return this;
        }

        public Builder defaultValues(List<String> defaultValues) {
            item.defaultValues = defaultValues;
            return this;
        }

        public Builder mlName(MultiLangEnumBridge name) {
            return this;
        }

        public Builder mlDesc(MultiLangEnumBridge desc) {
            return this;
        }

        public Builder mlDesc(List<MultiLangEnumBridge> desc) {
            return this;
        }

        public Builder mlSourceNames(List<MultiLangEnumBridge> names) {
            return this;
        }

        public Builder sourceNames(List<String> names) {
            return this;
        }

        public Builder isHide(boolean hide) {
            return this;
        }

        public Builder mustInput(boolean mustInput) {
            return this;
        }

        public Builder readonly(boolean readonly) {
            return this;
        }

        public Builder showByFieldAndVal(ShowByFieldAndVal showBy) {
            return this;
        }

        public Builder type(String type) {
            return this;
        }

        public Builder inputType(String inputType) {
            return this;
        }

        public Builder checkers(List<Predicate<String>> checkers) {
            return this;
        }

        public Builder minValueNum(int min) {
            return this;
        }

        public Builder maxValueNum(int max) {
            return this;
        }

        public Builder set2Integer() {
            return this;
        }

        public Builder set2MinValueNum(int min) {
            return this;
        }

        public Builder set2MaxValueNum(int max) {
            return this;
        }

        public PropertyConfigItem build() {
            return item;
        }
    }
}
