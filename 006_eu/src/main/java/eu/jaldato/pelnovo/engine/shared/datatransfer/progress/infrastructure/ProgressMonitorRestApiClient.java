/*
 * Production progress client that passes both operations on: the cancellation check goes to
 * TaskUtil, and progress updates go to the task repository obtained from the registry.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.Logger;

class ProgressMonitorRestApiClient implements ProgressMonitorClient {

    private final Logger logger;
    private final RepositoryRegistry repository;

    ProgressMonitorRestApiClient(Logger logger) {
        this.logger = logger;
        // Resolved once, at construction, and reused for every later progress update.
        this.repository = Registry.repo();
    }

    @Override
    public void isCanceled(Task task) {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public void updateProgress(Task task, int percent) {
        repository.task().updateProgress(task, percent);
    }

}
