/*
 * Describes one VM disk by joining its hypervisor-side description with the internal disk record.
 * Three predicates sort it into block-device, file-based or Ceph storage, and callers such as
 * DiskList filter on them. Enum values are converted by constant name, so unknown names become
 * UNSUPPORTED rather than failing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;

class Disk {

    private final String path;
    private final String sourceProtocol;
    private final String sourceName;
    /**
     * Copied from the hypervisor description.
     */
    private final String lastSnapshotPath;
    private final String target;
    private final DiskType type;
    private final DiskFormat format;
    private final DiskDriver driver;
    /**
     * Internal record; its exclusion flag decides isExcludedFromBackup.
     */
    private final VirtualMachineDisk vmDisk;

    public boolean isExcludedFromBackup() {
        return vmDisk.isExcludedFromBackup();
    }

    public boolean isLvm() {
        // True for each of the three block drivers: PHY, PHY_RAW and BLOCK_QEMU_RAW.
        return driver.equals(DiskDriver.PHY) || driver.equals(DiskDriver.PHY_RAW) || driver.equals(DiskDriver.BLOCK_QEMU_RAW);
    }

    public boolean isQCow2() {
        // True for both file-backed qemu drivers, whether qcow2 or raw, so FILE_QEMU_RAW disks
        // also pass.
        return driver.equals(DiskDriver.FILE_QEMU_QCOW2) || driver.equals(DiskDriver.FILE_QEMU_RAW);
    }

    public boolean isCeph() {
        // Protocol must equal "rbd" exactly, case-sensitive, and a source name must be present; a
        // null protocol simply gives false.
        return "rbd".equals(sourceProtocol) && sourceName != null;
    }

    @Override
    public String toString() {
        return "LibvirtDiskConfig{" +
                "path='" + path + '\'' +
                ", sourceProtocol='" + sourceProtocol + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", lastSnapshotPath='" + lastSnapshotPath + '\'' +
                ", target='" + target + '\'' +
                ", type=" + type +
                ", format=" + format +
                ", driver=" + driver +
                ", vmDisk=" + vmDisk +
                '}';
    }

    /**
     * Type, format and driver of kvmVmDisk must be non-null, since name() is called on each; a
     * null vmDisk is only noticed later, when isExcludedFromBackup runs.
     */
    public static Disk of(VirtualMachineDisk vmDisk, KvmVmDisk kvmVmDisk) {
        // Name-based conversion: a type name with no matching DiskType constant becomes
        // UNSUPPORTED.
        DiskType type = DiskType.getByName(kvmVmDisk.getType().name());
        DiskFormat format = DiskFormat.getByName(kvmVmDisk.getFormat().name());
        DiskDriver driver = DiskDriver.getByName(kvmVmDisk.getDriver().name());
        // Without a source both protocol and name stay null, which makes isCeph false.
        String sourceProtocol = kvmVmDisk.getSource() == null ? null : kvmVmDisk.getSource().getProtocol();
        String sourceName = kvmVmDisk.getSource() == null ? null : kvmVmDisk.getSource().getName();
        return new Disk(
                kvmVmDisk.getPath(),
                sourceProtocol,
                sourceName,
                kvmVmDisk.getLastSnapshotPath(),
                kvmVmDisk.getTarget(),
                type,
                format,
                driver,
                vmDisk
        );
    }

    public String getPath() {
        return path;
    }

    public String getSourceProtocol() {
        return sourceProtocol;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getLastSnapshotPath() {
        return lastSnapshotPath;
    }

    public String getTarget() {
        return target;
    }

    public DiskType getType() {
        return type;
    }

    public DiskFormat getFormat() {
        return format;
    }

    public DiskDriver getDriver() {
        return driver;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    private Disk(String path,
                 String sourceProtocol,
                 String sourceName,
                 String lastSnapshotPath,
                 String target,
                 DiskType type,
                 DiskFormat format,
                 DiskDriver driver,
                 VirtualMachineDisk vmDisk) {
        this.path = path;
        this.sourceProtocol = sourceProtocol;
        this.sourceName = sourceName;
        this.lastSnapshotPath = lastSnapshotPath;
        this.target = target;
        this.type = type;
        this.format = format;
        this.driver = driver;
        this.vmDisk = vmDisk;
    }

}
