package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

/**
 * An export task; export-only means the backup's data is not exported (application commands
 * only), so no store follows.
 */
public class ExportTaskStateProgressRequest extends TaskRequest {

    private final boolean exportOnly;

    public ExportTaskStateProgressRequest(boolean exportOnly, TaskState state) {
        this(exportOnly, state, 0d);
    }

    public ExportTaskStateProgressRequest(boolean exportOnly, TaskState state, double progress) {
        super(TaskType.EXPORT, state, progress);
        this.exportOnly = exportOnly;
    }

    public boolean isExportOnly() {
        return exportOnly;
    }
}
