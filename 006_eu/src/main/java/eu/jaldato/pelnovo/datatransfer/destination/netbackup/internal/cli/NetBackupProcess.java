/*
 * Abstracts a launched NetBackup command for waiting, exit status, termination and output; output
 * defaults to an empty string.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import java.io.IOException;
import java.time.Duration;

public interface NetBackupProcess {
    boolean waitFor(Duration timeout) throws InterruptedException;

    int exitCode();

    boolean isAlive();

    void destroy();

    void destroyForcibly();

    default String output() throws IOException {
        return "";
    }
}
