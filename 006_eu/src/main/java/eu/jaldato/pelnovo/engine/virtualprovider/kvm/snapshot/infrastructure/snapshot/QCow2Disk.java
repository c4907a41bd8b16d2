/*
 * Describes one VM disk prepared for a qcow2 snapshot by its path, source file, last snapshot
 * path, domain disk, format and driver, all final and set once through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;

public class QCow2Disk {

    private final String path;
    private final String sourceFile;
    private final String lastSnapshotPath;
    private final VirtualMachineDisk vmDisk;
    private final KvmVmDisk.Format format;
    private final KvmVmDisk.Driver driver;

    public boolean isQCow2() {
        // This returns true for both the qcow2 and the raw file drivers and false for every other
        // driver; a null driver throws NullPointerException.
        return driver.equals(KvmVmDisk.Driver.FILE_QEMU_QCOW2) || driver.equals(KvmVmDisk.Driver.FILE_QEMU_RAW);
    }

    /**
     * Values are stored as given, without checks.
     */
    public static QCow2Disk of(String path, String sourceFile, String lastSnapshotPath, VirtualMachineDisk vmDisk, KvmVmDisk.Format format, KvmVmDisk.Driver driver) {
        return new QCow2Disk(path, sourceFile, lastSnapshotPath, vmDisk, format, driver);
    }

    public String getPath() {
        return path;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public String getLastSnapshotPath() {
        return lastSnapshotPath;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public KvmVmDisk.Format getFormat() {
        return format;
    }

    public KvmVmDisk.Driver getDriver() {
        return driver;
    }

    private QCow2Disk(String path, String sourceFile, String lastSnapshotPath, VirtualMachineDisk vmDisk, KvmVmDisk.Format format, KvmVmDisk.Driver driver) {
        this.path = path;
        this.sourceFile = sourceFile;
        this.lastSnapshotPath = lastSnapshotPath;
        this.vmDisk = vmDisk;
        this.format = format;
        this.driver = driver;
    }
}
