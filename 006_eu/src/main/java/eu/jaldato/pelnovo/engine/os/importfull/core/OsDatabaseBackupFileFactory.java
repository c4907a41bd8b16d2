/*
 * Builds an OS_DATABASE record for a compressed file path, carrying over the backup time and
 * locations of an earlier record.
 */
package eu.jaldato.pelnovo.engine.os.importfull.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

public class OsDatabaseBackupFileFactory {

    public static OsDatabaseBackupFileFactory of() {
        return new OsDatabaseBackupFileFactory();
    }

    /**
     * Only backup time and locations come from oldBackupFile; other fields keep whatever the
     * constructor sets.
     */
    public BackupFile createBackupFile(String compressedFilePath, BackupFile oldBackupFile) {
        BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.OS_DATABASE, compressedFilePath);
        backupFile.setBackupTime(oldBackupFile.getBackupTime());
        backupFile.setLocations(oldBackupFile.getLocations());

        return backupFile;
    }

}
