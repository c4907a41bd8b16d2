/*
 * Exposes virtual machine disk reads and updates to the OpenStack side through the engine's disk
 * repository, converting in both directions with OpenstackVirtualMachineDiskMapper. Reads map each
 * result with fromCommon. Update converts its argument with toCommon and maps the delegate's
 * result back. updateSize works directly on the engine entity, reading it and then writing it.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;

import java.util.List;

public final class OpenstackVirtualMachineDiskRepositoryAdapter implements OpenstackVirtualMachineDiskRepository {

    private final VirtualMachineDiskRepository delegate;

    private OpenstackVirtualMachineDiskRepositoryAdapter(VirtualMachineDiskRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackVirtualMachineDiskRepository of(VirtualMachineDiskRepository delegate) {
        return new OpenstackVirtualMachineDiskRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackVirtualMachineDisk get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public List<OpenstackVirtualMachineDisk> list(String vmGuid) {
        // Each disk in the delegate's list is mapped with fromCommon into an unmodifiable list
        // that keeps the same order.
        return delegate.list(vmGuid).stream()
                .map(OpenstackVirtualMachineDiskRepositoryAdapter::map)
                .toList();
    }

    @Override
    public OpenstackVirtualMachineDisk getByUuid(String uuid) {
        return map(delegate.getByUuid(uuid));
    }

    @Override
    public OpenstackVirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid) {
        return map(delegate.getByUuidAndVm(uuid, vmGuid));
    }

    @Override
    public List<OpenstackVirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType vmDiskType) {
        // Filtering by VM and disk type happens in the delegate; this method only maps each
        // returned disk, in order.
        return delegate.getByVmAndType(vmGuid, vmDiskType).stream()
                .map(OpenstackVirtualMachineDiskRepositoryAdapter::map)
                .toList();
    }

    @Override
    public OpenstackVirtualMachineDisk update(OpenstackVirtualMachineDisk virtualMachineDisk) {
        // The OpenStack disk is converted to the engine type before the write, and the delegate's
        // returned disk is converted back, so the caller receives that result rather than its own
        // argument.
        return map(delegate.update(OpenstackVirtualMachineDiskMapper.toCommon(virtualMachineDisk)));
    }

    /**
     * Reads the stored disk by guid, sets the new size and writes it back.
     */
    @Override
    public void updateSize(String diskId, long size) {
        // The read is needed because the delegate's update takes a whole disk, so every other
        // field is written back with the values just read.
        VirtualMachineDisk disk = delegate.get(diskId);
        disk.setSize(size);
        delegate.update(disk);
    }

    /**
     * Every read path goes through this helper, so null handling for single lookups is whatever
     * fromCommon does with null.
     */
    private static OpenstackVirtualMachineDisk map(VirtualMachineDisk disk) {
        return OpenstackVirtualMachineDiskMapper.fromCommon(disk);
    }
}
