/*
 * Query naming a disk and its driver for the LVM support check. DefaultKvmLvmClient uses path when
 * it is not null and falls back to sourceName otherwise. The driver is used only to describe the
 * disk in the error message when the check fails. Driver links a disk type to a driver name and
 * the formats accepted with it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;

import java.util.Arrays;

public class CheckIfDiskSupportsLvmQuery {

    private final String path;
    private final String sourceName;
    private final Driver driver;

    public static CheckIfDiskSupportsLvmQuery of(String path, String sourceName, Driver driver) {
        return new CheckIfDiskSupportsLvmQuery(path, sourceName, driver);
    }

    public String getPath() {
        return path;
    }

    public String getSourceName() {
        return sourceName;
    }

    public Driver getDriver() {
        return driver;
    }

    private CheckIfDiskSupportsLvmQuery(String path, String sourceName, Driver driver) {
        this.path = path;
        this.sourceName = sourceName;
        this.driver = driver;
    }

    /**
     * Each constant pairs a disk type with a driver name and format list; PHY and UNSUPPORTED pass
     * an empty string, so their types array holds one element, "", not zero.
     */
    public enum Driver {
        PHY(KvmVmDisk.Type.BLOCK, "phy", ""),
        PHY_RAW(KvmVmDisk.Type.BLOCK, "phy", "raw"),
        BLOCK_QEMU_RAW(KvmVmDisk.Type.BLOCK, "qemu", "raw"),
        FILE_QEMU_QCOW2(KvmVmDisk.Type.FILE, "qemu", "qcow2"),
        FILE_QEMU_RAW(KvmVmDisk.Type.FILE, "qemu", "raw"),
        NETWORK_QEMU_RAW(KvmVmDisk.Type.NETWORK, "qemu", "raw"),
        UNSUPPORTED(KvmVmDisk.Type.UNSUPPORTED, "unsupported", ""),
        ;

        private final KvmVmDisk.Type diskType;
        /**
         * Driver name such as phy or qemu, returned by getName(); it is separate from the
         * constant's own name().
         */
        private final String name;
        private final String[] types;

        Driver(KvmVmDisk.Type diskType, String name, String... types) {
            this.diskType = diskType;
            this.name = name;
            this.types = types;
        }

        /**
         * Matches on the constant name(), ignoring case, not on the name field: "phy_raw" gives
         * PHY_RAW, "phy" gives PHY, but "qemu" gives UNSUPPORTED because no constant is called
         * QEMU. A null or unknown value also gives UNSUPPORTED.
         */
        public static Driver getByName(String driverName) {
            return Arrays.stream(values())
                    .filter(driver -> driver.name().equalsIgnoreCase(driverName))
                    .findFirst()
                    .orElse(UNSUPPORTED);
        }

        public KvmVmDisk.Type getDiskType() {
            return diskType;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the internal array itself, so a caller's change to it would change the constant.
         */
        public String[] getTypes() {
            return types;
        }
    }
}
