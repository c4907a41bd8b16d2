/*
 * Decides from two feature toggles whether store tasks use the new data transfer module. One check
 * looks only at STORE_TASK_NEW_DATA_TRANSFER_MODULE; the other also consults
 * LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE and, when that limit is on, admits only virtual
 * machines managed by OpenStack. Each public decision fetches the toggles from the ToggleClient at
 * call time and logs whether the new or legacy module was chosen. Instances come from create,
 * which uses the base registry, or are built per call inside the static helpers.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiscontinuedStoreTaskNewDataTransferRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    public boolean isToggleEnabled() {
        EnableDisableFeatureToggleResult newTransferModuleInStoreTask =
            toggleClient.get(FeatureToggleDefinitions.STORE_TASK_NEW_DATA_TRANSFER_MODULE);
        if (newTransferModuleInStoreTask.isEnabled()) {
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    /**
     * Both toggles are fetched on every call. The result is true when the store-task toggle is
     * enabled and either the limit toggle reports disabled or the entity passes the platform check
     * with the limit toggle enabled. Example: store-task on, limit on, an OpenStack VirtualMachine
     * gives true; the same toggles with a non-VM entity give false; store-task off gives false
     * whatever the entity.
     */
    public boolean isNewTransferOnlyForSupportedPlatforms(ProtectedEntity protectedEntity) {
        EnableDisableFeatureToggleResult newTransferModuleInStoreTask = toggleClient.get(
            FeatureToggleDefinitions.STORE_TASK_NEW_DATA_TRANSFER_MODULE);
        EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule =
            toggleClient.get(FeatureToggleDefinitions.LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE);
        boolean allPlatformsSupported = isAllPlatformsSupported(limitPlatformsInNewTransferModule);
        boolean isLimitByPlatform = isPlatformsLimited(protectedEntity, limitPlatformsInNewTransferModule);
        if (newTransferModuleInStoreTask.isEnabled() && (isLimitByPlatform || allPlatformsSupported)) {
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    /**
     * True only when the entity is a supported platform and the limit toggle is enabled, so with
     * the limit toggle off this never admits an entity by itself.
     */
    private boolean isPlatformsLimited(ProtectedEntity protectedEntity,
                                       EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule) {
        if (isPlatformSupported(protectedEntity) && limitPlatformsInNewTransferModule.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the toggle's own disabled state rather than negating isEnabled, so the outcome follows
     * whatever isDisabled reports.
     */
    private boolean isAllPlatformsSupported(EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule) {
        return limitPlatformsInNewTransferModule.isDisabled();
    }

    /**
     * Any entity that is not a VirtualMachine, including null since instanceof is false for null,
     * counts as unsupported; for a VM only an OPENSTACK hypervisor manager type qualifies.
     */
    private boolean isPlatformSupported(ProtectedEntity protectedEntity) {
        if (protectedEntity instanceof VirtualMachine) {
            VirtualMachine virtualMachine = (VirtualMachine) protectedEntity;
            return virtualMachine.getHvmType() == HypervisorManagerType.OPENSTACK;
        } else {
            return false;
        }
    }

    /**
     * Takes both the toggle client and the logger from the base registry, unlike the static
     * helpers below, which use the registry's feature toggle client and a log4j logger named after
     * this class.
     */
    public static DiscontinuedStoreTaskNewDataTransferRouter create() {
        BaseRegistry base = Registry.base();
        return new DiscontinuedStoreTaskNewDataTransferRouter(base.toggleClient(), base.logger());
    }

    public static boolean isEnabled() {
        DiscontinuedStoreTaskNewDataTransferRouter newDataTransferRouter = new DiscontinuedStoreTaskNewDataTransferRouter(
            Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isToggleEnabled();
    }

    public static boolean isEnabledOnlyForSupportedPlatforms(ProtectedEntity protectedEntity) {
        DiscontinuedStoreTaskNewDataTransferRouter newDataTransferRouter = new DiscontinuedStoreTaskNewDataTransferRouter(
            Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isNewTransferOnlyForSupportedPlatforms(protectedEntity);
    }

    private DiscontinuedStoreTaskNewDataTransferRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }

}
