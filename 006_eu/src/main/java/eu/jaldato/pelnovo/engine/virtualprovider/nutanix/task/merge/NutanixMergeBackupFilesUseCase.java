/*
 * Merges an incremental backup file into its full backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

public interface NutanixMergeBackupFilesUseCase {
    void mergeFiles(NutanixMergeBackupFilesCommand command);
}
