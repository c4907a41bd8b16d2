/*
 * Runs one file download under a retry policy and leaves the transfer calls to a subclass. start
 * creates the destination file once. Each attempt then checks how many bytes are on disk and
 * either resumes from there or truncates the file and starts over. The final file length is the
 * result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import lombok.extern.log4j.Log4j2;

@Log4j2
abstract class DownloadFileManager {

    protected final String path;

    /**
     * createEmptyFile runs outside the retry, so if it fails, start ends at once; after it
     * succeeds, up to five attempts run.
     */
    public long start() throws IOException {
        createEmptyFile();
        Failsafe.with(getRetryPolicy())
                .run(this::tryDownloadingFile);
        return getDownloadedBytes();
    }

    // Continues from the bytes already on disk when the file type allows it, otherwise downloads from scratch.
    private void tryDownloadingFile() throws IOException {
        final var downloadedBytes = getDownloadedBytes();
        // Example: a TAR attempt fails after 2,000 bytes, and the next attempt sees 2,000 > 0 and
        // resumes. A CBT_DATABASE file in the same state would be truncated and fetched again.
        if (downloadedBytes > 0 && resumingDataDownloadSupported()) {
            resumeDataDownload();
        } else {
            // The writers append, so bytes of an earlier failed attempt are dropped first.
            Files.write(Path.of(path), new byte[0]);
            downloadData();
        }
    }

    /**
     * Five attempts in total, 15 seconds apart, means at most four waits (60 seconds) on top of
     * transfer time. The failure log reads the file length at that moment.
     */
    private RetryPolicy<Object> getRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Downloading data to file {} failed. Downloaded {} bytes, will resume " +
                        "download", path, getDownloadedBytes()))
                .onAbort(e -> log.error("Attempt to download data was aborted", e.getException()))
                .withDelay(Duration.ofSeconds(15))
                .withMaxAttempts(5)
                .build();
    }

    protected abstract void downloadData();

    protected abstract void resumeDataDownload();

    protected abstract boolean resumingDataDownloadSupported();

    protected abstract long getDownloadedBytes();

    protected abstract void createEmptyFile() throws IOException;

    protected DownloadFileManager(final String path) {
        this.path = path;
    }
}
