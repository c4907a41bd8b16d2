/*
 * Coordinates the threads of one VMware task with two AtomicBoolean running flags and an exception
 * container, without method-level locking. Unlike the synchronized variant, handleException
 * records every exception it is given and leaves both flags untouched. The flags therefore change
 * only through the setters, and through a finished task status in
 * checkTaskStatusAndRethrowException. That method is polled to surface task cancellation or
 * failure, rethrow the first stored exception, and end the state check once the task has finished.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.impl;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.VmwareStrategyException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.DefaultTaskStateManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.TaskStateChecker;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.TaskStateManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.ExceptionContainer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyThreadCoordinator implements ThreadCoordinator {
    private static final Logger log = LogManager.getLogger(LegacyThreadCoordinator.class);
    private final TaskStateManager taskStateManager;
    private final TaskStateChecker taskStateChecker;
    private final ExceptionContainer exceptionContainer;
    /**
     * Each flag is its own AtomicBoolean, so a read sees the latest write, but the two flags and
     * the container are not updated as one step.
     */
    private final AtomicBoolean isCheckingTaskStateRunning;
    private final AtomicBoolean isVmwareServiceClientRunning;

    private LegacyThreadCoordinator(
        TaskStateManager taskStateManager,
        TaskStateChecker taskStateChecker,
        ExceptionContainer exceptionContainer
    ) {
        this.taskStateManager = taskStateManager;
        this.taskStateChecker = taskStateChecker;
        this.exceptionContainer = exceptionContainer;
        isCheckingTaskStateRunning = new AtomicBoolean(true);
        isVmwareServiceClientRunning = new AtomicBoolean(true);
    }

    @Override
    public boolean shouldTaskStateCheckKeepRunning() {
        return isCheckingTaskStateRunning.get();
    }

    @Override
    public boolean isVmwareServiceClientRunning() {
        return isVmwareServiceClientRunning.get();
    }

    @Override
    public void setShouldTaskStateCheckKeepRunning(boolean value) {
        isCheckingTaskStateRunning.set(value);
    }

    @Override
    public void setIsVmwareServiceClientRunning(boolean value) {
        isVmwareServiceClientRunning.set(value);
    }

    /**
     * A checker exception propagates without touching either flag. A stored exception is rethrown
     * next, so a finished status clears the state-check flag only when nothing has been stored.
     * The service client flag is never changed here.
     */
    @Override
    public void checkTaskStatusAndRethrowException() {
        taskStateChecker.checkIfTaskCancelledOrFailed();
        throwPreviouslyHandledExceptionAsVmwareStrategyException();
        if (taskStateManager.getOrFetchRecentTaskStatus().isFinished()) {
            isCheckingTaskStateRunning.set(false);
        }
    }

    @Override
    public boolean hasExceptions() {
        return this.exceptionContainer.hasExceptions();
    }

    @Override
    public void handleException(Exception exceptionToHandle) {
        handleException("", exceptionToHandle);
    }

    @Override
    public void handleException(String msg, Exception exceptionToHandle) {
        handleException(msg, exceptionToHandle, null);
    }

    /**
     * Every call adds to the container, so several failures accumulate, and only the first is
     * later rethrown. When exceptionToRethrow is non-null it is stored instead of
     * exceptionToHandle. The debug log is written only for a non-blank msg and always carries
     * exceptionToHandle.
     */
    @Override
    public void handleException(String msg, Exception exceptionToHandle, Exception exceptionToRethrow) {
        if (StringUtils.isNotBlank(msg)) {
            log.debug(msg, exceptionToHandle);
        }
        if (exceptionToRethrow != null) {
            exceptionContainer.addException(exceptionToRethrow);
        } else {
            exceptionContainer.addException(exceptionToHandle);
        }
    }

    @Override
    public void throwPreviouslyHandledExceptionAsVmwareStrategyException() {
        if (this.exceptionContainer.hasExceptions()) {
            throw new VmwareStrategyException(this.exceptionContainer.getExceptions().get(0));
        }
    }

    /**
     * The checker shares the state manager instance, and a progress monitor for this task and VM
     * keeps the exceptions.
     */
    public static LegacyThreadCoordinator toProd(Task task, VirtualMachine vm) {
        TaskStateManager taskStateManager = new DefaultTaskStateManager(task);
        TaskStateChecker taskStateChecker = new TaskStateChecker(taskStateManager);
        return new LegacyThreadCoordinator(
            taskStateManager,
            taskStateChecker,
            new ProgressMonitorExceptionContainer(new ProgressMonitorFactory(task, vm))
        );
    }

    public static LegacyThreadCoordinator toTest(TaskStateManager taskStateManager, ExceptionContainer exceptionContainer) {
        TaskStateChecker taskStateChecker = new TaskStateChecker(taskStateManager);
        return new LegacyThreadCoordinator(taskStateManager, taskStateChecker, exceptionContainer);
    }
}
