/*
 * Forwards HC3 task progress to the stored task through the repository, throttled so that only
 * jumps of more than five points, or reaching 100, are written.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;

public class HC3ProgressMonitor {
  private static final int REFRESH_RATE = 5;
  private int prevPercentage = 0;
  private int percentage = 0;
  private final Task task;

  public HC3ProgressMonitor(Task task) {
    this.task = task;
  }

  public void updateProgress(int percentProgress) {
    percentage = Math.min(percentProgress, 100);
    // From prevPercentage 0, a reading of 5 is skipped and 6 is written. A reading of 100 is
    // always written, even when it repeats.
    if (percentage - prevPercentage > REFRESH_RATE || percentage == 100) {
      try {
        Registry.repo().task().updateProgress(task, percentage);
      } catch (APIErrorException e) {
        // Failures are only logged, and prevPercentage still advances, so the skipped value is not
        // retried.
        LogManager.getLogger().error(e.getMessage());
      }
      prevPercentage = percentage;
    }
  }

  public int getPercentage() {
    return percentage;
  }
}
