/*
 * Bare storage-type constants with no fields or methods, beginning with UNDEFINED and ending with
 * NONE; ordinal values follow this declaration order, so inserting a constant shifts the ordinals
 * of every constant after it.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum UnderlyingStorageType {
    UNDEFINED,
    FILE,
    LVM,
    LVM_THIN,
    AWS_EBS,
    GCE_PD,
    GLUSTERFS,
    OPENSTACK_CINDER,
    OPENSTACK_VOLUME_TYPE,
    GCP_DISK_TYPE,
    VSPHERE,
    CEPH,
    QUOBYTE,
    AZURE_DISK,
    AZURE_FILE,
    PORTWORX_VOLUME,
    SCALEIO,
    STORAGEOS,
    OPENNEBULA_SYSTEM_DS,
    OPENNEBULA_IMAGE_DS,
    OPENNEBULA_FILE_DS,
    OPENNEBULA_BACKUP_DS,
    LOCAL,
    BTRFS,
    CEPHFS,
    CIFS,
    DIR,
    ESXI,
    ISCI,
    ISCI_DIRECT,
    NFS,
    PBS,
    ZFS,
    ZFSPOOL,
    PURE,
    NONE
}
