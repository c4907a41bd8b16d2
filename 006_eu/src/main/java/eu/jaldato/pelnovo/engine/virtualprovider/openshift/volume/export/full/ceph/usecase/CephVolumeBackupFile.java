/*
 * Immutable record of one exported Ceph volume file: its path, byte size, format and the disk it
 * belongs to. It is built either from a Ceph full-disk backup file or from raw values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskBackupFile;

public class CephVolumeBackupFile {

    private final String path;

    private final long size;

    private final Format format;

    private final NameAndGuid disk;

    public static CephVolumeBackupFile of(CephFullDiskBackupFile file, NameAndGuid disk) {
        // The format is converted by constant name, so a source format named QCOW2 becomes
        // Format.QCOW2. A name other than RAW or QCOW2 makes valueOf throw
        // IllegalArgumentException.
        return CephVolumeBackupFile.of(file.getPath(), file.getSize(), Format.valueOf(file.getFormat().name()), disk);
    }

    public static CephVolumeBackupFile of(String path, long size, Format format, NameAndGuid disk) {
        return new CephVolumeBackupFile(path, size, format, disk);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public Format getFormat() {
        return format;
    }

    public NameAndGuid getDisk() {
        return disk;
    }

    private CephVolumeBackupFile(String path, long size, Format format, NameAndGuid disk) {
        this.path = path;
        this.size = size;
        this.format = format;
        this.disk = disk;
    }

    public enum Format {
        RAW, QCOW2
    }

}
