/*
 * Describes one storage device in a restore. It combines a disk record, a block volume or an
 * image, and optionally the restored backup file with its DiskToRestore. Each public constructor
 * fills a different subset of fields, and the rest stay null or false. The device paths used for
 * restore come from the disk unless a path from the backup has been set afterwards through the
 * setter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackStorageDevice {

    private OpenstackVirtualMachineDisk disk;
    private Volume volume;
    private Image image;
    /**
     * Stays false unless the three-argument DiskToRestore constructor sets it.
     */
    private boolean transferDataAfterInstanceCreation = false;
    private OpenstackRestoreFile restoredBackupFile;
    private DiskToRestore diskToRestore;
    /**
     * Set only through the setter. When non-null, it overrides both restore path getters.
     */
    private String devicePathFromBackup;

    /**
     * Copies disk and backup file from diskToRestore first, then adds the volume and the transfer
     * flag.
     */
    public OpenstackStorageDevice(DiskToRestore diskToRestore, Volume volume, boolean transferDataAfterInstanceCreation) {
        this(diskToRestore);
        this.volume = volume;
        this.transferDataAfterInstanceCreation = transferDataAfterInstanceCreation;
    }

    /**
     * Leaves restoredBackupFile and diskToRestore null.
     */
    public OpenstackStorageDevice(OpenstackVirtualMachineDisk disk, Volume volume) {
        this.disk = disk;
        this.volume = volume;
    }

    public OpenstackStorageDevice(DiskToRestore diskToRestore, Volume volume) {
        this(diskToRestore);
        this.volume = volume;
    }

    /**
     * Shared by the DiskToRestore constructors. It pulls the disk and backup file out of
     * diskToRestore and keeps a reference to it too.
     */
    private OpenstackStorageDevice(DiskToRestore diskToRestore) {
        this.disk = diskToRestore.getVirtualMachineDisk();
        this.restoredBackupFile = diskToRestore.getRestoredBackupFile();
        this.diskToRestore = diskToRestore;
    }

    public OpenstackStorageDevice(OpenstackVirtualMachineDisk disk, Image image) {
        this.disk = disk;
        this.image = image;
    }

    /**
     * Only the image is set, so disk is null, and the restore path getters need
     * devicePathFromBackup to be set first.
     */
    public OpenstackStorageDevice(Image image) {
        this.image = image;
    }

    /**
     * Returns the backup path when set, otherwise the disk's device path. For example, with the
     * backup path unset and a disk present, the disk's value is returned.
     */
    public String getDevicePathForRestore() {
        return devicePathFromBackup != null ? devicePathFromBackup : disk.getDevicePath();
    }

    /**
     * Same fallback as getDevicePathForRestore, but it falls back to the disk's full device path.
     */
    public String getFullDevicePathForRestore() {
        return devicePathFromBackup != null ? devicePathFromBackup : disk.getFullDevicePath();
    }

    /**
     * Includes only disk, volume and image, and leaves out the flag, the backup file and the
     * paths.
     */
    @Override
    public String toString() {
        return "OpenstackStorageDevice{" +
                "disk=" + disk +
                ", volume=" + volume +
                ", image=" + image +
                '}';
    }
    
    public OpenstackVirtualMachineDisk getDisk() {
        return disk;
    }

    public Volume getVolume() {
        return volume;
    }

    public Image getImage() {
        return image;
    }

    public boolean isTransferDataAfterInstanceCreation() {
        return transferDataAfterInstanceCreation;
    }

    public OpenstackRestoreFile getRestoredBackupFile() {
        return restoredBackupFile;
    }

    public DiskToRestore getDiskToRestore() {
        return diskToRestore;
    }

    public String getDevicePathFromBackup() {
        return devicePathFromBackup;
    }

    public void setDevicePathFromBackup(String devicePathFromBackup) {
        this.devicePathFromBackup = devicePathFromBackup;
    }
}
