/*
 * Single-method port that takes a MergeBackupFilesCommand and returns nothing, so any result comes
 * through side effects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase;

public interface MergeBackupFilesUseCase {

    void mergeBackupFiles(MergeBackupFilesCommand command);

}
