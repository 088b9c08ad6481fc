/*
 * Stand-in for the host framework: a file read from the class path.
 */
package kd.ebg.egf.common.utils.file;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ClassPathResource {
    private final String path;

    public ClassPathResource(String path) {
        this.path = path;
    }

    public InputStream getInputStream() throws IOException {
        InputStream in = ClassPathResource.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(path);
        }
        return in;
    }
}
