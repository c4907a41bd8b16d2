/*
 * Contract for coordinating threads through two shared running flags, one for a task-state check
 * and one for a service client, and for recording exceptions so they can be checked and rethrown
 * later.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator;

public interface ThreadCoordinator {

  boolean shouldTaskStateCheckKeepRunning();

  boolean isVmwareServiceClientRunning();

  void setShouldTaskStateCheckKeepRunning(boolean shouldKeepRunning);

  void setIsVmwareServiceClientRunning(boolean isRunning);

  void checkTaskStatusAndRethrowException();

  boolean hasExceptions();

  void handleException(Exception e);

  void handleException(String expectedExceptionName, Exception expectedException);

  void handleException(String expectedExceptionName, Exception expectedException, Exception e);

  void throwPreviouslyHandledExceptionAsVmwareStrategyException();
}
