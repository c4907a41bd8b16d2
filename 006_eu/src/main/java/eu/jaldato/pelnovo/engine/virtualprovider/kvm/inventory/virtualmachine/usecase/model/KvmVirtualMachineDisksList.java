/*
 * Wraps a list of KVM disks built from a given list, from API disk records, or empty, and lets
 * callers append disks and read the list back.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmVirtualMachineDisksList {

    /**
     * Backed by an unmodifiable list, so it can only be read; use ofEmptyList when disks will be
     * added.
     */
    public static final KvmVirtualMachineDisksList DEFAULT = new KvmVirtualMachineDisksList(List.of());

    private List<KvmVirtualMachineDisk> disks;

    public static KvmVirtualMachineDisksList of(final List<KvmVirtualMachineDisk> disks) {
        return disks == null ? DEFAULT : new KvmVirtualMachineDisksList(disks);
    }

    public static KvmVirtualMachineDisksList ofEmptyList() {
        return new KvmVirtualMachineDisksList(new ArrayList<>());
    }

    /**
     * Each API disk becomes a present KvmVirtualMachineDisk that keeps its uuid and full device
     * path; a null diskList throws NullPointerException.
     */
    public static KvmVirtualMachineDisksList to(final List<VirtualMachineDisk> diskList) {
        final List<KvmVirtualMachineDisk> disks = diskList.stream()
                .map(d -> KvmVirtualMachineDisk.of(d.getUuid(), d.getName(), d.getDevicePath(), Long.valueOf(d.getSize()), d.getFullDevicePath(), true))
                .collect(Collectors.toList());
        return new KvmVirtualMachineDisksList(disks);
    }

    /**
     * Null disks are ignored, and the backing list is changed in place.
     */
    public void addDisk(final KvmVirtualMachineDisk disk) {
        if (Objects.nonNull(disk)) {
            this.disks.add(disk);
        }
    }

    public List<KvmVirtualMachineDisk> getAll() {
        return disks;
    }
}
