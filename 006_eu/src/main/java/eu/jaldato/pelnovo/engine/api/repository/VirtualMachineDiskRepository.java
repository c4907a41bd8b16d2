/*
 * Gives callers an interface for virtual machine disk lookups and changes, plus a factory for its
 * implementation. Production passes each method and its arguments straight to the matching static
 * method of VirtualMachineDiskController, so behaviour comes from there. Remote failures surface
 * as APIErrorException, and single lookups by uuid return null when there is no match. Unlike the
 * certificate chain repository, Production is public and can be created or subclassed directly as
 * well as through internalServer().
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;

import io.swagger.client.model.BackupRule;

import java.util.List;

public interface VirtualMachineDiskRepository {

    VirtualMachineDisk get(String guid);

    List<VirtualMachineDisk> list(String vmGuid);

    List<VirtualMachineDisk> list(String vmGuid, String hypervisorGuid, String hypervisorManagerGuid, String uuid, VirtualMachineDiskType vmDiskType);

    /**
     * Returns null when no disk has this uuid, and the first disk when several do.
     */
    VirtualMachineDisk getByUuid(String uuid);

    /**
     * Like getByUuid, but matches only within the given virtual machine.
     */
    VirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid);

    /**
     * The type is required here. To leave the type out, use the five-filter list overload, which
     * accepts null.
     */
    List<VirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType vmDiskType);

    VirtualMachineDisk create(VirtualMachineDisk vmd);

    VirtualMachineDisk update(VirtualMachineDisk vmd);

    /**
     * Sends the backup rule's guid together with the disk's other update values in a single
     * request.
     */
    VirtualMachineDisk update(VirtualMachineDisk vmd, BackupRule backupRule);

    VirtualMachineDisk updateSettings(VirtualMachineDisk vmd);

    void delete(VirtualMachineDisk vmd);


    /**
     * Returns a new instance on each call; Production holds no state, so separate instances behave
     * the same.
     */
    static VirtualMachineDiskRepository internalServer() {
        return new Production();
    }

    /**
     * Its update, updateSettings and delete calls share the controller's class-wide lock, even
     * across separate instances.
     */
    class Production implements VirtualMachineDiskRepository {

        @Override
        public VirtualMachineDisk get(String guid) {
            return VirtualMachineDiskController.get(guid);
        }

        @Override
        public List<VirtualMachineDisk> list(String vmGuid) {
            return VirtualMachineDiskController.list(vmGuid);
        }

        @Override
        public List<VirtualMachineDisk> list(String vmGuid, String hypervisorGuid, String hypervisorManagerGuid, String uuid, VirtualMachineDiskType vmDiskType) {
            return VirtualMachineDiskController.list(vmGuid, hypervisorGuid, hypervisorManagerGuid, uuid, vmDiskType);
        }

        @Override
        public VirtualMachineDisk getByUuid(String uuid) {
            return VirtualMachineDiskController.getByUuid(uuid);
        }

        @Override
        public VirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid) {
            return VirtualMachineDiskController.getByUuidAndVm(uuid, vmGuid);
        }

        @Override
        public List<VirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType vmDiskType) {
            return VirtualMachineDiskController.getByVmAndType(vmGuid, vmDiskType);
        }

        @Override
        public VirtualMachineDisk create(VirtualMachineDisk vmd) {
            return VirtualMachineDiskController.create(vmd);
        }

        @Override
        public VirtualMachineDisk update(VirtualMachineDisk vmd) {
            return VirtualMachineDiskController.update(vmd);
        }

        @Override
        public VirtualMachineDisk update(VirtualMachineDisk vmd, BackupRule backupRule) {
            return VirtualMachineDiskController.update(vmd, backupRule);
        }

        @Override
        public VirtualMachineDisk updateSettings(VirtualMachineDisk vmd) {
            return VirtualMachineDiskController.updateSettings(vmd);
        }

        @Override
        public void delete(VirtualMachineDisk vmd) {
            VirtualMachineDiskController.delete(vmd);
        }
    }
}
