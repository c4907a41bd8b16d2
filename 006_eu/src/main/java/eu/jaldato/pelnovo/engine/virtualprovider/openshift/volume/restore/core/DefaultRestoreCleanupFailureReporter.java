/*
 * Turns a restore cleanup failure into a warning built from the failure's message. The warning is
 * logged under the task GUID and, when the task has a restore job, also added to that job through
 * the repository.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception.ResourceCleanupException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultRestoreCleanupFailureReporter implements RestoreCleanupFailureReporter {

  private static final Logger log = LogManager.getLogger(
      DefaultRestoreCleanupFailureReporter.class);
  private static final String WARNING_MESSAGE = "OpenShift restore data was completed, but cleanup of temporary resources failed: %s";

  @Override
  public void report(Task task, ResourceCleanupException failure) {
    String warning = String.format(WARNING_MESSAGE, failure.getMessage());

    // The failure fills no placeholder, so Log4j records it as the logged exception, stack trace
    // included.
    log.warn("[{}] {}", task.getGuid(), warning, failure);

    // A task without a restore job has nothing to attach the warning to, so the log entry is its
    // only record.
    if (task.getRestoreJob() == null) {
      return;
    }

    // A repository error is logged and not rethrown, so saving the warning does not fail the
    // caller.
    try {
      Registry.repo()
          .restoreJob()
          .addWarning(task.getRestoreJob().getGuid(), warning);
    } catch (RuntimeException exception) {
      log.warn("[{}] Failed to persist OpenShift restore cleanup warning",
          task.getGuid(), exception);
    }
  }

  public static DefaultRestoreCleanupFailureReporter of() {
    return new DefaultRestoreCleanupFailureReporter();
  }

  private DefaultRestoreCleanupFailureReporter() {
  }
}
