/*
 * Converts raw Proxmox storage rows into HypervisorStorage domain objects, one per row and in the
 * same order. Each result gets a uuid built from the hypervisor id and the storage name, a
 * hypervisor reference, a storage type translated through the nested enum, and sizes converted
 * from kilobytes to bytes. The row's status field is not carried over.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture.ProxmoxStorage;

import java.util.List;

/**
 * Maps to eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage.
 */
class ProxmoxHypervisorStorageMapper {

    public List<HypervisorStorage> map(List<ProxmoxStorage> proxmoxStorages, String hypervisorInternalId) {
        return proxmoxStorages.stream()
                .map(proxmoxStorage -> map(proxmoxStorage, hypervisorInternalId))
                .toList();
    }

    public HypervisorStorage map(ProxmoxStorage proxmoxStorage, String hypervisorInternalId) {
        HypervisorStorage hvStorage = new HypervisorStorage();
        // For hypervisor id "hv1" and storage "local", the uuid is "hv1-local".
        hvStorage.setUuid(hypervisorInternalId + "-" + proxmoxStorage.name());
        hvStorage.setName(proxmoxStorage.name());
        hvStorage.setHypervisor(new NameAndGuid(hypervisorInternalId));
        hvStorage.setType(mapStorageType(proxmoxStorage.type()));
        // Each size is multiplied by 1024, so 2048 KB becomes 2097152 bytes; a null size field
        // fails here on unboxing.
        Long totalAvailableSpaceInBytes = proxmoxStorage.totalSpaceInKiloBytes() * 1024;
        Long totalUsedSpaceInBytes = proxmoxStorage.totalUsedSpaceInKiloBytes() * 1024;
        hvStorage.setTotalAvailableSpace(totalAvailableSpaceInBytes);
        hvStorage.setTotalUsedSpace(totalUsedSpaceInBytes);
        return hvStorage;
    }

    private UnderlyingStorageType mapStorageType(String proxmoxStorageType) {
        // Lookup is by exact constant name, so the Proxmox type string must match case, as in
        // "lvmthin"; an unknown type throws IllegalArgumentException and null throws
        // NullPointerException, which aborts mapping of the whole list.
        ProxmoxStorageType type = ProxmoxStorageType.valueOf(proxmoxStorageType);
        return type.getUnderlyingStorageType();
    }

    /**
     * Proxmox storage types, each translated to the matching
     * eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType.
     */
    enum ProxmoxStorageType {
        btrfs(UnderlyingStorageType.BTRFS),
        cephfs(UnderlyingStorageType.CEPHFS),
        cifs(UnderlyingStorageType.CIFS),
        dir(UnderlyingStorageType.DIR),
        esxi(UnderlyingStorageType.ESXI),
        glusterfs(UnderlyingStorageType.GLUSTERFS),
        iscsi(UnderlyingStorageType.ISCI),
        iscsidirect(UnderlyingStorageType.ISCI_DIRECT),
        lvm(UnderlyingStorageType.LVM),
        lvmthin(UnderlyingStorageType.LVM_THIN),
        nfs(UnderlyingStorageType.NFS),
        pbs(UnderlyingStorageType.PBS),
        /**
         * Proxmox rbd storage maps to CEPH rather than to a constant of its own name.
         */
        rbd(UnderlyingStorageType.CEPH),
        zfs(UnderlyingStorageType.ZFS),
        zfspool(UnderlyingStorageType.ZFSPOOL);

        public UnderlyingStorageType getUnderlyingStorageType() {
            return underlyingStorageType;
        }
        private final UnderlyingStorageType  underlyingStorageType;
        ProxmoxStorageType (UnderlyingStorageType type){
            this.underlyingStorageType = type;
        }

    }

}
