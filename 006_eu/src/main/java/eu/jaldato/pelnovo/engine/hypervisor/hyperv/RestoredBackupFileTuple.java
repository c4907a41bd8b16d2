/*
 * Pairs a raw restored backup file with its metadata counterpart. Both are set once in the
 * constructor and exposed only through getters, with no setters. Neither argument is checked, so
 * either may be null.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

public class RestoredBackupFileTuple {
    private RestoredBackupFile restoredBackupFileRaw;
    private RestoredBackupFile restoredBackupFileMetadata;

    public RestoredBackupFile getRestoredBackupFileRaw() {
        return restoredBackupFileRaw;
    }

    public RestoredBackupFile getRestoredBackupFileMetadata() {
        return restoredBackupFileMetadata;
    }

    public RestoredBackupFileTuple(RestoredBackupFile restoredBackupFileRaw, RestoredBackupFile restoredBackupFileMetadata) {
        this.restoredBackupFileRaw = restoredBackupFileRaw;
        this.restoredBackupFileMetadata = restoredBackupFileMetadata;
    }
}
