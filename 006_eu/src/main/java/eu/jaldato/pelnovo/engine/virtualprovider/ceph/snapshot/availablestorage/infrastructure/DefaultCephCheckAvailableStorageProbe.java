/*
 * Reports the progress of the available-storage check to a Log4j logger: the start of a check at
 * debug level, and a matched pool without stats at warn level. The logger is injected, and the
 * checker's default wiring passes its own, so these messages appear under the checker's class.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import org.apache.logging.log4j.Logger;

public class DefaultCephCheckAvailableStorageProbe implements CephCheckAvailableStorageProbe {

    private final Logger logger;

    @Override
    public void checkingAvailableStorage(String internalStorageId) {
        logger.debug("Checking available space for snapshot for Storage: {} ", internalStorageId);
    }

    @Override
    public void missingStatsForStoragePool(String internalStoragePoolId) {
        logger.warn("Missing stats for storage pool: {} ", internalStoragePoolId);
    }

    public static DefaultCephCheckAvailableStorageProbe of(Logger logger) {
        return new DefaultCephCheckAvailableStorageProbe(logger);
    }

    private DefaultCephCheckAvailableStorageProbe(Logger logger) {
        this.logger = logger;
    }
}
