/*
 * Describes one disk in a snapshot: its disk path, snapshot file path, target device letters, and
 * its type, format and driver as local enums. toLibvirtDisk translates it into the libvirt model
 * by matching enum constant names. Two helpers build the owner and permission commands for the
 * snapshot file. Every field is fixed except diskPath, which can be replaced before conversion.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskSource;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.ChangeSnapshotOwnerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.ChangeSnapshotPermissionCommand;

import java.util.Arrays;

public class KvmDiskSnapshot {

    private static final String QEMU = "qemu";
    /**
     * Symbolic chmod mode that adds read permission for user, group and others.
     */
    private static final String ADD_READ_PERMISSIONS_FOR_ALL_USERS = "a+r";

    /**
     * Not final: setDiskPath can replace it, and toLibvirtDisk reads the current value.
     */
    private String diskPath;
    private final String snapshotPath;
    private final String deviceLetters;
    private final Type type;
    private final Format format;
    private final Driver driver;
    private final String sourceName;
    private final VirtualMachineDisk vmDisk;
    private final UnderlyingStorageType storageType;

    public LibvirtDisk toLibvirtDisk() {
        final var diskConfig = new LibvirtDiskConfig();
        diskConfig.setPath(diskPath);
        diskConfig.setStorageType(storageType);
        final var source = new LibvirtDiskSource();
        source.setName(sourceName);
        diskConfig.setSource(source);
        diskConfig.setTarget(deviceLetters);
        diskConfig.setSnapshotPath(snapshotPath);

        // Only CEPH storage gets an extra DiskSnapshot, built from the disk path, device letters
        // and snapshot path; every other storage type passes null to LibvirtDisk.
        DiskSnapshot networkDiskSnapshot = null;
        if (UnderlyingStorageType.CEPH.equals(storageType)) {
            networkDiskSnapshot = new DiskSnapshot(diskPath, deviceLetters, "", snapshotPath, "", UnderlyingStorageType.CEPH);
        }

        // Each enum is translated by exact, case-sensitive constant name. Type.BLOCK becomes the
        // libvirt type named BLOCK, and a name with no counterpart becomes that enum's
        // UNSUPPORTED. A null field leaves the setting untouched in the config.
        if (format != null) {
            diskConfig.setFormat(
                    Arrays.stream(LibvirtDiskFormat.values())
                            .filter(libvirtDiskFormat -> libvirtDiskFormat.name().equals(format.name()))
                            .findFirst()
                            .orElse(LibvirtDiskFormat.UNSUPPORTED));
        }

        if (type != null) {
            diskConfig.setType(
                    Arrays.stream(LibvirtDiskConfig.LibvirtDiskType.values())
                            .filter(libvirtDiskType -> libvirtDiskType.name().equals(type.name()))
                            .findFirst()
                            .orElse(LibvirtDiskConfig.LibvirtDiskType.UNSUPPORTED));
        }
        // Driver names such as FILE_QEMU_QCOW2 must appear with the same spelling in
        // LibvirtDiskDriver, or the config gets UNSUPPORTED.
        if (driver != null) {
            diskConfig.setDriver(
                    Arrays.stream(LibvirtDiskConfig.LibvirtDiskDriver.values())
                            .filter(libvirtDiskDriver -> libvirtDiskDriver.name().equals(driver.name()))
                            .findFirst()
                            .orElse(LibvirtDiskConfig.LibvirtDiskDriver.UNSUPPORTED));
        }

        return new LibvirtDisk(diskConfig, vmDisk, networkDiskSnapshot);
    }

    public ChangeSnapshotOwnerCommand changeSnapshotOwnerToQemuCommand(final VmOwner vmOwner) {
        // The new owner comes from the given vmOwner; only the snapshot file path is taken from
        // this object.
        return ChangeSnapshotOwnerCommand.of(snapshotPath, vmOwner);
    }

    public ChangeSnapshotPermissionCommand changeSnapshotPermissionToReadForAllCommand() {
        // Targets the snapshot file, not the disk path.
        return ChangeSnapshotPermissionCommand.of(snapshotPath, ADD_READ_PERMISSIONS_FOR_ALL_USERS);
    }

    public static KvmDiskSnapshot of(final String diskPath, final String snapshotPath, final String deviceLetters,
                                     final Type type, final Format format, final Driver driver,
                                     final String sourceName, final VirtualMachineDisk vmDisk, final UnderlyingStorageType storageType) {
        return new KvmDiskSnapshot(diskPath, snapshotPath, deviceLetters, type, format, driver, sourceName, vmDisk, storageType);
    }

    public String getDiskPath() {
        return diskPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getDeviceLetters() {
        return deviceLetters;
    }

    public Type getType() {
        return type;
    }

    public Format getFormat() {
        return format;
    }

    public Driver getDriver() {
        return driver;
    }

    public String getSourceName() {
        return sourceName;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public UnderlyingStorageType getStorageType() {
        return storageType;
    }

    private KvmDiskSnapshot(final String diskPath, final String snapshotPath, final String deviceLetters,
                            final Type type, final Format format, final Driver driver,
                            final String sourceName, final VirtualMachineDisk vmDisk, final UnderlyingStorageType storageType) {
        this.diskPath = diskPath;
        this.snapshotPath = snapshotPath;
        this.deviceLetters = deviceLetters;
        this.type = type;
        this.format = format;
        this.driver = driver;
        this.sourceName = sourceName;
        this.vmDisk = vmDisk;
        this.storageType = storageType;
    }

    /**
     * Later toLibvirtDisk calls use the new value; the snapshot path and all other fields cannot
     * be changed.
     */
    public void setDiskPath(final String diskPath) {
        this.diskPath = diskPath;
    }

    public enum Type {
        FILE,
        BLOCK,
        NETWORK,
        UNSUPPORTED;

        /**
         * Case-insensitive lookup: "file" and "FILE" both give FILE, while null or an unknown name
         * gives UNSUPPORTED.
         */
        public static Type getByName(final String typeName) {
            return Arrays.stream(Type.values())
                    .filter(type -> type.name().equalsIgnoreCase(typeName))
                    .findFirst().orElse(UNSUPPORTED);
        }
    }

    public enum Format {
        QCOW2,
        RAW,
        UNSUPPORTED;

        /**
         * Same case-insensitive rule: "qcow2" gives QCOW2, and anything unmatched, null included,
         * gives UNSUPPORTED.
         */
        public static Format getByName(final String formatName) {
            return Arrays.stream(Format.values())
                    .filter(format -> format.name().equalsIgnoreCase(formatName))
                    .findFirst().orElse(UNSUPPORTED);
        }
    }

    public enum Driver {
        PHY,
        PHY_RAW,
        BLOCK_QEMU_RAW,
        FILE_QEMU_QCOW2,
        FILE_QEMU_RAW,
        NETWORK_QEMU_RAW,
        UNSUPPORTED;

        /**
         * Names must match including underscores: "file_qemu_qcow2" gives FILE_QEMU_QCOW2, but
         * "file-qemu-qcow2" gives UNSUPPORTED.
         */
        public static Driver getByName(final String driverName) {
            return Arrays.stream(Driver.values())
                    .filter(driver -> driver.name().equalsIgnoreCase(driverName))
                    .findFirst().orElse(UNSUPPORTED);
        }
    }
}
