/*
 * Stand-in for the host framework: one condition on an entity field. Only "=" is used by the
 * plug-in, so only "=" is understood.
 */
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public boolean test(DynamicObject row) {
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException(cp);
        }
        return Objects.equals(row.getString(property), value == null ? null : value.toString());
    }
}
