/*
 * Implements the qemu probe by turning each event into one log4j message on a logger supplied by
 * the caller. Progress events log at debug level, while failures, retries and aborts log at error
 * level. The logger is the only state it holds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

import org.apache.logging.log4j.Logger;

public class DefaultKvmQemuProbe implements KvmQemuProbe {

    private final Logger logger;

    @Override
    public void committingImage(String imagePath) {
        logger.debug("Committing image {}...", imagePath);
    }

    @Override
    public void retryingCommittingImageWithoutSudo(String imagePath) {
        logger.debug("Retrying committing image {} without sudo...", imagePath);
    }

    @Override
    public void settingBackingFile(String imagePath, String backingFilePath) {
        // A null backing path is logged as removing the backing file rather than as setting one.
        if (backingFilePath == null)
            logger.debug("Removing backing file for {}", imagePath);
        else
            logger.debug("Setting backing file for {} to {}", imagePath, backingFilePath);

    }

    @Override
    public void mergingDiskChain() {
        logger.debug("Merging disk chain");
    }

    @Override
    public void failedToCommitImage() {
        logger.error("Failed to commit image");
    }

    @Override
    public void failedToSetBackingFile() {
        logger.error("Failed to set backing file");
    }

    @Override
    public void failedToGetImageInfo(String imagePath) {
        logger.error("Failed to get image info for {}", imagePath);
    }

    @Override
    public void failedSettingBackingFileRetryWithFormat() {
        logger.debug("Couldn't set backing file because format was not specified. Retrying with format");
    }

    @Override
    public void retryingSettingBackingFile(int attempt, int totalNumberOfAttempts) {
        // Retry notices log at error level even though a later attempt may still succeed.
        logger.error("Couldn't set backing file, retrying. ({}/{})", attempt, totalNumberOfAttempts);
    }

    @Override
    public void maxRetriesExceededWhenSettingBackingFile() {
        logger.error("Couldn't set backing file, max retries exceeded");
    }

    @Override
    public void attemptToSetBackingFileFailed(Throwable exception) {
        // Only the message is logged, so a failed attempt's stack trace is not recorded here.
        logger.error("Attempt failed: {}", exception.getMessage());
    }

    @Override
    public void settingBackingFileAborted(Throwable exception) {
        // The throwable is the last argument and has no placeholder, so log4j logs it together
        // with its stack trace.
        logger.error("Retrying aborted due to: ", exception);
    }

    /**
     * Every message goes to the given logger; no default logger is created.
     */
    public static DefaultKvmQemuProbe of(Logger logger) {
        return new DefaultKvmQemuProbe(logger);
    }

    private DefaultKvmQemuProbe(Logger logger) {
        this.logger = logger;
    }
}
