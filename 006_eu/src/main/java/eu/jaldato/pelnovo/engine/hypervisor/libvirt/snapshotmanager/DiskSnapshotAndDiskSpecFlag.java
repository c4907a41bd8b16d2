/*
 * Immutable holder pairing a disk snapshot with its libvirt disk and a disk-spec flag string;
 * Lombok @Value makes the fields private final and adds getters, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import lombok.Value;

@Value
public class DiskSnapshotAndDiskSpecFlag {

    DiskSnapshot diskSnapshot;
    String diskSpecFlag;
    LibvirtDisk disk;

    public DiskSnapshotAndDiskSpecFlag(DiskSnapshot diskSnapshot, String diskSpecFlag, LibvirtDisk disk) {
        this.diskSnapshot = diskSnapshot;
        this.diskSpecFlag = diskSpecFlag;
        this.disk = disk;
    }
}
