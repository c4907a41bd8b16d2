/*
 * Logs each failure to delete or create an excluded disk file as a warning that names the file
 * path. It writes through an injected Log4j logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.probe;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.Logger;

/**
 * The static factory of(logger) is the only way to build this class.
 */
@AllArgsConstructor(staticName = "of")
public class DefaultKvmFsDiskExportIncrementalProbe implements KvmFsDiskExportIncrementalProbe {
    private final Logger logger;

    @Override
    public void deletingExcludedDiskFileFailed(String filePath) {
        logger.warn("Could not delete file: {}", filePath);
    }

    @Override
    public void creatingExcludedDiskFileFailed(String filePath) {
        logger.warn("Could not create file: {}", filePath);
    }
}
