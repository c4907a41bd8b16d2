/*
 * Carries the disks to be checked for LVM support, each with its path, source name and driver.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;

import java.util.List;

public class CheckIfDisksSupportLvmQuery {

    private final List<Disk> disks;

    public static CheckIfDisksSupportLvmQuery of(List<Disk> disks) {
        // The list is stored as given, without copying or a null check.
        return new CheckIfDisksSupportLvmQuery(disks);
    }

    public List<Disk> getDisks() {
        return disks;
    }

    private CheckIfDisksSupportLvmQuery(List<Disk> disks) {
        this.disks = disks;
    }

    /**
     * The path may be null; the LVM check then uses the source name instead, and the driver's
     * fields feed the error message when a disk is rejected.
     */
    public static class Disk {

        private final String path;
        private final String sourceName;
        private final KvmVmDisk.Driver driver;

        public static Disk of(String path, String sourceName, KvmVmDisk.Driver driver) {
            return new Disk(path, sourceName, driver);
        }

        public String getPath() {
            return path;
        }

        public String getSourceName() {
            return sourceName;
        }

        public KvmVmDisk.Driver getDriver() {
            return driver;
        }

        private Disk(String path, String sourceName, KvmVmDisk.Driver driver) {
            this.path = path;
            this.sourceName = sourceName;
            this.driver = driver;
        }
    }

}
