/*
 * Turns a delete command entry into a BackupFile carrying the backup time, object name and session
 * id taken from the entry and its storage session.
 */
package eu.jaldato.pelnovo.engine.os.delete.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;

import java.time.ZoneOffset;

public class OsDeletionBackupFileFactory {

    public static OsDeletionBackupFileFactory of() {
        return new OsDeletionBackupFileFactory();
    }

    public BackupFile createByDeleteCommand(DeleteFilesObject deleteFilesObject) {
        BackupFile deleteBackupFile = new BackupFile();
        // The same instant is kept and expressed at the UTC offset, so a time of 12:00 at +02:00
        // is stored as 10:00Z.
        deleteBackupFile.setBackupTime(deleteFilesObject.getBackupTime().toInstant().atOffset(ZoneOffset.UTC));
        deleteBackupFile.setObjectName(deleteFilesObject.getStorageSession().getMfObjectName());
        deleteBackupFile.setSessionId(deleteFilesObject.getStorageSession().getMfSessionId());
        return deleteBackupFile;
    }

}
