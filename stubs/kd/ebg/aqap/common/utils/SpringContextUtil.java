/*
 * Stand-in for the host framework: its bean registry. A bean is made on first request and the
 * same one answers afterwards, so the host fills a service and the plug-in reads it.
 */
package kd.ebg.aqap.common.utils;

import java.util.HashMap;
import java.util.Map;

public class SpringContextUtil {
    private static final Map<Class<?>, Object> BEANS = new HashMap<>();

    public static synchronized <T> T getBean(Class<T> type) {
        return type.cast(BEANS.computeIfAbsent(type, key -> {
            try {
                return key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
