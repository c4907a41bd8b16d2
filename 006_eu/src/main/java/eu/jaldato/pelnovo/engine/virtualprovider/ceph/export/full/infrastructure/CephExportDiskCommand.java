/*
 * Immutable value holding the pool name, the source image spec and the target file path for one
 * rbd export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure;

public class CephExportDiskCommand {

    private final String storagePoolName;
    /**
     * The exporter fills this with a full spec such as "pool/disk1@snap" or "pool/disk1", which is
     * used as the rbd export source.
     */
    private final String snapshotName;
    private final String exportFilePath;

    public static CephExportDiskCommand of(String storagePoolName, String snapshotName, String exportFilePath) {
        return new CephExportDiskCommand(storagePoolName, snapshotName, exportFilePath);
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public String getSnapshotName() {
        return snapshotName;
    }

    public String getExportFilePath() {
        return exportFilePath;
    }

    private CephExportDiskCommand(String storagePoolName, String snapshotName, String exportFilePath) {
        this.storagePoolName = storagePoolName;
        this.snapshotName = snapshotName;
        this.exportFilePath = exportFilePath;
    }
}
