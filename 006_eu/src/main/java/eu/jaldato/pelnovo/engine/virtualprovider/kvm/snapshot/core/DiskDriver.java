/*
 * Lists the supported disk drivers, each tied to a disk type, a driver name and accepted format
 * strings. Lookup uses the Java constant name, not the driver-name field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import java.util.Arrays;

enum DiskDriver {

    /**
     * PHY and PHY_RAW share the driver name "phy" and differ only in their type strings.
     */
    PHY(DiskType.BLOCK, "phy", ""),
    PHY_RAW(DiskType.BLOCK, "phy", "raw"),
    BLOCK_QEMU_RAW(DiskType.BLOCK, "qemu", "raw"),
    FILE_QEMU_QCOW2(DiskType.FILE, "qemu", "qcow2"),
    FILE_QEMU_RAW(DiskType.FILE, "qemu", "raw"),
    NETWORK_QEMU_RAW(DiskType.NETWORK, "qemu", "raw"),
    UNSUPPORTED(DiskType.UNSUPPORTED, "unsupported", "");

    private final DiskType diskType;
    private final String name;
    private final String[] types;

    DiskDriver(DiskType diskType, String name, String... types) {
        this.diskType = diskType;
        this.name = name;
        this.types = types;
    }

    /**
     * Matches the constant name case-insensitively, so "file_qemu_qcow2" gives FILE_QEMU_QCOW2 but
     * "qemu" gives UNSUPPORTED; null also gives UNSUPPORTED.
     */
    public static DiskDriver getByName(String driverName) {
        return Arrays.stream(values())
                .filter(driver -> driver.name().equalsIgnoreCase(driverName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }

    public DiskType getDiskType() {
        return diskType;
    }

    /**
     * The driver-name field, distinct from the enum's name().
     */
    public String getName() {
        return name;
    }

    public String[] getTypes() {
        return types;
    }

}
