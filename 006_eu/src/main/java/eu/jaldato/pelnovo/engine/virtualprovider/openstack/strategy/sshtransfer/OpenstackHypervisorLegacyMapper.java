/*
 * Copies an OpenStack hypervisor repository model, field by field, into the shared Hypervisor
 * domain object. Its nested libvirt settings go through a second mapper. Both methods return null
 * for null input, so a missing hypervisor or missing settings comes through as null rather than as
 * an empty object. The class keeps no state, cannot be instantiated, and offers only static
 * package-private entry points.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;

final class OpenstackHypervisorLegacyMapper {

    private OpenstackHypervisorLegacyMapper() {
    }

    /**
     * Builds a new Hypervisor on each call and fills each property from the matching getter on the
     * source. Nothing copies properties automatically, so a field added to either type needs its
     * own setter line here or it will stay unset in the result.
     */
    static Hypervisor toHypervisor(OpenstackHypervisor hypervisor) {
        if (hypervisor == null) {
            return null;
        }

        Hypervisor mappedHypervisor = new Hypervisor();
        mappedHypervisor.setGuid(hypervisor.getGuid());
        mappedHypervisor.setCertificateChainSourceGuid(hypervisor.getCertificateChainSourceGuid());
        mappedHypervisor.setHost(hypervisor.getHost());
        mappedHypervisor.setSshPort(hypervisor.getSshPort());
        mappedHypervisor.setUser(hypervisor.getUser());
        mappedHypervisor.setType(hypervisor.getType());
        mappedHypervisor.setNode(hypervisor.getNode());
        mappedHypervisor.setNodeConfig(hypervisor.getNodeConfig());
        mappedHypervisor.setSshKeyPath(hypervisor.getSshKeyPath());
        mappedHypervisor.setVmCount(hypervisor.getVmCount());
        mappedHypervisor.setHvManager(hypervisor.getHvManager());
        mappedHypervisor.setDataCenter(hypervisor.getDataCenter());
        mappedHypervisor.setVmExportImportMode(hypervisor.getVmExportImportMode());
        mappedHypervisor.setTransferNicAddress(hypervisor.getTransferNicAddress());
        mappedHypervisor.setDataCenterName(hypervisor.getDataCenterName());
        mappedHypervisor.setCluster(hypervisor.getCluster());
        mappedHypervisor.setVmOwner(hypervisor.getVmOwner());
        mappedHypervisor.setVmOwningGroup(hypervisor.getVmOwningGroup());
        mappedHypervisor.setStorageType(hypervisor.getStorageType());
        mappedHypervisor.setStorageProvider(hypervisor.getStorageProvider());
        mappedHypervisor.setLicenseCovered(hypervisor.isLicenseCovered());
        mappedHypervisor.setUseNetcat(hypervisor.isUseNetcat());
        // The nested settings are mapped rather than assigned directly, because the source holds
        // an OpenstackLibvirtSettings and the target expects a LibvirtSettings.
        mappedHypervisor.setLibvirtSettings(toLibvirtSettings(hypervisor.getLibvirtSettings()));
        mappedHypervisor.setTrustAllCerts(hypervisor.isTrustAllCerts());
        mappedHypervisor.setVersion(hypervisor.getVersion());
        return mappedHypervisor;
    }

    /**
     * Copies the six libvirt SSH and LVM snapshot settings. Null input returns null, so a
     * hypervisor without libvirt settings maps to one that also has none.
     */
    private static LibvirtSettings toLibvirtSettings(OpenstackLibvirtSettings libvirtSettings) {
        if (libvirtSettings == null) {
            return null;
        }

        LibvirtSettings mappedLibvirtSettings = new LibvirtSettings();
        mappedLibvirtSettings.setLibvirtSshTimeout(libvirtSettings.getLibvirtSshTimeout());
        mappedLibvirtSettings.setLibvirtSshKnownHostsPath(libvirtSettings.getLibvirtSshKnownHostsPath());
        mappedLibvirtSettings.setLibvirtSshProgressRefreshRate(libvirtSettings.getLibvirtSshProgressRefreshRate());
        mappedLibvirtSettings.setLibvirtLvmSnapshotSize(libvirtSettings.getLibvirtLvmSnapshotSize());
        mappedLibvirtSettings.setLibvirtLvmSnapshotExtents(libvirtSettings.getLibvirtLvmSnapshotExtents());
        mappedLibvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff(libvirtSettings.isLibvirtAlwaysExportFullIfVmTurnedOff());
        return mappedLibvirtSettings;
    }
}
