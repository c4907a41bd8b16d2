/*
 * Contract for restoring a previous backup's disk hash files for one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore;

public interface VergeBackupFileRestoreService {
    VergeRestoredHashFiles restorePreviousHashFiles(VergeRestoreBackupFilesCommand restoreBackupFilesCommand);
}
