/*
 * Immutable value holding the target pool, the target image name and the local source file path
 * for one import, created only through of. No values are checked, so nulls reach the client
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure;

public class CephImportDiskCommand {

    private final String storagePoolName;
    /**
     * Becomes the --dest argument of the rbd import call.
     */
    private final String imageName;
    private final String sourceFilePath;

    public static CephImportDiskCommand of(String storagePoolName, String imageName, String sourceFilePath) {
        return new CephImportDiskCommand(storagePoolName, imageName, sourceFilePath);
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSourceFilePath() {
        return sourceFilePath;
    }

    private CephImportDiskCommand(String storagePoolName, String imageName, String sourceFilePath) {
        this.storagePoolName = storagePoolName;
        this.imageName = imageName;
        this.sourceFilePath = sourceFilePath;
    }
}
