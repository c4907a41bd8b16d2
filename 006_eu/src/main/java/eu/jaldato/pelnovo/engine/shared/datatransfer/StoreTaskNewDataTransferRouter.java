/*
 * Chooses between the new and the legacy data transfer module for store tasks, using two feature
 * toggles and, optionally, the kind of protected entity. isToggleEnabled looks only at the
 * store-task toggle. isNewTransferOnlyForSupportedPlatforms also consults the platform-limit
 * toggle, and the private helpers split that decision into parts. Each answer is logged; the
 * static entry points build a router either from the base registry or from the registry toggle
 * client with a Log4j logger.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class StoreTaskNewDataTransferRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;


    public boolean isToggleEnabled(){
        EnableDisableFeatureToggleResult newTransferModuleInStoreTask = toggleClient.get(FeatureToggleDefinitions.STORE_TASK_NEW_DATA_TRANSFER_MODULE);
        if (newTransferModuleInStoreTask.isEnabled()){
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    /**
     * Both toggles are fetched fresh for each call. The store-task toggle must be on; beyond that,
     * a disabled limit toggle admits every entity and an enabled one admits only supported
     * platforms.
     */
    public boolean isNewTransferOnlyForSupportedPlatforms(ProtectedEntity protectedEntity){
        EnableDisableFeatureToggleResult newTransferModuleInStoreTask = toggleClient.get(FeatureToggleDefinitions.STORE_TASK_NEW_DATA_TRANSFER_MODULE);
        EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule = toggleClient.get(FeatureToggleDefinitions.LIMIT_PLATFORMS_FOR_STORE_TASK_TRANSFER_MODULE);
        boolean allPlatformsSupported = isAllPlatformsSupported(limitPlatformsInNewTransferModule);
        boolean isLimitByPlatform = isPlatformsLimited(protectedEntity, limitPlatformsInNewTransferModule);

        // For example, store toggle on and limit off gives allPlatformsSupported true, so new.
        // Limit on with an OpenStack virtual machine gives isLimitByPlatform true, so new. Limit
        // on with any other entity makes both false, so legacy. Store toggle off is legacy in
        // every case.
        if (newTransferModuleInStoreTask.isEnabled() && (isLimitByPlatform || allPlatformsSupported)){
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }


    /**
     * True only when the entity is on a supported platform and the limit toggle is enabled.
     */
    private boolean isPlatformsLimited(ProtectedEntity protectedEntity, EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule) {
        if (isPlatformSupported(protectedEntity) && limitPlatformsInNewTransferModule.isEnabled()){
            return true;
        } else {
            return false;
        }
    }

    private boolean isAllPlatformsSupported(EnableDisableFeatureToggleResult limitPlatformsInNewTransferModule) {
        return limitPlatformsInNewTransferModule.isDisabled();
    }

    /**
     * Only virtual machines whose hypervisor manager type is OPENSTACK count as supported; any
     * other entity, including null since instanceof fails on null, yields false.
     */
    private boolean isPlatformSupported(ProtectedEntity protectedEntity) {
        if (protectedEntity instanceof VirtualMachine) {
            VirtualMachine virtualMachine = (VirtualMachine) protectedEntity;
            return virtualMachine.getHvmType()==HypervisorManagerType.OPENSTACK;
        }
        return false;
    }

    public static StoreTaskNewDataTransferRouter create(){
        BaseRegistry base = Registry.base();
        return new StoreTaskNewDataTransferRouter(base.toggleClient(), base.logger());
    }

    public static boolean isEnabled(){
        StoreTaskNewDataTransferRouter newDataTransferRouter = new StoreTaskNewDataTransferRouter(Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isToggleEnabled();
    }

    public static boolean isEnabledOnlyForSupportedPlatforms(ProtectedEntity protectedEntity){
        StoreTaskNewDataTransferRouter newDataTransferRouter = new StoreTaskNewDataTransferRouter(Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isNewTransferOnlyForSupportedPlatforms(protectedEntity);
    }

    private StoreTaskNewDataTransferRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
