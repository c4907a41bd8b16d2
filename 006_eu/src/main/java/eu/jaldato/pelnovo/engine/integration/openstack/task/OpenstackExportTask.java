/*
 * Builds an ITask for an export by passing the task and backup provider straight to ExportTask.of.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.ExportTask;
import eu.jaldato.pelnovo.engine.task.ITask;

public class OpenstackExportTask {
    /**
     * The private constructor leaves the static create method as the only entry point.
     */
    private OpenstackExportTask() {
    }

    public static ITask create(Task task, IBackupProvider backupProvider) {
        return ExportTask.of(task, backupProvider);
    }
}
