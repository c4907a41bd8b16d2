/*
 * Serves virtual machine lookups and updates to the OpenStack side through the engine's VM
 * repository. Lookups by GUID, or by UUID plus hvmGuid, are copied field by field into an
 * OpenStack VM built with its builder. Location updates and the disk query pass through unchanged.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;

import java.util.Optional;

public final class OpenstackVirtualMachineRepositoryAdapter implements OpenstackVirtualMachineRepository {

    private final VirtualMachineRepository delegate;

    private OpenstackVirtualMachineRepositoryAdapter(VirtualMachineRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackVirtualMachineRepository of(VirtualMachineRepository delegate) {
        return new OpenstackVirtualMachineRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackVirtualMachine get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public OpenstackVirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid) {
        // Follows the same null rule as get: when the delegate returns null, null is returned.
        return map(delegate.getByUuidAndHvmGuid(uuid, hvmGuid));
    }

    @Override
    public void updateLocation(String virtualMachineGuid, String hypervisorGuid) {
        // Both GUIDs are forwarded unchanged, and the VM is not read or checked first.
        delegate.updateLocation(virtualMachineGuid, hypervisorGuid);
    }

    @Override
    public Optional<NameAndGuid> getAnyDiskForVm(String guid, String diskUuid) {
        // The Optional and its NameAndGuid come back exactly as the delegate returns them, with no
        // OpenStack model involved.
        return delegate.getAnyDiskForVm(guid, diskUuid);
    }

    /**
     * Null maps to null; otherwise twelve fields are copied one by one, from guid through project.
     * A field added to VirtualMachine reaches OpenStack code only if it is also added to this
     * builder chain.
     */
    private static OpenstackVirtualMachine map(VirtualMachine virtualMachine) {
        if (virtualMachine == null) {
            return null;
        }
        return OpenstackVirtualMachine.builder()
                .guid(virtualMachine.getGuid())
                .name(virtualMachine.getName())
                .uuid(virtualMachine.getUuid())
                .originalName(virtualMachine.getOriginalName())
                .present(virtualMachine.isPresent())
                .hvmType(virtualMachine.getHvmType())
                .hypervisor(virtualMachine.getHypervisor())
                .hypervisorManager(virtualMachine.getHypervisorManager())
                .vmBackupPolicy(virtualMachine.getVmBackupPolicy())
                .vmExportImportMode(virtualMachine.getVmExportImportMode())
                .vmFlavor(virtualMachine.getVmFlavor())
                .project(virtualMachine.getProject())
                .build();
    }
}
