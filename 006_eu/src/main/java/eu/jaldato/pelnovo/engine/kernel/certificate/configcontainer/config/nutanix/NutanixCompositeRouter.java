/*
 * Decides whether a Nutanix virtual provider uses the legacy or the new certificate handling
 * configuration. It inspects a hypervisor manager and a storage provider, then hands the question
 * to one of three routers. The hypervisor check runs first, so a Nutanix hypervisor manager wins
 * even when a storage provider is also given. An AFS storage provider comes next, then a
 * NUTANIX_VG one. Instances come only from toProd, which builds the toggle-backed routers, or from
 * toTest, which takes them as arguments.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

public class NutanixCompositeRouter {
    private NutanixCertificateHandlingConfiguratorRouter hvmRouter;
    private NutanixCertificateHandlingConfiguratorRouter afsRouter;
    private NutanixCertificateHandlingConfiguratorRouter volumeGroupsRouter;

    /**
     * Either argument may be null, but not both. Example: a hypervisor manager of another type
     * with an AFS provider returns the AFS router's answer. The same manager with no matching
     * provider reaches the "No Nutanix virtual provider detected" exception.
     */
    public boolean isLegacyCertificateHandlingConfigurationUsed(HypervisorManager hypervisorManager, StorageProvider storageProvider) {
        if(hypervisorManager == null && storageProvider == null) {
            throw new IllegalArgumentException("Either hypervisorManager or storageProvider is required");
        }
        if(isHvm(hypervisorManager)) {
            return hvmRouter.isLegacyCertificateHandlingConfigurationUsed();
        } else if(isAfs(storageProvider)) {
            return afsRouter.isLegacyCertificateHandlingConfigurationUsed();
        } else if(isVolumeGroups(storageProvider)) {
            return volumeGroupsRouter.isLegacyCertificateHandlingConfigurationUsed();
        } else {
            throw new IllegalArgumentException("No Nutanix virtual provider detected");
        }
    }

    /**
     * These predicates return false on null, so the caller may pass only the argument it has.
     */
    private boolean isHvm(HypervisorManager hypervisorManager) {
        return hypervisorManager != null && HypervisorManagerType.NUTANIX.equals(hypervisorManager.getType());
    }

    private boolean isAfs(StorageProvider storageProvider) {
        return storageProvider != null && StorageProviderType.AFS.equals(storageProvider.getType());
    }

    private boolean isVolumeGroups(StorageProvider storageProvider) {
        return storageProvider != null && StorageProviderType.NUTANIX_VG.equals(storageProvider.getType());
    }

    public static NutanixCompositeRouter toProd() {
        return new NutanixCompositeRouter(
                NutanixHvmCertificateHandlingConfiguratorRouter.create(),
                NutanixFilesCertificateHandlingConfiguratorRouter.create(),
                NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create());
    }

    /**
     * The routers are stored with no null check, so a null router throws NullPointerException only
     * when its branch is selected.
     */
    public static NutanixCompositeRouter toTest(
            NutanixCertificateHandlingConfiguratorRouter hvmRouter,
            NutanixCertificateHandlingConfiguratorRouter afsRouter,
            NutanixCertificateHandlingConfiguratorRouter volumeGroupsRouter) {
        return new NutanixCompositeRouter(hvmRouter, afsRouter, volumeGroupsRouter);
    }

    private NutanixCompositeRouter(
            NutanixCertificateHandlingConfiguratorRouter hvmRouter,
            NutanixCertificateHandlingConfiguratorRouter afsRouter,
            NutanixCertificateHandlingConfiguratorRouter volumeGroupsRouter) {
        this.hvmRouter = hvmRouter;
        this.afsRouter = afsRouter;
        this.volumeGroupsRouter = volumeGroupsRouter;
    }
}
