/*
 * Runs a subclass's upload of the file at path under a retry policy of five attempts, 15 seconds
 * apart. There is no resume step: every retry calls upload again in full. When the attempts run
 * out, the last failure leaves start and reaches the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import java.time.Duration;

import lombok.extern.log4j.Log4j2;

@Log4j2
abstract class UploadFileManager {

    protected final String path;

    public void start() {
        Failsafe.with(getRetryPolicy())
                .run(this::upload);
    }

    /**
     * The failure log names only the file; unlike the download manager, there is no byte count to
     * report.
     */
    private RetryPolicy<Object> getRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Uploading data from file {} failed. Will retry upload", path))
                .onAbort(e -> log.error("Attempt to upload data was aborted", e.getException()))
                .withDelay(Duration.ofSeconds(15))
                .withMaxAttempts(5)
                .build();
    }

    protected abstract void upload();

    protected UploadFileManager(final String path) {
        this.path = path;
    }
}
