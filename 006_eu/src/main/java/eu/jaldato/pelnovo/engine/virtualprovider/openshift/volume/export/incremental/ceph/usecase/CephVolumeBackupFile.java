/*
 * Describes one file produced by an incremental Ceph volume export. Its path, size and format are
 * fixed when it is created, but its disk reference can be replaced later.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class CephVolumeBackupFile {
    public static CephVolumeBackupFile of(String path, long size, Format format, NameAndGuid disk) {
        return new CephVolumeBackupFile(path, size, format, disk);
    }

    private final String path;
    private final long size;
    private final Format format;

    /**
     * Not final because the export service sets it through setDisk after mapping, so every file
     * carries the exported disk's name and GUID.
     */
    private NameAndGuid disk;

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

    public void setDisk(NameAndGuid disk) {
        this.disk = disk;
    }

    public static enum Format {
        RAW_INC,
        CBT_CEPH
    }
}
