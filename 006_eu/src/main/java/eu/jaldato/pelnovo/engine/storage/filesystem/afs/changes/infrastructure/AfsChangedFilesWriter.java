/*
 * Batch sink for changed files that names its output file and must be closed.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure;

import java.util.List;

public interface AfsChangedFilesWriter extends AutoCloseable {

    void write(List<AfsChangedFile> files);

    String getOutputFile();
}
