/*
 * Accepts files whose name contains a dot directly followed by log, zip or txt anywhere, so
 * "daemon.log.3" and "dump.zip" pass but "readme" does not.
 */
package eu.jaldato.pelnovo.engine.util.logs;

import java.io.File;

import org.apache.commons.io.filefilter.IOFileFilter;

public class LogFileNameFilter implements IOFileFilter {
    private static final String LOG_PATTERN = ".*[.](log|zip|txt).*$";

    @Override
    public boolean accept(File file) {
        return file.getName().matches(LOG_PATTERN);
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(LOG_PATTERN);
    }
}
