/*
 * Lists underlying storage kinds as bare constants with no labels, including UNDEFINED and NONE
 * alongside file, LVM, cloud-disk and cluster types.
 */
package eu.jaldato.pelnovo.core.enums;

public enum UnderlyingStorageType {
    UNDEFINED,
    FILE,
    LVM,
    LVM_THIN,
    AWS_EBS,
    GCE_PD,
    GLUSTERFS,
    OPENSTACK_CINDER,  // cinder - host driver
    OPENSTACK_VOLUME_TYPE,  // e.g. RBD for cinder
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
    NONE;
}
