/*
 * Exposes an OpenStack export task by passing the task and backup provider straight to the shared
 * ExportTask, with no OpenStack-specific steps added.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.ExportTask;
import eu.jaldato.pelnovo.engine.task.ITask;

public class OpenstackExportTask {
	/**
	 * The private constructor means no instance can be made from outside, so callers use the
	 * static create.
	 */
	private OpenstackExportTask(){}
	public static ITask create(Task task, IBackupProvider backupProvider) {
		return ExportTask.of(task, backupProvider);
	}
}
