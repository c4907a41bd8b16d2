/*
 * Describes how one VM disk takes part in an external snapshot and renders its virsh --diskspec
 * fragment. The three-argument of matches a VirshDisk against known QCow2Disk records by stripped
 * path, device name or backing source file. With no match, the disk is marked excluded and only
 * its target and current path are kept. With a match, the overlay path is built from the base path
 * taken from the disk's last pelnoVo overlay, or from the disk path, with "-pelnoVo-" and the
 * snapshot id appended. Instances are immutable and are built only through the of factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk.Format;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshDisk;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class QCow2SnapshotDisk {
    private final String path;
    private final String target;
    private final String snapshotPath;
    private final String latestSnapshotPath;
    /**
     * True only when built by the two-argument of; such instances have a null path, snapshotPath
     * and format.
     */
    private final boolean excluded;
    private final Format format;

    /**
     * A null format falls back to QCOW2, and a format whose getTypeNames array is empty falls back
     * to the literal "qcow2"; otherwise the first listed name is returned.
     */
    public String getDiskFormatName() {
        Format diskFormat = Optional.ofNullable(format).orElse(Format.QCOW2);
        return Arrays.stream(diskFormat.getTypeNames()).findFirst().orElse("qcow2");
    }

    /**
     * Each fragment starts with a space so that the flags of several disks can be joined by plain
     * concatenation. Target "vda" gives " --diskspec vda,snapshot=no" when excluded, and otherwise
     * " --diskspec vda,file=" followed by the overlay path in double quotes.
     */
    public String getDiskSpecFlag() {
        if (excluded) {
            return String.format(" --diskspec %s,snapshot=no", target);
        } else {
            return String.format(" --diskspec %s,file=\"%s\"", target, snapshotPath);
        }
    }

    public static QCow2SnapshotDisk of(String target, String latestSnapshotPath) {
        return new QCow2SnapshotDisk(null, target, null, latestSnapshotPath, true, null);
    }

    public static QCow2SnapshotDisk of(String path, String target, String snapshotPath, String latestSnapshotPath, Format format) {
        return new QCow2SnapshotDisk(path, target, snapshotPath, latestSnapshotPath, false, format);
    }

    public static QCow2SnapshotDisk of(VirshDisk virshDisk, List<QCow2Disk> qCow2DiskList, String snapshotId) {
        Optional<QCow2Disk> qCow2Disk = getQCow2Disk(virshDisk, qCow2DiskList);

        if (qCow2Disk.isEmpty()) {
            return of(virshDisk.getTarget(), virshDisk.getLatestSnapshotPath());
        } else {
            // The new overlay goes into the directory of the previous pelnoVo overlay if there is
            // one, else next to the disk itself.
            Optional<String> storageLocationPath = generateStorageLocationPath(qCow2Disk.get());
            // Trace: last overlay "/a/d.qcow2-pelnoVo-7" and id "42" give the storage location
            // "/a/d.qcow2" and the snapshot path "/a/d.qcow2-pelnoVo-42". Without a marker in the
            // last overlay, the disk path itself gets the suffix.
            String snapshotPath = generateSnapshotPath(storageLocationPath.orElse(qCow2Disk.get().getPath()), snapshotId);


            return of(qCow2Disk.get().getPath(), virshDisk.getTarget(), snapshotPath,
                    virshDisk.getLatestSnapshotPath(), qCow2Disk.get().getFormat());
        }
    }


    /**
     * "/var/lib/d.qcow2" with id "42" gives "/var/lib/d.qcow2-pelnoVo-42".
     */
    private static String generateSnapshotPath(String diskPath, String externalSnapshotId) {
        File file = new File(diskPath);
        return String.format("%s%s%s-pelnoVo-%s",
                file.getParent(), File.separator, file.getName(), externalSnapshotId);
    }

    private static Optional<String> generateStorageLocationPath(QCow2Disk disk) {
        String lastSnapshotPath = disk.getLastSnapshotPath();
        // For "/a/d.qcow2-pelnoVo-7" the index points at "v", and cutting at index - 1 also drops
        // the dash, giving "/a/d.qcow2". Index -1 (no marker) or 0 (nothing before it) gives
        // empty, which also keeps substring from getting -1.
        int index = lastSnapshotPath.indexOf("pelnoVo-");
        if (index < 1) {
            return Optional.empty();
        }
        return Optional.of(lastSnapshotPath.substring(0, index - 1));
    }

    private static Optional<QCow2Disk> getQCow2Disk(VirshDisk disk, List<QCow2Disk> qCow2DiskList) {
        return qCow2DiskList.stream().filter(qCow2Disk ->

                isSameDisk(disk, qCow2Disk)
        ).findFirst();
    }

    /**
     * Any one of three checks is enough: same path after stripping pelnoVo suffixes, device
     * name, or backing source file. The first list entry that matches wins.
     */
    private static boolean isSameDisk(VirshDisk disk, QCow2Disk qCow2Disk) {
        return removeSnapSuffix(disk.getLatestSnapshotPath()).equals(
                removeSnapSuffix(qCow2Disk.getPath())) ||
                isSameTarget(qCow2Disk, disk) ||
                isSameSourceFile(qCow2Disk, disk);
    }

    private static String removeSnapSuffix(String filePath) {
        // Drops everything from the first "-pelnoVo-" on, so "/a/d.qcow2-pelnoVo-7" becomes
        // "/a/d.qcow2".
        return filePath.replaceAll("-pelnoVo-.*", "");
    }

    /**
     * A disk without a backing source file never matches by this check.
     */
    private static boolean isSameSourceFile(QCow2Disk qCow2Disk, VirshDisk disk) {
        if (qCow2Disk.getSourceFile() == null)
            return false;
        return qCow2Disk.getSourceFile().equals(disk.getLatestSnapshotPath());
    }

    private static boolean isSameTarget(QCow2Disk qCow2Disk, VirshDisk disk) {
        // Every "/dev/" is removed from the device path before a case-insensitive compare, so
        // "/dev/VDA" matches target "vda".
        return qCow2Disk.getVmDisk().getDevicePath().replace("/dev/", "").equalsIgnoreCase(disk.getTarget());
    }

    public String getPath() {
        return path;
    }

    public String getTarget() {
        return target;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getLatestSnapshotPath() {
        return latestSnapshotPath;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public Format getFormat() {
        return format;
    }

    private QCow2SnapshotDisk(String path, String target, String snapshotPath, String latestSnapshotPath, boolean excluded, Format format) {
        this.path = path;
        this.target = target;
        this.snapshotPath = snapshotPath;
        this.latestSnapshotPath = latestSnapshotPath;
        this.excluded = excluded;
        this.format = format;
    }
}
