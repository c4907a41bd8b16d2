/*
 * Packs the four parts that identify a VMware disk instance (VM uuid, disk uuid, controller id,
 * slot) into a single "__"-joined string, and splits such a string back into its parts. createFor
 * builds an instance from domain objects, toNonDuplicateDiskUuid joins the parts, and
 * fromNonDuplicateDiskUuid splits them. parseVmDiskUuid and fromResourceIfPresent are built on
 * that parsing step.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

@AllArgsConstructor
@Data
public class VmwareDiskNonDuplicateUuidComponents {

    private static final String DISK_UUID_SEPARATOR = "__";

    private static final int VM_UUID_POSITION = 0;
    private static final int DISK_UUID_POSITION = 1;
    private static final int CONTROLLER_ID_POSITION = 2;
    private static final int SLOT_POSITION = 3;

    @NonNull
    String vmUuid;
    @NonNull
    String diskUuid;
    @NonNull
    String controllerId;
    @NonNull
    String slot;

    public static VmwareDiskNonDuplicateUuidComponents fromNonDuplicateDiskUuid(String uuid) {
        // Example: "vm1__d7__1000__2" gives vmUuid "vm1", diskUuid "d7", controllerId "1000", slot
        // "2". Parts past the fourth are ignored. split drops trailing empty strings, so
        // "vm1__d7__1000__" yields three parts and fails below.
        final String[] data = uuid.split(DISK_UUID_SEPARATOR);
        try {
            return new VmwareDiskNonDuplicateUuidComponents(data[VM_UUID_POSITION], data[DISK_UUID_POSITION], data[CONTROLLER_ID_POSITION], data[SLOT_POSITION]);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Not a correct deduplicated uuid: " + uuid);
        }
    }

    public static VmwareDiskNonDuplicateUuidComponents createFor(VirtualMachineDisk virtualMachineDisk, VirtualMachine virtualMachine) {
        // A null uuid, controller id or slot from either object makes the constructor throw
        // NullPointerException.
        return new VmwareDiskNonDuplicateUuidComponents(virtualMachine.getUuid(), virtualMachineDisk.getUuid(), virtualMachineDisk.getControllerId(), virtualMachineDisk.getSlot());
    }

    public static String parseVmDiskUuid(String diskUuid) {
        return fromNonDuplicateDiskUuid(diskUuid).getDiskUuid();
    }

    public String toNonDuplicateDiskUuid() {
        return String.join(DISK_UUID_SEPARATOR, vmUuid, diskUuid, controllerId, slot);
    }

    public static Optional<VmwareDiskNonDuplicateUuidComponents> fromResourceIfPresent(AllocatedResource resource) {
        try {
            // Only IllegalArgumentException becomes an empty result. A null resource string makes
            // split throw NullPointerException, which passes through.
            return Optional.of(fromNonDuplicateDiskUuid(resource.getResource()));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
