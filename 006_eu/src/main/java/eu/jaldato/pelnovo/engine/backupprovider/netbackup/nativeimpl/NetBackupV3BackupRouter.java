/*
 * Decides from a feature toggle whether NetBackup V3 backups are used, and logs the outcome on
 * each check. createProd wires in the registry's toggle client and a class logger, while
 * createTest takes both from the caller. The constructor stays private, so these two factories are
 * the only way to get an instance.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetBackupV3BackupRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static NetBackupV3BackupRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NetBackupV3BackupRouter(toggleManager, LogManager.getLogger(NetBackupV3BackupRouter.class));
    }

    public static NetBackupV3BackupRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new NetBackupV3BackupRouter(releaseToggle, logger);
    }

    /**
     * Reads the toggle on every call instead of caching it, so a change takes effect at the next
     * check.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(
                FeatureToggleDefinitions.NETBACKUP_VVV_BACKUP);

        if (featureToggle.isEnabled()) {
            logger.info("NetBackup V3 backup is enabled");
            return true;
        } else {
            logger.info("NetBackup V3 backup is disabled");
            return false;
        }
    }

    private NetBackupV3BackupRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
