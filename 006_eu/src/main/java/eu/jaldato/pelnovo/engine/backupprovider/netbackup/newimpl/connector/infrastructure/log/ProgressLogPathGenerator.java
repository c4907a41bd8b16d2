/*
 * Builds a progress log path by joining a directory with a file name stamped with the current
 * epoch milliseconds.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log;

import java.nio.file.Paths;

public class ProgressLogPathGenerator {

    public static ProgressLogPathGenerator of(){
        return new ProgressLogPathGenerator();
    }

    public String getLogPath(String progressLogPath) {
        // Two calls within the same millisecond produce the same name.
        String logFileName = "netbackup_progress_" + System.currentTimeMillis() + ".log";

        return Paths.get(progressLogPath, logFileName).toString();
    }
}
