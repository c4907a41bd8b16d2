/*
 * Turns import events into log records on the logger it is given. Progress goes out at info,
 * failures at error, and a failed remote delete at warn, with the path and the exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe;

import org.apache.logging.log4j.Logger;

public class DefaultKvmImportProbe implements KvmImportProbe {

    private final Logger logger;

    @Override
    public void uploadingVmData(String vmName) {
        logger.info("Uploading VM data: {}", vmName);
    }

    @Override
    public void importFailed(Exception exception) {
        // The exception's own message becomes the log text and may be null; the stack trace is
        // attached.
        logger.error(exception.getMessage(), exception);
    }

    @Override
    public void failedDeletingMetadataFile(String filePath, Exception exception) {
        logger.warn(String.format("Unable to delete file on remote host. Path: %s", filePath), exception);
    }

    @Override
    public void failedRemovingExcludedDisksFromXml() {
        // Only the fixed message is logged, with no exception or detail.
        logger.error("Problem while removing excluded disks from xml");
    }

    // Static factory methods

    public static DefaultKvmImportProbe of(Logger logger) {
        return new DefaultKvmImportProbe(logger);
    }

    // Private constructors

    private DefaultKvmImportProbe(Logger logger) {
        this.logger = logger;
    }

}
