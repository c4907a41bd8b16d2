/*
 * Removes the side pods used by an OpenShift restore. Each removal is handed to one
 * CleanupOperations collector, and the outcome is then settled against the restore's primary
 * failure. A ResourceCleanupException raised by complete goes to the reporter rather than to the
 * caller. An error thrown by the reporter is only logged under the task GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception.ResourceCleanupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestoreSidePodsCleanupService {

  private static final Logger log = LogManager.getLogger(
      RestoreSidePodsCleanupService.class);

  private final RemoveSidePodUseCase removeSidePodUseCase;
  private final RestoreCleanupFailureReporter failureReporter;

  public void cleanup(List<SidePod> sidePods, Task task, Throwable primaryFailure) {
    CleanupOperations cleanup = CleanupOperations.of("OpenShift restore sidepods");
    // Each pod is passed to run with a label such as "sidepod ns1/restore-a". An empty list passes
    // nothing before complete is called.
    sidePods.forEach(sidePod -> cleanup.run(
        String.format("sidepod %s/%s", sidePod.getNamespace(), sidePod.getName()),
        () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(sidePod))
    ));

    // Only a ResourceCleanupException from complete is caught here. Any other exception propagates
    // to the caller.
    try {
      cleanup.complete(primaryFailure);
    } catch (ResourceCleanupException cleanupFailure) {
      reportFailure(task, cleanupFailure);
    }
  }

  /**
   * Wraps the reporter so that a RuntimeException thrown while reporting is logged instead of
   * escaping cleanup.
   */
  private void reportFailure(Task task, ResourceCleanupException cleanupFailure) {
    try {
      failureReporter.report(task, cleanupFailure);
    } catch (RuntimeException reportingFailure) {
      log.warn("[{}] Failed to report OpenShift restore cleanup failure",
          task.getGuid(), reportingFailure);
    }
  }

  /**
   * Uses the default reporter, which logs the warning and stores it on the task's restore job.
   */
  public static RestoreSidePodsCleanupService of(RemoveSidePodUseCase removeSidePodUseCase) {
    return of(removeSidePodUseCase, DefaultRestoreCleanupFailureReporter.of());
  }

  public static RestoreSidePodsCleanupService of(RemoveSidePodUseCase removeSidePodUseCase,
      RestoreCleanupFailureReporter failureReporter) {
    return new RestoreSidePodsCleanupService(removeSidePodUseCase, failureReporter);
  }

  private RestoreSidePodsCleanupService(RemoveSidePodUseCase removeSidePodUseCase,
      RestoreCleanupFailureReporter failureReporter) {
    this.removeSidePodUseCase = removeSidePodUseCase;
    this.failureReporter = failureReporter;
  }
}
