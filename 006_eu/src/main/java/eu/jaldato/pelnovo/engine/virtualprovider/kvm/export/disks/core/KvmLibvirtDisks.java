/*
 * Holds a virtual machine's disks after dropping null entries and entries without a config, and
 * reports which snapshot kinds those disks need.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class KvmLibvirtDisks {
    List<KvmLibvirtDisk> diskList;

    /**
     * After this filter every kept disk has a config, which getSnapshotDiskTypes relies on without
     * a null check of its own.
     */
    static KvmLibvirtDisks of(List<KvmLibvirtDisk> diskList) {
        List<KvmLibvirtDisk> result = diskList.stream()
                .filter(Objects::nonNull)
                .filter(disk -> disk.getLibvirtDiskConfig() != null)
                .collect(Collectors.toList());
        return new KvmLibvirtDisks(result);
    }

    /**
     * Converted disks go through of(), so a conversion result that is null or lacks a config is
     * dropped as well.
     */
    public static KvmLibvirtDisks ofLegacy(List<LibvirtDisk> diskList) {
        List<KvmLibvirtDisk> disks = diskList.stream()
                .map(KvmLibvirtDisk::of)
                .collect(Collectors.toList());
        return KvmLibvirtDisks.of(disks);
    }

    /**
     * Duplicates collapse: three QCOW disks and one LVM disk give {QCOW, LVM}, and an empty list
     * gives an empty set.
     */
    public Set<KvmLibvirtSnapshotDiskType> getSnapshotDiskTypes() {
        return diskList.stream()
                .map(KvmLibvirtDisk::getLibvirtDiskConfig)
                .map(KvmLibvirtDiskConfig::getSnapshotDiskType)
                .collect(Collectors.toSet());
    }

    public List<KvmLibvirtDisk> getDiskList() {
        return diskList;
    }

    private KvmLibvirtDisks(List<KvmLibvirtDisk> diskList) {
        this.diskList = diskList;
    }
}
