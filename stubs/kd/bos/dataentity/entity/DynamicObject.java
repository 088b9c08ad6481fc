/*
 * Stand-in for the host framework: one entity row, held as field name to value.
 */
package kd.bos.dataentity.entity;

import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values;

    public DynamicObject(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }
}
