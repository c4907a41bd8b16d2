/*
 * Synchronizes a tape manager's inventory with the server as a sequence of typed DTOs. An INIT
 * marker goes first, then libraries, drives and tapes fetched through a connector, and the finally
 * block sends a FINALIZE marker whether or not those steps succeed. run() starts the task, builds
 * the connector from the task's tape manager and passes the step suppliers to
 * syncAndUpdateProgress. That method checks cancellation and the server-side state before each
 * send and advances progress. Each send is retried by a Failsafe policy. The tapeManager and
 * tapeManagerConnector fields are set in run() and read by the step methods, so those methods
 * depend on run() having set them first.
 */
package eu.jaldato.pelnovo.engine.task;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerConnector;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.sync.TapeManagerInventorySyncTaskType;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeManagerInventorySyncTask implements ITask {

  private static final Logger log = LogManager.getLogger(TapeManagerInventorySyncTask.class);

  private final RepositoryRegistry repo = Registry.repo();
  private Task task;
  private TapeManager tapeManager;
  private TapeManagerConnector tapeManagerConnector;

  /**
   * Extra attempts after the first, so up to six sends in total; with the 10-second delay a send
   * that keeps failing is abandoned after at least 50 seconds of waiting.
   */
  private static final int RETRY_ATTEMPTS = 5;
  private static final int RETRY_INTERVAL = 10;

  TapeManagerInventorySyncTask(Task task) {
    this.task = task;
  }

  @Override
  public void run() {
    try {
      startTask(task);
      tapeManager = this.task.getTapeManager();
      tapeManagerConnector = new TapeManagerConnector(tapeManager);

      // The list order is the order in which the DTOs are built and sent, so INIT always reaches
      // the server before any inventory data.
      List<Supplier<TapeManagerInventoryDTO>> operations =
          Stream.<Supplier<TapeManagerInventoryDTO>>of(
                  this::initSync,
                  this::getTapeLibraries,
                  this::getTapeDrives,
                  this::getTapes)
              .collect(Collectors.toList());

      updateProgress(operations);

      finishTask(task, TaskState.FINISHED, null);
    } catch (Throwable e) {
      // Only exceptions that carry a cause are logged here, using the cause's message together
      // with the full exception.
      Optional.ofNullable(e.getCause()).map(Throwable::getMessage).ifPresent(msg -> log.error(msg, e));
      task = finishTask(task, TaskState.FAILED, e, "Synchronization task failed: ");
    } finally {
      // Runs after failures too; if startTask threw before tapeManager was set, the FINALIZE DTO
      // carries no tape manager guid, and a FINALIZE send that exhausts its retries propagates out
      // of run because finally has no catch.
      finalizeSync();
    }
  }

  private TapeManagerInventoryDTO getTapeLibraries() {
    TapeManagerInventoryDTO inventory = createInventory(TapeManagerInventorySyncTaskType.LIBRARIES);
    List<TapeLibrary> libraries = tapeManagerConnector.listTapeLibraries();
    inventory.setTapeLibraries(libraries);
    return inventory;
  }

  private TapeManagerInventoryDTO getTapeDrives() {
    TapeManagerInventoryDTO inventory = createInventory(TapeManagerInventorySyncTaskType.DRIVES);
    List<TapeDrive> drives = tapeManagerConnector.listTapeDrives();
    inventory.setTapeDrives(drives);
    return inventory;
  }

  private TapeManagerInventoryDTO getTapes() {
    TapeManagerInventoryDTO inventory = createInventory(TapeManagerInventorySyncTaskType.TAPES);
    List<Tape> tapes = tapeManagerConnector.listTapes();
    inventory.setTapes(tapes);
    return inventory;
  }

  /**
   * Each step adds 100 / size using integer division: with the four steps each adds 25, reaching
   * 100, but three steps would end at 99.
   */
  private void updateProgress(List<Supplier<TapeManagerInventoryDTO>> operations) {
    int size = operations.size();
    int progress = 0;
    for (Supplier<TapeManagerInventoryDTO> operation : operations) {
      progress = syncAndUpdateProgress(operation, progress, size);
    }
  }

  private int syncAndUpdateProgress(
          Supplier<TapeManagerInventoryDTO> operation,
          int previousProgress,
          int amountOfOperations) {

    // The step's data is fetched from the connector before the cancellation and state checks run.
    TapeManagerInventoryDTO inventory = operation.get();

    TaskUtil.checkIfTaskCancelledOrFailed(task);

    // The router flag decides whether the state comes from a state-only lookup or from loading the
    // whole task.
    TaskState serverTaskState =
          TaskControllerRouter.createProd().enabled()
                  ? repo.task().getPureTaskState(task.getGuid())
                  : repo.task().get(task.getGuid()).getState();

    // When the server no longer reports RUNNING, the fetched inventory is dropped and progress is
    // unchanged, but the loop still runs the remaining steps.
    if (TaskState.RUNNING == serverTaskState) {
        int newProgress = previousProgress + (100 / amountOfOperations);
        repo.task().updateProgress(task, newProgress);
        sendInventory(inventory);
        return newProgress;
      }

    return previousProgress;
  }

  private TapeManagerInventoryDTO initSync() {
    return createInventory(TapeManagerInventorySyncTaskType.INIT);
  }

  private void sendInventory(TapeManagerInventoryDTO inv) {
    log.info("Sending Tape Manager inventory with type {} to Server", inv.getType());
    // Every DTO is stamped with this task's guid before sending, including the INIT and FINALIZE
    // markers.
    inv.setInventoryTaskGuid(task.getGuid());

    Failsafe.with(
            getRetryPolicy(inv.getType()))
        .run(() -> repo.task().sendTapeManagerInventory(inv));

    log.info("Finished step: {}", inv.getType());
  }

  /**
   * Any Exception is retried but Errors are not; the type argument is used only in the
   * retries-exceeded log message.
   */
  private RetryPolicy<Object> getRetryPolicy(TapeManagerInventorySyncTaskType type) {
    return RetryPolicy.builder()
        .onFailedAttempt(e -> log.error("Attempt number {} failed.", e.getAttemptCount(), e.getLastException()))
        .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
        .onRetriesExceeded(e -> log.error("Failed to send {}, max retries exceeded", type))
        .handle(Exception.class)
        .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
        .withMaxRetries(RETRY_ATTEMPTS)
        .build();
  }

  private void finalizeSync() {
    TapeManagerInventoryDTO inventory = createInventory(TapeManagerInventorySyncTaskType.FINALIZE);
    sendInventory(inventory);
  }

  /**
   * A null tapeManager is tolerated so that finalizeSync can still build a DTO after an early
   * failure.
   */
  private TapeManagerInventoryDTO createInventory(TapeManagerInventorySyncTaskType type) {
    TapeManagerInventoryDTO inventory = new TapeManagerInventoryDTO();
    if (tapeManager != null) {
      inventory.setTapeManagerGuid(tapeManager.getGuid());
    }
    inventory.setType(type);
    return inventory;
  }

  @Override
  public String getName() {
    return "tape taskmanager inventory synchronization";
  }

  @Override
  public String toString() {
    return "[" + task.getGuid() + "] " + getName();
  }
}
