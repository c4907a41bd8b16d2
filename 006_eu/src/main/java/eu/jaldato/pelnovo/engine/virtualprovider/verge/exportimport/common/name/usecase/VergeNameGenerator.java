/*
 * Contract for deriving backup and restore names from a backup ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.usecase;

public interface VergeNameGenerator {
    String generateBackupName(String backupId);
    String generateRestoreName(String backupId);
}
