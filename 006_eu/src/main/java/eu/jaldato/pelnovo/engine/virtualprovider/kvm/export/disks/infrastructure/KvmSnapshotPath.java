/*
 * Holds one disk path picked from a libvirt disk config, chosen by the disk's underlying storage
 * type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmLibvirtDiskConfig;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmSnapshotPath {

    private String path;

    public static KvmSnapshotPath of(KvmLibvirtDiskConfig libvirtDiskConfig) {
        // LVM, LVM_THIN and FILE storage use the config's snapshot path; every other type,
        // including a null type, falls back to the disk's own path.
        String path = UnderlyingStorageType.LVM.equals(libvirtDiskConfig.getUnderlyingStorageType()) || UnderlyingStorageType.LVM_THIN.equals(libvirtDiskConfig.getUnderlyingStorageType()) || UnderlyingStorageType.FILE.equals(libvirtDiskConfig.getUnderlyingStorageType()) ? libvirtDiskConfig.getSnapshotPath() : libvirtDiskConfig.getPath();
        return new KvmSnapshotPath(path);
    }
}
