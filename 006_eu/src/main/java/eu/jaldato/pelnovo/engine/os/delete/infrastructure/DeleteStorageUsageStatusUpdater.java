/*
 * Recomputes storage usage statistics for one task on each backup provider in a set, after files
 * have been removed from them.
 */
package eu.jaldato.pelnovo.engine.os.delete.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.exception.DeleteTaskException;

import java.io.IOException;
import java.util.Set;

public class DeleteStorageUsageStatusUpdater {

	private final Task task;
	private final Set<IBackupProvider> backupProviders;

	public static DeleteStorageUsageStatusUpdater of(Task task, Set<IBackupProvider> backupProviders) {
		return new DeleteStorageUsageStatusUpdater(task, backupProviders);
	}

	/**
	 * Works through the providers in set iteration order; an empty set does nothing. The first
	 * IOException stops the loop and is rethrown as DeleteTaskException, which needs no throws
	 * clause, so the providers after it are not updated.
	 */
	public void update() {
		for (IBackupProvider backupProvider: backupProviders) {
			try {
				backupProvider.getBackupProviderUtil().updateStorageUsageStats(backupProvider, task);
			} catch (IOException e) {
				throw new DeleteTaskException("Error when trying to update storage usage stats.", e);
			}
		}
	}

	public DeleteStorageUsageStatusUpdater(Task task, Set<IBackupProvider> backupProviders) {
		this.task = task;
		this.backupProviders = backupProviders;
	}
}
