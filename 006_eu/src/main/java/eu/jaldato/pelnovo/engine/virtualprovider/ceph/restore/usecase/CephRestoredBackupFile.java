/*
 * Value holder for one restored file as the Ceph import sees it: its path on disk, its size and
 * whether it is in CBT format. The values are stored without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase;

public class CephRestoredBackupFile {
    private final String path;
    private final long size;
    private final boolean cbtFormat;

    public static CephRestoredBackupFile of(String path, long size, boolean cbtFormat) {
        return new CephRestoredBackupFile(path, size, cbtFormat);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isCbtFormat() {
        return cbtFormat;
    }

    private CephRestoredBackupFile(String path, long size, boolean cbtFormat) {
        this.path = path;
        this.size = size;
        this.cbtFormat = cbtFormat;
    }
}
