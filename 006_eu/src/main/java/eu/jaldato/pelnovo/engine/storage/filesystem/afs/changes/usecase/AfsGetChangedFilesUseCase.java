/*
 * Single-operation contract that turns a command into a changed-files result.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase;

public interface AfsGetChangedFilesUseCase {

    AfsChangedFiles get(AfsGetChangedFilesCommand command);
}
