/*
 * Creates the single backup-file record for a compressed export, passing one path as both the
 * first and third BackupFile argument, with format OS_DATABASE.
 */
package eu.jaldato.pelnovo.engine.os.exportfull.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.time.OffsetDateTime;

public class OsBackupFileFactory {

    public static OsBackupFileFactory of() {
        return new OsBackupFileFactory();
    }

    public BackupFile createCompressedBackupFileFromPath(String compressedFilePath) {
        var backupFile = new BackupFile(compressedFilePath, BackupFileFormat.OS_DATABASE, compressedFilePath);
        // The timestamp is taken when the record is created.
        backupFile.setBackupTime(OffsetDateTime.now());
        return backupFile;
    }

}
