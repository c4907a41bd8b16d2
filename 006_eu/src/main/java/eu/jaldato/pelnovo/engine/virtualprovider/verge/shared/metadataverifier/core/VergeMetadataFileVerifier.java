/*
 * Polls a metadata file until it passes a set of checks or a deadline passes. Each pass of
 * verifyMetadataFile calls isValid, which asks the file service whether the file exists, checks
 * its size against the cap, reads it and rejects blank or all-NUL content. Any exception from
 * these steps is logged, and the loop sleeps for the polling interval before trying again. The
 * method returns true on the first passing attempt and throws METADATA_FILE_TIMEOUT once the
 * deadline passes. It throws INTERNAL_ERROR if the thread is interrupted while sleeping.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.infrastructure.MetadataVerifierFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.infrastructure.VergeMetadataVerifierFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.usecase.MetadataFileVerifier;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeMetadataFileVerifier implements MetadataFileVerifier {
    private static final Logger log = LogManager.getLogger(VergeMetadataFileVerifier.class);

    final MetadataVerifierFileService fileService;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, which still fits in int arithmetic; a file exactly this
     * size passes.
     */
    private static final long MAX_METADATA_SIZE_BYTES = 50 * 1024 * 1024; // 50 MB limit for metadata
    /**
     * With the default factory, attempts start about every 5,000 ms within a 40,000 ms window, so
     * roughly eight attempts before timing out.
     */
    private static final long TIMEOUT = Duration.ofSeconds(40).toMillis();
    private static final long POOLING = Duration.ofSeconds(5).toMillis();
    private final long timeoutMillis;
    private final long pollingIntervalMillis;

    public static VergeMetadataFileVerifier of() {
        return new VergeMetadataFileVerifier(new VergeMetadataVerifierFileService(), TIMEOUT, POOLING);
    }

    /**
     * Both numbers are passed as milliseconds, so a reader that keeps failing gets only a few
     * attempts, 10 ms apart, before the 30 ms deadline passes.
     */
    public static VergeMetadataFileVerifier of(MetadataVerifierFileService reader) {
        return new VergeMetadataFileVerifier(reader, 30, 10);
    }

    @Override
    public boolean verifyMetadataFile(Path metadataFilePath) {
        if (metadataFilePath == null) {
            throw new VergeException(VergeErrorCode.METADATA_FILE_IS_NULL, "Metadata file path cannot be null");
        }
        // The deadline is fixed once; a zero or negative timeout skips the loop and throws the
        // timeout error without checking the file at all.
        long deadline = System.currentTimeMillis() + timeoutMillis;

        log.info("Verifying metadata file {}", metadataFilePath);

        while (System.currentTimeMillis() < deadline) {
            // The catch below takes any Exception, so IOExceptions from isValid and the
            // VergeException thrown by the file service's read are both retried alike.
            try {
                return isValid(metadataFilePath);
            } catch (Exception e) { // Cannot read metadata because of VergeIO VSAN issue
                log.warn("Metadata file appears to be corrupted (possible VergeIO vSAN issue). Reason: {} Retrying...", e.getMessage());
            }
            try {
                Thread.sleep(pollingIntervalMillis);
            } catch (InterruptedException e1) {
                // Restoring the interrupt flag lets callers higher up still see that the thread
                // was interrupted.
                Thread.currentThread().interrupt();
                throw new VergeException(VergeErrorCode.INTERNAL_ERROR, e1);
            }
        }
        throw new VergeException(VergeErrorCode.METADATA_FILE_TIMEOUT, String.format("Metadata file %s did not become valid. Timeout", metadataFilePath));
    }

    /**
     * Returns only true or throws; the message of the thrown IOException is what
     * verifyMetadataFile logs on each retry.
     */
    public boolean isValid(Path metadataFilePath) throws IOException {
        if (!fileService.isMetadataFileExists(metadataFilePath)) {
            throw new IOException("Metadata file doesn't exists");
        }

        if (!isMetadataSizeValid(metadataFilePath)) {
            throw new IOException("Metadata file is mismatched with disk file");
        }

        String metadataFileContent = fileService.readMetadataFile(metadataFilePath);
        if (metadataFileContent.isBlank()) {
            throw new IOException("Metadata file is empty");
        }

        // Content made only of NUL characters is not blank, because isBlank ignores
        // non-whitespace, so it needs this separate check.
        if (metadataFileContent.chars().allMatch(ch -> ch == 0)) {
            throw new IOException("Metadata file contains only zeros");
        }

        return true;
    }

    /**
     * Returns false rather than throwing, so that isValid can raise its own mismatch message.
     */
    private boolean isMetadataSizeValid(Path filePath) throws IOException {

        long size = fileService.getMetadataFileSize(filePath);
        if (size > MAX_METADATA_SIZE_BYTES) {
            log.warn("Metadata file is too large ({} bytes). Max allowed size is {} bytes. Path: {}", size, MAX_METADATA_SIZE_BYTES, filePath);
            return false;
        }
        return true;
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private VergeMetadataFileVerifier(MetadataVerifierFileService fileService, long timeoutMillis, long pollingIntervalMillis) {
        this.fileService = fileService;
        this.timeoutMillis = timeoutMillis;
        this.pollingIntervalMillis = pollingIntervalMillis;
    }
}
