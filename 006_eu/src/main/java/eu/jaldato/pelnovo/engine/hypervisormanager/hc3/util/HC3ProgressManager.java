/*
 * Blocks callers until an HC3 task, found by its task tag, reaches COMPLETE or ERROR, by polling
 * task status through the REST API. The variants differ in how they end: one reports progress and
 * has no deadline, one throws on error or after 15 minutes, one returns false instead of throwing.
 * A separate wait polls for a disk file to appear locally. A blank tag is logged and the task is
 * treated as not worth waiting for.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.TaskState;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.TaskTagStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HC3ProgressManager {
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * At a 3-second POLLING_INTERVAL, this allows about 300 status checks.
   */
  private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
  /**
   * At a 3-second POLLING_INTERVAL, this allows about 60 checks for the disk file.
   */
  private static final long DISK_TIMEOUT = TimeUnit.MINUTES.toMillis(3);
  private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(3L);
  private static final long STATUS_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(5L);
  private final HC3RestApi api;

  public HC3ProgressManager(HC3RestApi api) {
    this.api = api;
  }

  public void waitForOperationToEnd(
      String operation, String taskTag, HC3ProgressMonitor progressMonitor) {
    // A blank tag returns at once, so callers continue as if the operation had ended.
    if (isTaskTagInvalid(operation, taskTag)) {
      return;
    }

    // This loop has no deadline; it exits only when the task completes or fails, or when the
    // thread is interrupted.
    while (true) {
      TaskTagStatus taskStatus = getTaskStatus(taskTag);
      // Progress is pushed before the state is checked, so the final percentage reaches the
      // monitor even on the COMPLETE poll.
      progressMonitor.updateProgress(taskStatus.getProgressPercent());
      if (taskStatus.getState() == TaskState.COMPLETE) {
        LOGGER.info("Operation was successfully completed: {}", operation);
        return;
      }

      if (taskStatus.getState() == TaskState.ERROR) {
        LOGGER.error("Error occurred during operation: {}", operation);
        throw new HC3HvmException("Error occurred during operation: " + operation);
      }

      try {
        Thread.sleep(STATUS_UPDATE_INTERVAL);
      } catch (InterruptedException ex) {
        // The interrupt flag is set again before wrapping, so code further up can still see that
        // the thread was interrupted.
        Thread.currentThread().interrupt();
        throw new HC3HvmException(ex);
      }
    }
  }

  public void waitForOperationToEnd(String operation, String taskTag) {
    if (isTaskTagInvalid(operation, taskTag)) {
      return;
    }

    long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
    while (System.currentTimeMillis() < endOfTimeout) {
      TaskTagStatus taskStatus = getTaskStatus(taskTag);
      if (taskStatus.getState() == TaskState.COMPLETE) {
        LOGGER.info("Operation was successfully completed: {}", operation);
        return;
      }

      if (taskStatus.getState() == TaskState.ERROR) {
        LOGGER.error("Error occurred during operation: {}", operation);
        throw new HC3HvmException("Error occurred during operation: " + operation);
      }

      try {
        LOGGER.debug("Waiting for operation to be completed: {}", operation);
        Thread.sleep(POLLING_INTERVAL);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
        throw new HC3HvmException(ex);
      }
    }

    // Reached only when the deadline passes while the task is still neither complete nor failed.
    throw new HC3HvmException("Timeout waiting for operation to be completed: " + operation);
  }

  public boolean waitForOperationToEndWithoutException(String operation, String taskTag) {
    // Unlike the throwing variant, a blank tag reports false, the same result as a failed or
    // timed-out task.
    if (isTaskTagInvalid(operation, taskTag)) {
      return false;
    }

    long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
    while (System.currentTimeMillis() < endOfTimeout) {
      TaskTagStatus taskStatus = getTaskStatus(taskTag);
      if (taskStatus.getState() == TaskState.COMPLETE) {
        LOGGER.info("Operation was successfully completed: {}", operation);
        return true;
      }

      if (taskStatus.getState() == TaskState.ERROR) {
        LOGGER.error("Error occurred during operation: {}", operation);
        return false;
      }

      try {
        LOGGER.debug("Waiting for operation to be completed: {}", operation);
        Thread.sleep(POLLING_INTERVAL);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
        throw new HC3HvmException(ex);
      }
    }

    // Timeouts return false rather than throwing, so callers cannot tell them apart from task
    // errors.
    return false;
  }

  public void waitForDisk(String diskUuid, File disk) {
    long endOfTimeout = System.currentTimeMillis() + DISK_TIMEOUT;
    while (System.currentTimeMillis() < endOfTimeout) {
      // Only the file's existence is checked; it is not opened and its size is not read.
      if (disk.exists()) {
        return;
      }

      try {
        LOGGER.debug("Waiting for disk: {}", diskUuid);
        Thread.sleep(POLLING_INTERVAL);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
        throw new HC3HvmException(ex);
      }
    }

    throw new HC3HvmException("Disk file for disk (" + diskUuid + ") not found");
  }

  private TaskTagStatus getTaskStatus(String taskTag) {
    try {
      TaskTagStatus[] taskStatuses = api.getTaskStatus(taskTag);
      // An empty result is an error; otherwise only the first status is used.
      if (taskStatuses.length < 1) {
        throw new HC3HvmException("Task with requested tag (" + taskTag + ") not found");
      }
      return taskStatuses[0];
    } catch (IOException e) {
      // I/O failures are wrapped as an external API error, which is kept apart from the
      // HC3HvmException thrown for task errors.
      throw new ExternalAPIException(e);
    }
  }

  private boolean isTaskTagInvalid(String operation, String taskTag) {
    if (StringUtils.isBlank(taskTag)) {
      LOGGER.warn("Tag for operation ({}) was blank.", operation);
      return true;
    }
    return false;
  }
}
