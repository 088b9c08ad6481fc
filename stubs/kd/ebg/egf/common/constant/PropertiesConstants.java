/*
 * Stand-in for the host framework: named constants read from constants.properties on the class
 * path (UTF-8). A missing name gives null.
 */
package kd.ebg.egf.common.constant;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import kd.ebg.egf.common.utils.file.ClassPathResource;

public class PropertiesConstants {
    private static final Properties VALUES = new Properties();

    static {
        try (Reader reader = new InputStreamReader(new ClassPathResource("constants.properties").getInputStream(),
                StandardCharsets.UTF_8)) {
            VALUES.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getValue(String key) {
        return VALUES.getProperty(key);
    }
}
