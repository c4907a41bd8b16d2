/*
 * A backup destination sync whose run does nothing, built by create with no arguments; its ITask
 * overrides only call the interface defaults, and getName returns an empty name.
 */
package eu.jaldato.pelnovo.engine.os.backupdestination.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.task.ITask;

import org.apache.logging.log4j.Logger;

public class OsDummyBackupDestinationSyncTask implements OsBackupDestinationSyncTaskUseCase, ITask {

    public static OsDummyBackupDestinationSyncTask create() {
        return new OsDummyBackupDestinationSyncTask();
    }

    /**
     * Never starts or finishes a task, so no task state changes when it runs.
     */
    @Override
    public void run() {

    }

    @Override
    public String getName() {
        return "";
    }

    /**
     * Logger and task lifecycle calls pass straight through to ITask's defaults, the same as in
     * the real sync task.
     */
    @Override
    public Logger getLogger() {
        return ITask.super.getLogger();
    }

    @Override
    public void startTask(Task task) {
        ITask.super.startTask(task);
    }

    @Override
    public Task finishTask(Task task, TaskState taskState, Throwable e, String message) {
        return ITask.super.finishTask(task, taskState, e, message);
    }

    @Override
    public Task finishTask(Task task, TaskState taskState, String message) {
        return ITask.super.finishTask(task, taskState, message);
    }

    @Override
    public Task finishTask(Task task, TaskState state, String message, Long taskTimeDuration) {
        return ITask.super.finishTask(task, state, message, taskTimeDuration);
    }

    @Override
    public void clearSparsifyStatus() {
        ITask.super.clearSparsifyStatus();
    }
}
