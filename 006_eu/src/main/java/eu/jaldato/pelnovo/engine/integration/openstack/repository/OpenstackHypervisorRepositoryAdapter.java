/*
 * Adapts the engine's HypervisorRepository for the OpenStack code, turning each Hypervisor into an
 * OpenstackHypervisor through its builder, with nested libvirt settings converted to
 * OpenstackLibvirtSettings. Single lookups, the Optional lookup by host and manager, the lookup
 * from a task and both list methods all go through the same map overloads, picked by argument
 * type. A null list from the delegate is returned as null, not as an empty list.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;

import java.util.List;
import java.util.Optional;

public final class OpenstackHypervisorRepositoryAdapter implements OpenstackHypervisorRepository {

    private final HypervisorRepository delegate;

    private OpenstackHypervisorRepositoryAdapter(HypervisorRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackHypervisorRepository of(HypervisorRepository delegate) {
        return new OpenstackHypervisorRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackHypervisor get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public Optional<OpenstackHypervisor> get(String host, String hvManagerGuid) {
        // Optional.map applies the conversion only when a hypervisor is present, so an empty
        // Optional from the delegate stays empty.
        return delegate.get(host, hvManagerGuid)
                .map(OpenstackHypervisorRepositoryAdapter::map);
    }

    @Override
    public OpenstackHypervisor getFromTask(Task task) {
        // Resolving the task's hypervisor is left entirely to the delegate; the result is null
        // when the delegate returns null.
        return map(delegate.getFromTask(task));
    }

    @Override
    public List<OpenstackHypervisor> listDetailed() {
        // Both list methods return null whenever the delegate does, so callers must check for null
        // before iterating.
        return map(delegate.listDetailed());
    }

    @Override
    public List<OpenstackHypervisor> list(String hvManagerGuid) {
        return map(delegate.list(hvManagerGuid));
    }

    /**
     * This is the only public overload, so it can be called from outside the class. It copies 25
     * builder fields one to one, and only the libvirt settings are converted. A field added to
     * both models stays unset on the OpenStack side unless it is also added to this chain.
     */
    public static OpenstackHypervisor map(Hypervisor hypervisor) {
        if (hypervisor == null) {
            return null;
        }

        return OpenstackHypervisor.builder()
                .guid(hypervisor.getGuid())
                .certificateChainSourceGuid(hypervisor.getCertificateChainSourceGuid())
                .host(hypervisor.getHost())
                .sshPort(hypervisor.getSshPort())
                .user(hypervisor.getUser())
                .type(hypervisor.getType())
                .node(hypervisor.getNode())
                .nodeConfig(hypervisor.getNodeConfig())
                .sshKeyPath(hypervisor.getSshKeyPath())
                .vmCount(hypervisor.getVmCount())
                .hvManager(hypervisor.getHvManager())
                .dataCenter(hypervisor.getDataCenter())
                .vmExportImportMode(hypervisor.getVmExportImportMode())
                .transferNicAddress(hypervisor.getTransferNicAddress())
                .dataCenterName(hypervisor.getDataCenterName())
                .cluster(hypervisor.getCluster())
                .vmOwner(hypervisor.getVmOwner())
                .vmOwningGroup(hypervisor.getVmOwningGroup())
                .storageType(hypervisor.getStorageType())
                .storageProvider(hypervisor.getStorageProvider())
                .licenseCovered(hypervisor.isLicenseCovered())
                .useNetcat(hypervisor.isUseNetcat())
                .libvirtSettings(map(hypervisor.getLibvirtSettings()))
                .trustAllCerts(hypervisor.isTrustAllCerts())
                .version(hypervisor.getVersion())
                .build();
    }

    /**
     * Null stays null here; otherwise each element, null or not, is converted in order into an
     * unmodifiable list.
     */
    private static List<OpenstackHypervisor> map(List<Hypervisor> hypervisors) {
        if (hypervisors == null) {
            return null;
        }

        return hypervisors.stream()
                .map(OpenstackHypervisorRepositoryAdapter::map)
                .toList();
    }

    /**
     * Null settings give null. Otherwise six values are passed positionally: SSH timeout, known
     * hosts path, progress refresh rate, LVM snapshot size, LVM snapshot extents, and the
     * full-export flag for turned-off VMs. The order must match the OpenstackLibvirtSettings
     * constructor.
     */
    private static OpenstackLibvirtSettings map(LibvirtSettings libvirtSettings) {
        if (libvirtSettings == null) {
            return null;
        }

        return new OpenstackLibvirtSettings(
                libvirtSettings.getLibvirtSshTimeout(),
                libvirtSettings.getLibvirtSshKnownHostsPath(),
                libvirtSettings.getLibvirtSshProgressRefreshRate(),
                libvirtSettings.getLibvirtLvmSnapshotSize(),
                libvirtSettings.getLibvirtLvmSnapshotExtents(),
                libvirtSettings.isLibvirtAlwaysExportFullIfVmTurnedOff()
        );
    }
}
