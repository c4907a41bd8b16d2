/*
 * Describes one storage device for an OpenStack instance: a virtual machine disk paired with a
 * block volume or an image, optionally tied to a restore entry. The restore constructors take the
 * disk and backup file from a DiskToRestore. The copy constructor lets a caller add a libvirt disk
 * config proxy to an existing device.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigProxy;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.Getter;

import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackStorageDevice {

    private VirtualMachineDisk disk;
    private Volume volume;
    private Image image;
    /**
     * Stays false unless it is set by the three-argument restore constructor or carried over by a
     * copy.
     */
    private boolean transferDataAfterInstanceCreation = false;
    @Getter
    private RestoredBackupFile restoredBackupFile;
    @Getter
    private OpenStackLibvirtDiskConfigProxy libvirtDiskConfigProxy;
    @Getter
    private DiskToRestore diskToRestore;

    /**
     * Delegates to the private restore constructor first, so the disk, backup file and entry are
     * filled before the volume and flag are set.
     */
    public OpenstackStorageDevice(DiskToRestore diskToRestore, Volume volume, boolean transferDataAfterInstanceCreation) {
        this(diskToRestore);
        this.volume = volume;
        this.transferDataAfterInstanceCreation = transferDataAfterInstanceCreation;
    }

    /**
     * Copies the source device, then sets the libvirt proxy, replacing any proxy the copy carried
     * over.
     */
    public OpenstackStorageDevice(OpenstackStorageDevice openstackStorageDevice, OpenStackLibvirtDiskConfigProxy libvirtDiskConfigProxy) {
        this(openstackStorageDevice);
        this.libvirtDiskConfigProxy = libvirtDiskConfigProxy;
    }

    /**
     * Copies the field references, so both devices share the same disk, volume, image and backup
     * file objects.
     */
    public OpenstackStorageDevice(OpenstackStorageDevice openstackStorageDevice) {
        this.disk = openstackStorageDevice.disk;
        this.volume = openstackStorageDevice.volume;
        this.image = openstackStorageDevice.image;
        this.transferDataAfterInstanceCreation = openstackStorageDevice.transferDataAfterInstanceCreation;
        this.restoredBackupFile = openstackStorageDevice.restoredBackupFile;
        this.libvirtDiskConfigProxy = openstackStorageDevice.libvirtDiskConfigProxy;
    }

    public OpenstackStorageDevice(VirtualMachineDisk disk, Volume volume) {
        this.disk = disk;
        this.volume = volume;
    }

    public OpenstackStorageDevice(DiskToRestore diskToRestore, Volume volume) {
        this(diskToRestore);
        this.volume = volume;
    }

    /**
     * Shared base for the restore constructors. It takes the entry's disk and backup file and
     * keeps the entry itself, so the entry must not be null.
     */
    private OpenstackStorageDevice(DiskToRestore diskToRestore) {
        this.disk = diskToRestore.getVirtualMachineDisk();
        this.restoredBackupFile = diskToRestore.getRestoredBackupFile();
        this.diskToRestore = diskToRestore;
    }

    public OpenstackStorageDevice(VirtualMachineDisk disk, Image image) {
        this.disk = disk;
        this.image = image;
    }

    /**
     * Image-only device: disk and volume stay null.
     */
    public OpenstackStorageDevice(Image image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "OpenstackStorageDevice{" +
                "disk=" + disk +
                ", volume=" + volume +
                ", image=" + image +
                '}';
    }

    public VirtualMachineDisk getDisk() {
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
}
