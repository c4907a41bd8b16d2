/*
 * Pairs a restore path with an original path and a backup file format in final fields. It is built
 * only through the static factory, and the values are stored without checks and read back
 * unchanged through the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

public class RestoreBackupFile {
    
    private final String restorePath;
    private final String originalPath;
    private final BackupFileFormat format;
    
    public static  RestoreBackupFile of(String restorePath, String originalPath, BackupFileFormat format) {
        return new RestoreBackupFile(restorePath, originalPath, format);
    }

    public String getRestorePath() {
        return restorePath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public BackupFileFormat getFormat() {
        return format;
    }

    private RestoreBackupFile(String restorePath, String originalPath, BackupFileFormat format) {
        this.restorePath = restorePath;
        this.originalPath = originalPath;
        this.format = format;
    }
}
