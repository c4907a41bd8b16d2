/*
 * Fails fast before a transfer: a null job, source or target raises NullPointerException naming
 * the missing part, and an unreadable source or unwritable target raises IOException with its
 * absolute path.
 */
package eu.jaldato.pelnovo.engine.util.transfer.job;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class TransferJobVerifier {

    public static void verify(TransferJob job) throws IOException {
        Objects.requireNonNull(job, "job");
        checkSourceAndTarget(job);
    }

    private static void checkSourceAndTarget(TransferJob job) throws IOException {
        File source = Objects.requireNonNull(job.getSource(), "source");
        if (!source.canRead()) {
            throw new IOException(String.format("Cannot read from source file: %s - check pelnovo user privileges", source.getAbsolutePath()));
        }
        File target = Objects.requireNonNull(job.getTarget(), "target");
        // File.canWrite is false for a path that does not exist yet, so the target must already
        // exist to pass.
        if (!target.canWrite()) {
            throw new IOException(String.format("Cannot write to target file: %s - check pelnovo user privileges", target.getAbsolutePath()));
        }
    }

    private TransferJobVerifier() {
    }
}
