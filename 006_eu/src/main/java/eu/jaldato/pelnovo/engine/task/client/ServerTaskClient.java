/*
 * Task lifecycle changes (start, progress, finish, fail) are reported, and task status is read,
 * through the task repository, with each repository call wrapped in the ActionExecutor. Start,
 * finish and fail use critical settings; progress updates and status reads use optional settings.
 * Only startTask rethrows a failed execution, and taskState falls back to an empty status when the
 * executor gives no result.
 */
package eu.jaldato.pelnovo.engine.task.client;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.api.repository.TaskRepository;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.kernel.action.ActionExecutor;
import eu.jaldato.pelnovo.engine.kernel.action.ActionExecutorConfiguration;
import eu.jaldato.pelnovo.engine.kernel.action.ActionSettings;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;

class ServerTaskClient implements TaskClient {

	private final ActionExecutor actionExecutor;
	private final TaskManager taskManager;
	private final TaskRepository taskRepo;

	private ServerTaskClient(ActionExecutor actionExecutor, TaskManager taskManager) {
		this.actionExecutor = actionExecutor;
		this.taskManager = taskManager;
		// The repository is looked up once from the Registry, at construction, and reused by every
		// call.
		taskRepo = Registry.repo().task();
	}

	/**
	 * Production wiring uses the executor from ActionExecutorConfiguration and the TaskManager
	 * from instance().
	 */
	static ServerTaskClient createProd() {
		return new ServerTaskClient(ActionExecutorConfiguration.get(), TaskManager.instance());
	}
	
	@Override
	public void startTask(String internalId) {
		LogManager.getLogger().info("Starting Task {}", internalId);
		actionExecutor
			.execute(() -> {
				this.taskRepo.start(internalId);
			}, ActionSettings.TASK_CRITICAL_OPERATION)
			.rethrowIfFailed();
	}

	private void logStartTask(Task task) {
	}

	private static void updateContext(Task task) {
		ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
		WorkflowContextCache.putContext(task.getWorkflowExecution());
		TaskUtil.checkIfTaskCancelledOrFailed(task);
	}

	@Override
	public void updateTaskProgress(String internalId, Progress progress) {
		// Both arguments are checked before the executor runs, so a null fails here with
		// NullPointerException rather than inside the action.
		Objects.requireNonNull(internalId);
		Objects.requireNonNull(progress);
		actionExecutor
			.execute(() -> taskRepo.updateProgress(internalId, progress), ActionSettings.TASK_OPTIONAL_OPERATION);
	}

	@Override
	public void finishTask(String internalId) {
		actionExecutor.execute(() -> this.taskRepo.finishTask(internalId), ActionSettings.TASK_CRITICAL_OPERATION);
	}

	@Override
	public void failTask(String internalId, String info, Throwable throwable) {
		actionExecutor.execute(() -> taskRepo.failTask(internalId, info), ActionSettings.TASK_CRITICAL_OPERATION);
	}

	@Override
	public TaskStatus taskState(String internalId) {
		// If the executor yields no result, an empty status for this id is returned instead of
		// null or an exception.
		return actionExecutor.execute(() -> taskRepo.getTaskStatus(internalId), ActionSettings.TASK_OPTIONAL_OPERATION)
			.result()
			.orElseGet(() -> TaskStatus.empty(internalId));
	}

}
