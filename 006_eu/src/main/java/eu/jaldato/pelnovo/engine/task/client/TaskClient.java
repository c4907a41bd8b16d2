/*
 * Declares the calls a task makes to report its lifecycle and progress, and to read its status,
 * each keyed by the task's internal id.
 */
package eu.jaldato.pelnovo.engine.task.client;

import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;

public interface TaskClient {

	void startTask(String internalId);

	void updateTaskProgress(String internalId, Progress progress);

	void finishTask(String internalId);

	void failTask(String internalId, String info, Throwable throwable);

	TaskStatus taskState(String internalId);

}
