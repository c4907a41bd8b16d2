/*
 * Factory contract that opens a changed-files writer for a task and storage; opening may throw
 * IOException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.io.IOException;

public interface AfsCreateChangedFilesWriter {

    AfsChangedFilesWriter create(Task task, Storage storage) throws IOException;
}
