/*
 * Kinds of virtual block device, held as constants matched by name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainBlockDeviceType {
    IDE_DISK, SCSI_DISK, VIRTIO_DISK, IDE_CDROM, IDE_FLOPPY, NVRAM, VTPM, OTHER
}
