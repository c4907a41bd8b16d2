/*
 * Reads the BACKUP_FILE_OWNER_CHANGE_FOR_VMWARE feature toggle and reports whether the
 * experimental or the legacy VMware backup file owner change applies, logging which one was
 * chosen. The toggle client is taken from the Registry once, when create builds the router. Every
 * createByToggle call asks that client again, so a toggle flipped between calls changes the
 * answer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.backup.fileownership.configuration;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareChangeBackupFileOwnerRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so create is the only way to get an instance.
     */
    private VmwareChangeBackupFileOwnerRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static VmwareChangeBackupFileOwnerRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new VmwareChangeBackupFileOwnerRouter(toggleManager, LogManager.getLogger(VmwareChangeBackupFileOwnerRouter.class));
    }

    /**
     * Returns true for the experimental path and false for the legacy one; nothing is built here,
     * and the caller acts on the boolean.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.BACKUP_FILE_OWNER_CHANGE_FOR_VMWARE);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental Backup File Owner Change For VMware is created");
            return true;
        }

        logger.info("Legacy Backup File Owner Change For VMware is created");
        return false;
    }

}
