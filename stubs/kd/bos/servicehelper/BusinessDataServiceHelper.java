/*
 * Stand-in for the host framework: entity rows kept in memory by entity name. The host or a test
 * saves rows; loadSingle answers with the first saved row that passes every filter.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    private static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    public static synchronized void save(String entityName, DynamicObject row) {
        ROWS.computeIfAbsent(entityName, name -> new ArrayList<>()).add(row);
    }

    public static synchronized DynamicObject loadSingle(String entityName, String selectFields, QFilter[] filters) {
        for (DynamicObject row : ROWS.getOrDefault(entityName, new ArrayList<>())) {
            boolean passes = true;
            for (QFilter filter : filters) {
                passes = passes && filter.test(row);
            }
            if (passes) {
                return row;
            }
        }
        return null;
    }
}
