/*
 * Entry point for merging a full backup file with an incremental one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.usecase;

public interface VergeMergeBackupFilesUseCase {

    void mergeFiles(VergeMergeBackupFilesCommand command);
}
