/*
 * Converts the OpenStack repository model of a hypervisor, with its nested libvirt settings, into
 * the engine's Hypervisor domain object by copying each value through setters. toHypervisor builds
 * the outer object and hands the nested settings to toLibvirtSettings. Both return null for null
 * input, so a missing hypervisor or missing settings stays null rather than becoming an empty
 * object. The class holds no state and is used only through its static methods.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;

/**
 * Package-private, so only code in this package can call it; the private constructor prevents
 * instances.
 */
final class OpenstackHypervisorLegacyMapper {
    private OpenstackHypervisorLegacyMapper() {}

    /**
     * Each call builds a new Hypervisor. Object-valued fields such as node config, data center and
     * cluster are passed on exactly as the getters return them. Libvirt settings are the only
     * value that gets rebuilt.
     */
    static Hypervisor toHypervisor(OpenstackHypervisor source) {
        if (source == null)
            return null;
        Hypervisor target = new Hypervisor();
        target.setGuid(source.getGuid());
        target.setCertificateChainSourceGuid(source.getCertificateChainSourceGuid());
        target.setHost(source.getHost());
        target.setSshPort(source.getSshPort());
        target.setUser(source.getUser());
        target.setType(source.getType());
        target.setNode(source.getNode());
        target.setNodeConfig(source.getNodeConfig());
        target.setSshKeyPath(source.getSshKeyPath());
        target.setVmCount(source.getVmCount());
        target.setHvManager(source.getHvManager());
        target.setDataCenter(source.getDataCenter());
        target.setVmExportImportMode(source.getVmExportImportMode());
        target.setTransferNicAddress(source.getTransferNicAddress());
        target.setDataCenterName(source.getDataCenterName());
        target.setCluster(source.getCluster());
        target.setVmOwner(source.getVmOwner());
        target.setVmOwningGroup(source.getVmOwningGroup());
        target.setStorageType(source.getStorageType());
        target.setStorageProvider(source.getStorageProvider());
        target.setLicenseCovered(source.isLicenseCovered());
        target.setUseNetcat(source.isUseNetcat());
        // Libvirt settings have a different type on each side, so they go through their own mapper
        // instead of being set directly.
        target.setLibvirtSettings(toLibvirtSettings(source.getLibvirtSettings()));
        target.setTrustAllCerts(source.isTrustAllCerts());
        target.setVersion(source.getVersion());
        return target;
    }

    /**
     * Copies the six libvirt SSH, LVM snapshot and export values; a null source leaves the
     * Hypervisor's libvirt settings null.
     */
    private static LibvirtSettings toLibvirtSettings(OpenstackLibvirtSettings source) {
        if (source == null)
            return null;
        LibvirtSettings target = new LibvirtSettings();
        target.setLibvirtSshTimeout(source.getLibvirtSshTimeout());
        target.setLibvirtSshKnownHostsPath(source.getLibvirtSshKnownHostsPath());
        target.setLibvirtSshProgressRefreshRate(source.getLibvirtSshProgressRefreshRate());
        target.setLibvirtLvmSnapshotSize(source.getLibvirtLvmSnapshotSize());
        target.setLibvirtLvmSnapshotExtents(source.getLibvirtLvmSnapshotExtents());
        target.setLibvirtAlwaysExportFullIfVmTurnedOff(source.isLibvirtAlwaysExportFullIfVmTurnedOff());
        return target;
    }
}
