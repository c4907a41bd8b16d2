/*
 * Immutable result entry pairing a restored database file's path with its disk name;
 * DefaultRestoreCbtDatabasesProbe reads the path when reporting a failed delete.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase;

public class RestoredCbtDatabase {
    private final String path;
    private final String diskName;

    public static RestoredCbtDatabase of(String path, String diskName) {
        return new RestoredCbtDatabase(path, diskName);
    }

    public String getPath() {
        return path;
    }

    public String getDiskName() {
        return diskName;
    }

    private RestoredCbtDatabase(String path, String diskName) {
        this.path = path;
        this.diskName = diskName;
    }
}
