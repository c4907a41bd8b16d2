/*
 * Answers the disk-attachment inventory queries from the engine's repository registry. Each method
 * is a direct lookup through one RepositoryRegistry, except listVms, which fetches the export
 * settings' VM list for a hypervisor manager and authentication domain and converts each entry to
 * a VmDto.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import io.swagger.client.model.InvSyncVmForDiskFetchResponseDto;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class InventoryApiRepository implements InventoryRepository {

    /**
     * Resolved once per instance from Registry.repo(), so every call on this object uses the same
     * registry.
     */
    private final RepositoryRegistry registry = Registry.repo();

    @Override
    public List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {
        InvSyncVmForDiskFetchResponseDto dto = registry.openstackExportSettings()
                .listByHvmAndAuthDomain(hvmInternalId, authenticationDomainGuid);
        // CollectionUtils.isEmpty is true for both a null and an empty list, so callers get an
        // empty list instead of null.
        if (CollectionUtils.isEmpty(dto.getVirtualMachines())) {
            return List.of();
        }
        // Stream.toList returns an unmodifiable list, as List.of does above, so callers must not
        // add to the result.
        return dto.getVirtualMachines().stream().map(VmDto::of).toList();
    }

    @Override
    public List<HypervisorStorage> listHvStorages(String hvmInternalId) {
        return registry.hypervisorStorage().listByHvManager(hvmInternalId);
    }

    @Override
    public VirtualMachine getVm(String vmInternalId) {
        return registry.virtualMachine().get(vmInternalId);
    }

    @Override
    public List<Project> listProjectByHvmInternalId(String hvmInternalId) {
        return registry.project().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<VmFlavor> listVmFlavorsByHvmInternalId(String hvmInternalId) {
        return registry.vmFlavor().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<HypervisorCluster> listHvmClusterByHvmInternalId(String hvmInternalId) {
        return registry.hypervisorCluster().list(hvmInternalId);
    }

    @Override
    public List<AccessKey> listAccessKeysByHvmInternalId(String hvmInternalId, String authenticationDomainInternalId) {
        // Only the manager and authentication-domain ids come from the caller; the two nulls and
        // the true flag are fixed for every call.
        return registry.accessKey().list(hvmInternalId, authenticationDomainInternalId, null, null, true);
    }

    @Override
    public List<Hypervisor> listHypervisors() {
        return registry.hypervisor().listDetailed();
    }
}
