/*
 * Holds a VM's disk list and offers filtered views of it: qcow2 file disks, and disks whose path
 * looks like a device under /dev/.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class KvmVmDiskList {

    /**
     * Shared instance returned by of(null), so the disks field is never null.
     */
    public static final KvmVmDiskList EMPTY = new KvmVmDiskList(Collections.emptyList());
    private static final String LVM_PATH_PREFIX = "/dev/";

    private List<KvmVmDisk> disks;

    public List<KvmVmDisk> listAll() {
        return disks;
    }

    public boolean isNotEmpty() {
        return !disks.isEmpty();
    }

    public List<KvmVmDisk> listQCow2Disks() {
        return disks.stream()
                .filter(disk -> KvmVmDisk.Type.FILE.equals(disk.getType()))
                .filter(disk -> KvmVmDisk.Driver.FILE_QEMU_QCOW2.equals(disk.getDriver()))
                .collect(Collectors.toList());
    }

    /**
     * Only the path prefix is checked, so any /dev/ path counts, e.g. /dev/vg0/vm1 or /dev/sda;
     * disks with a null path are dropped first so startsWith is never called on null.
     */
    public List<KvmVmDisk> listLvmDisks() {
        return disks.stream()
                .filter(disk -> disk.getPath() != null)
                .filter(disk -> disk.getPath().startsWith(LVM_PATH_PREFIX))
                .collect(Collectors.toList());
    }

    public static KvmVmDiskList of(List<KvmVmDisk> disks) {
        // The given list is stored as is, not copied, so later changes to it show through listAll.
        return disks == null ? EMPTY : new KvmVmDiskList(disks);
    }

    private KvmVmDiskList(List<KvmVmDisk> disks) {
        this.disks = disks;
    }
}
