/*
 * Opens a JSON changed-files writer on a file named changedfiles.json inside the export staging
 * directory derived from the task and storage.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import java.io.IOException;

public class AfsCreateJsonChangedFilesWriter implements AfsCreateChangedFilesWriter {

    @Override
    public AfsChangedFilesWriter create(Task task, Storage storage) throws IOException {
        String exportStagingPath = new LegacyExportStagingPath(task, storage).path();
        // A plain slash is appended, so the staging path is expected without a trailing separator;
        // the writer's FileWriter truncates any file already at this path.
        String jsonFilePath = exportStagingPath + "/changedfiles.json";

        return AfsJsonChangedFilesWriter.of(jsonFilePath);
    }

    public static AfsCreateJsonChangedFilesWriter of() {
        return new AfsCreateJsonChangedFilesWriter();
    }

    /**
     * The class holds no state, and instances come only from of().
     */
    private AfsCreateJsonChangedFilesWriter() {}
}
