/*
 * Contract for checking a task's cancellation state and for recording its progress as a whole
 * percent.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface ProgressMonitorClient {

    void isCanceled(Task task);

    void updateProgress(Task task, int percent);

}
