/*
 * Coordinates the threads of one VMware task through two running flags, one for the task-state
 * check and one for the VMware service client, plus a store for the failure that stops them. Every
 * public method is synchronized on the instance, so the flags and the exception container change
 * together. A thread that hits an error calls handleException, which stores the first exception
 * and clears both flags. checkTaskStatusAndRethrowException is polled to surface task cancellation
 * or failure, rethrow the stored exception wrapped in VmwareStrategyException, and end the state
 * check once the task has finished.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.improved;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.VmwareStrategyException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.DefaultTaskStateManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.TaskStateChecker;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.common.TaskStateManager;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.ExceptionContainer;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.impl.ProgressMonitorExceptionContainer;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImprovedThreadCoordinator implements ThreadCoordinator {
    private final Logger log;
    private final TaskStateManager taskStateManager;
    private final TaskStateChecker taskStateChecker;
    private final ExceptionContainer exceptionContainer;
    /**
     * Both flags start true; apart from the setters, this class only ever moves them to false.
     */
    private boolean isCheckingTaskStateRunning;
    private boolean isVmwareServiceClientRunning;

    private ImprovedThreadCoordinator(Logger log,
                                      TaskStateManager taskStateManager,
                                      TaskStateChecker taskStateChecker,
                                      ExceptionContainer exceptionContainer) {
        this.log = log;
        this.taskStateManager = taskStateManager;
        this.taskStateChecker = taskStateChecker;
        this.exceptionContainer = exceptionContainer;
        isCheckingTaskStateRunning = true;
        isVmwareServiceClientRunning = true;
    }

    @Override
    public synchronized boolean shouldTaskStateCheckKeepRunning() {
        return isCheckingTaskStateRunning;
    }

    @Override
    public synchronized boolean isVmwareServiceClientRunning() {
        return isVmwareServiceClientRunning;
    }

    @Override
    public synchronized void setShouldTaskStateCheckKeepRunning(boolean value) {
        this.isCheckingTaskStateRunning = value;
    }

    @Override
    public synchronized void setIsVmwareServiceClientRunning(boolean value) {
        this.isVmwareServiceClientRunning = value;
    }

    /**
     * Order matters: the checker runs first, then a stored exception is rethrown. Only when
     * neither throws does a finished status stop the state check, and the service client flag is
     * left unchanged on a normal finish.
     */
    @Override
    public synchronized void checkTaskStatusAndRethrowException() {
        try {
            taskStateChecker.checkIfTaskCancelledOrFailed();
        } catch (Exception e) {
            isCheckingTaskStateRunning = false;
            isVmwareServiceClientRunning = false;
            throw e;
        }

        throwPreviouslyHandledExceptionAsVmwareStrategyException();
        if (taskStateManager.getOrFetchRecentTaskStatus().isFinished()) {
            isCheckingTaskStateRunning = false;
        }
    }

    @Override
    public synchronized boolean hasExceptions() {
        return exceptionContainer.hasExceptions();
    }

    @Override
    public synchronized void handleException(Exception exceptionToHandle) {
        handleException("", exceptionToHandle);
    }

    @Override
    public synchronized void handleException(String msg, Exception exceptionToHandle) {
        handleException(msg, exceptionToHandle, null);
    }

    /**
     * The stored exception is exceptionToRethrow when it is non-null, else exceptionToHandle.
     * Example: a first call handleException("read failed", ioEx, wrapped) with both flags true
     * logs ioEx at debug, stores wrapped and clears both flags. A second call handleException("",
     * e2) then only warns and logs e2's trace at trace level, and stores nothing. A flag already
     * set false through a setter also sends a call down the logging-only path.
     */
    @Override
    public synchronized void handleException(String msg, Exception exceptionToHandle, Exception exceptionToRethrow) {
        // Only the first failure is recorded; later ones are caused by the other threads being stopped
        if (isCheckingTaskStateRunning && isVmwareServiceClientRunning) {
            if (StringUtils.isNotBlank(msg)) {
                log.debug(msg, exceptionToHandle);
            }
            if (exceptionToRethrow != null) {
                exceptionContainer.addException(exceptionToRethrow);
            } else {
                exceptionContainer.addException(exceptionToHandle);
            }
            isCheckingTaskStateRunning = false;
            isVmwareServiceClientRunning = false;
            return;
        }
        // Both flags are cleared here even though at least one is already false, so they end false
        // whichever path is taken.
        logMessagesForExceptionsResultingFromClosingThreads(msg, exceptionToHandle);
        isCheckingTaskStateRunning = false;
        isVmwareServiceClientRunning = false;
    }

    private void logMessagesForExceptionsResultingFromClosingThreads(String msg, Exception exceptionToHandle) {
        if (StringUtils.isNotBlank(msg)) {
            log.warn("{} (As a result of turning other threads off)", msg);
        } else {
            log.warn("An exception occurred as a result of turning other threads off");
        }
        log.trace("Stack trace: ", exceptionToHandle);
    }

    /**
     * Only the first stored exception is rethrown, as the cause of a new VmwareStrategyException.
     * The container is not emptied, so every later call throws again.
     */
    @Override
    public synchronized void throwPreviouslyHandledExceptionAsVmwareStrategyException() {
        if (exceptionContainer.hasExceptions()) {
            throw new VmwareStrategyException(exceptionContainer.getExceptions().get(0));
        }
    }

    /**
     * The checker reads status through the same state manager instance, and exceptions go to a
     * progress monitor for this task and VM.
     */
    public static ImprovedThreadCoordinator toProd(Task task, VirtualMachine vm) {
        TaskStateManager taskStateManager = new DefaultTaskStateManager(task);
        TaskStateChecker taskStateChecker = new TaskStateChecker(taskStateManager);
        return new ImprovedThreadCoordinator(
                LogManager.getLogger(ImprovedThreadCoordinator.class),
                taskStateManager,
                taskStateChecker,
                new ProgressMonitorExceptionContainer(new ProgressMonitorFactory(task, vm))
        );
    }

    /**
     * Takes the state manager and container from the caller but still builds a real
     * TaskStateChecker over that manager.
     */
    public static ImprovedThreadCoordinator toTest(Logger log, TaskStateManager taskStateManager, ExceptionContainer exceptionContainer) {
        TaskStateChecker taskStateChecker = new TaskStateChecker(taskStateManager);
        return new ImprovedThreadCoordinator(log, taskStateManager, taskStateChecker, exceptionContainer);
    }
}
