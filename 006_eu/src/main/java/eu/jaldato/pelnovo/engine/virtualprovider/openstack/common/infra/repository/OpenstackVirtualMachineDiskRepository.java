package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

public interface OpenstackVirtualMachineDiskRepository {
    /**
     * @return {@link OpenstackVirtualMachineDisk} identified by {@code guid}
     */
    OpenstackVirtualMachineDisk get(String guid);

    /**
     * @return List of {@link OpenstackVirtualMachineDisk} assigned to a virtual machine indicated by {@code vmGuid}
     */
    List<OpenstackVirtualMachineDisk> list(String vmGuid);

    /**
     * Find one entry of {@link OpenstackVirtualMachineDisk}
     *
     * @param uuid UUID of target entry
     * @return found virtual machine disk
     */
    OpenstackVirtualMachineDisk getByUuid(String uuid);

    /**
     * Find one entry of {@link OpenstackVirtualMachineDisk}
     *
     * @param uuid UUID of target entry
     * @param vmGuid GUID of the virtual machine the disk belongs to
     * @return found virtual machine disk
     */
    OpenstackVirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid);

    /**
     * Returns every disk of the VM with the given type, unlike the single-result lookups above.
     */
    List<OpenstackVirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType type);

    /**
     * Update selected entry
     *
     * @return Updated object
     */
    OpenstackVirtualMachineDisk update(OpenstackVirtualMachineDisk updateObject);

    /**
     * Takes only the disk id and the new size, rather than a full object as update does.
     */
    void updateSize(String diskId, long size);
}
