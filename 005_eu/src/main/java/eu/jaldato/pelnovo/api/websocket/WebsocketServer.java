/*
 * Keeps one websocket command session per node and uses it for request/reply commands and for file
 * downloads. Command sessions are stored by node guid and by session id, and startCommandSession
 * and removeCommandSession change them while holding the object lock. sendCommandAwait registers a
 * one-shot latch under the command id, sends the command, and blocks until registerResponse stores
 * the reply and releases the latch, or until five minutes pass. executeFileTransferCommand
 * registers a WebsocketFileTransfer under its command id and sends the command. A separate file
 * session then binds through startFileTransferSession and feeds segments, errors and closes to
 * that transfer through the session-id-to-command-id map.
 */
package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.inventory.scoped.InventoryManager;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.WebsocketErrorCode;
import eu.jaldato.pelnovo.api.kernel.exception.classes.WebsocketException;
import eu.jaldato.pelnovo.api.kernel.file.handler.usecase.FileHandlerManager;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketFileTransferCommand;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.EncodeException;
import jakarta.websocket.Session;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.Logger;

@ApplicationScoped
public class WebsocketServer implements SendWebsocketCommand {

  /**
   * getCommandSession polls for a missing session up to RETRY_COUNT times and sleeps
   * RETRY_INTERVAL (10 000 ms) before each check, so a caller waits at most about 30 s.
   */
  private static final int RETRY_COUNT = 3;
  private static final long RETRY_INTERVAL = TimeUnit.SECONDS.toMillis(10L);

  private static final long COMMAND_EXECUTION_TIMEOUT_MINUTES = 5L;

  /**
   * Node guid to its current command session; it must stay in step with the reverse map below, and
   * startCommandSession and removeSession update both.
   */
  private final Map<String, Session> commandSessions = new ConcurrentHashMap<>();
  private final Map<String, String> commandSessionIdToNodeGuidMap = new ConcurrentHashMap<>();
  /**
   * Transfers in progress, keyed by command id; an entry lives only while
   * executeFileTransferCommand runs.
   */
  private final Map<String, WebsocketFileTransfer> fileTransfers = new ConcurrentHashMap<>();
  /**
   * Filled only after a file session has attached to a transfer.
   */
  private final Map<String, String> fileTransferSessionIdToCommandIdMap = new ConcurrentHashMap<>();

  /**
   * A latch exists only between registerCommand and cleanup, and registerResponse accepts a reply
   * only while it exists.
   */
  private final Map<String, CountDownLatch> countDownLatchMap = new ConcurrentHashMap<>();
  private final Map<String, WebsocketCommand> commandResponseMap = new ConcurrentHashMap<>();

  @Inject
  Logger log;

  @Inject
  FileHandlerManager fileHandlerManager;

  @Inject
  InventoryManager inventoryManager;

  @Inject
  LogFileTransferConfiguration logFileTransferConfiguration;

  @Override
  public void sendCommand(String nodeGuid, WebsocketCommand command) {
    Session commandSession = getCommandSession(nodeGuid);
    try {
      // Locks on the session so that blocking sends from several threads on the same session never
      // overlap.
      synchronized (commandSession) {
        commandSession.getBasicRemote().sendObject(command);
      }
    } catch (IOException | EncodeException e) {
      throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR, e);
    }
  }

  @Override
  public Future<Void> sendAsyncCommand(String nodeGuid, WebsocketCommand command) {
    // Takes no lock and reports send errors only through the returned future, not by throwing
    // here.
    return getCommandSession(nodeGuid).getAsyncRemote().sendObject(command);
  }

  /**
   * The latch is registered before sending, so a reply that arrives before awaitCommand starts
   * still finds it. The finally block removes the latch and any stored reply on every path,
   * including timeout, so a late reply is then rejected by registerResponse. The cast to R is
   * unchecked.
   */
  public <R extends WebsocketCommand> R sendCommandAwait(String nodeGuid, WebsocketCommand command) {
    try {
      registerCommand(command);
      sendCommand(nodeGuid, command);
      awaitCommand(command);
      return (R) consumeCommandResponse(command);
    } finally {
      commandCleanup(command);
    }
  }

  private void registerCommand(WebsocketCommand command) {
    // A count of 1 means a single registerResponse call releases the waiter; a second countDown on
    // a latch already at zero does nothing.
    CountDownLatch countDownLatch = new CountDownLatch(1);
    countDownLatchMap.put(command.getCommandId(), countDownLatch);
  }

  private void awaitCommand(WebsocketCommand command) {
    CountDownLatch countDownLatch = countDownLatchMap.get(command.getCommandId());
    try {
      // await returns false when the five minutes run out; the resulting ApiException still passes
      // through the cleanup in sendCommandAwait.
      if (!countDownLatch.await(COMMAND_EXECUTION_TIMEOUT_MINUTES, TimeUnit.MINUTES)) {
        throw new ApiException("Timeout occurred while waiting for command response");
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag that await cleared, so callers can still see it.
      Thread.currentThread().interrupt();
      throw new ApiException(e);
    }
  }

  private WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
    // Drops the latch first, so a further reply for this id is rejected from now on.
    countDownLatchMap.remove(command.getCommandId());
    if (!commandResponseMap.containsKey(command.getCommandId())) {
      throw new ApiException("There is no websocket command response");
    }
    return commandResponseMap.remove(command.getCommandId());
  }

  private void commandCleanup(WebsocketCommand command) {
    countDownLatchMap.remove(command.getCommandId());
    commandResponseMap.remove(command.getCommandId());
  }

  /**
   * The transfer is put into fileTransfers before the command is sent, so a file session that the
   * node opens in reaction can find it in startFileTransferSession. The send is bounded by
   * timeouts.send(). The method then blocks in transfer.awaitFile() for the received file.
   */
  public File executeFileTransferCommand(String nodeGuid, WebsocketFileTransferCommand command) {
    FileTransferTimeouts timeouts = timeoutsFor(command);
    String commandId = command.getCommandId();
    WebsocketFileTransfer transfer = new WebsocketFileTransfer(
        fileHandlerManager, commandId, nodeGuid, command.getSegmentSizeMB(), timeouts);
    fileTransfers.put(commandId, transfer);

    Future<Void> sendFuture = null;
    // Set only after awaitFile returns; it selects cleanup(finished) and suppresses the
    // termination warning.
    boolean finished = false;
    try {
      sendFuture = getCommandSession(nodeGuid).getAsyncRemote().sendObject(command);
      sendFuture.get(timeouts.send().toNanos(), TimeUnit.NANOSECONDS);

      File receivedFile = transfer.awaitFile();
      finished = true;
      log.info("File transfer completed: {}", transfer.diagnostics());
      return receivedFile;
    } catch (TimeoutException e) {
      // Send problems are recorded on the transfer under a fixed code, and the caller gets an
      // ApiException carrying the diagnostics.
      transfer.fail("COMMAND_SEND_TIMEOUT", e);
      throw new ApiException("COMMAND_SEND_TIMEOUT: " + transfer.diagnostics());
    } catch (ExecutionException e) {
      transfer.fail("COMMAND_SEND_FAILED", e);
      throw new ApiException("COMMAND_SEND_FAILED: " + transfer.diagnostics());
    } catch (InterruptedException e) {
      // On interruption the transfer is cancelled, the flag is restored and the caller sees a
      // CancellationException.
      transfer.cancel();
      Thread.currentThread().interrupt();
      throw new java.util.concurrent.CancellationException(
          "Interrupted file transfer: " + transfer.diagnostics());
    } catch (RuntimeException e) {
      // A RuntimeException raised while the thread is interrupted counts as a cancellation. Any
      // other RuntimeException fails the transfer and is rethrown unchanged.
      if (Thread.currentThread().isInterrupted()) {
        transfer.cancel();
        throw new java.util.concurrent.CancellationException(
            "Interrupted file transfer: " + transfer.diagnostics());
      }
      transfer.fail("TRANSFER_FAILED: " + e.getMessage(), e);
      throw e;
    } finally {
      // A send still pending, for example after the send timeout, is cancelled.
      if (sendFuture != null && !sendFuture.isDone()) {
        sendFuture.cancel(true);
      }
      // finish() yields the attached file session, if there is one. The two-argument removes drop
      // entries only while they still point at this transfer or command, so a newer entry under
      // the same key survives.
      Session session = transfer.finish();
      fileTransfers.remove(commandId, transfer);
      if (session != null) {
        fileTransferSessionIdToCommandIdMap.remove(session.getId(), commandId);
        closeFileSession(session);
      }
      try {
        // A cleanup failure is only logged, so it neither hides the returned file nor replaces the
        // exception already in flight.
        transfer.cleanup(finished);
      } catch (IOException e) {
        log.warn("Failed to remove temporary transfer file: {}", transfer.diagnostics(), e);
      }
      if (!finished) {
        log.warn("File transfer terminated: {}", transfer.diagnostics());
      }
    }
  }

  private FileTransferTimeouts timeoutsFor(WebsocketFileTransferCommand command) {
    // The three log-file download types use the configured timeouts, and every other type uses
    // FileTransferTimeouts.DEFAULT.
    return switch (command.getCommandType()) {
      case DOWNLOAD_ALL_LOG_FILES, DOWNLOAD_SOME_LOG_FILES, DOWNLOAD_LOG_FILE ->
        logFileTransferConfiguration.timeouts();
      default -> FileTransferTimeouts.DEFAULT;
    };
  }

  private void closeFileSession(Session session) {
    try {
      session.close();
    } catch (IOException | RuntimeException e) {
      log.debug("Failed to close file transfer session {}", session.getId(), e);
    }
  }

  public boolean registerFileTransferResponse(WebsocketCommand command, String nodeGuid) {
    // Returns true for any file-transfer command with a non-zero error code, even when no transfer
    // matches, so the caller treats it as handled. A zero code or a different command type returns
    // false. The error is applied only when the transfer belongs to the reporting node, so one
    // node's report cannot fail another node's transfer.
    if (!(command instanceof WebsocketFileTransferCommand) || command.getErrorCode() == 0) {
      return false;
    }
    WebsocketFileTransfer transfer = fileTransfers.get(command.getCommandId());
    if (transfer != null && transfer.nodeGuid().equals(nodeGuid)) {
      transfer.fail("NODE_ERROR: " + command.getErrorMessage());
    } else {
      log.debug("Ignoring late/unmatched file transfer error for command {}", command.getCommandId());
    }
    return true;
  }

  /**
   * Synchronized with removeCommandSession so that replacing and removing a node's session never
   * interleave. If closing the old session throws, the WebsocketException propagates and the new
   * session is not stored.
   */
  public synchronized void startCommandSession(Session session, String nodeGuid) {
    if (commandSessions.containsKey(nodeGuid)) {
      log.warn("Node with guid ({}) already has established websocket session. It will be replaced", nodeGuid);
      removeSession(nodeGuid, commandSessions.get(nodeGuid));
    }
    commandSessionIdToNodeGuidMap.put(session.getId(), nodeGuid);
    commandSessions.put(nodeGuid, session);

    log.info("Websocket connection with node ({}) was successfully established with session ({})", nodeGuid,
        session.getId());
  }

  /**
   * Rejects and closes the session when no transfer waits under the command id or attach refuses
   * it. After the mapping is recorded, the transfer is checked again. If
   * executeFileTransferCommand removed it in the meantime, the mapping is undone and the session
   * is closed, so no entry remains for an ended transfer.
   */
  public boolean startFileTransferSession(Session session, String commandId) {
    WebsocketFileTransfer transfer = fileTransfers.get(commandId);
    if (transfer == null || !transfer.attach(session)) {
      closeFileSession(session);
      return false;
    }
    fileTransferSessionIdToCommandIdMap.put(session.getId(), commandId);
    if (fileTransfers.get(commandId) != transfer) {
      fileTransferSessionIdToCommandIdMap.remove(session.getId(), commandId);
      closeFileSession(session);
      return false;
    }
    return true;
  }

  /**
   * Removes only when the closing session is the one stored for the node. Example: node A connects
   * with s1 and reconnects with s2, which replaces s1 and drops s1's id from the reverse map. A
   * later close event for s1 finds no guid and only logs "not registered", so s2 stays.
   */
  public synchronized void removeCommandSession(Session session, CloseReason closeReason) {
    String nodeGuidForCommandSession = getNodeGuidForCommandSession(session);

    if (nodeGuidForCommandSession == null || !commandSessions.containsKey(nodeGuidForCommandSession)) {
      log.warn("Session ({}) was not registered", session.getId());
    } else {
      if (commandSessions.get(nodeGuidForCommandSession).getId().equals(session.getId())) {
        removeSession(nodeGuidForCommandSession, session);
        log.info("Websocket connection with node ({}) was closed, reason: {}", nodeGuidForCommandSession, closeReason);
      } else {
        log.warn("Node with guid ({}) is already registered with different session. It will not be removed",
            nodeGuidForCommandSession);
      }
    }
  }

  private void removeSession(String nodeGuid, Session session) {
    try {
      // Both maps are cleared before close, so even if close throws, the session is no longer
      // registered.
      commandSessions.remove(nodeGuid);
      commandSessionIdToNodeGuidMap.remove(session.getId());
      session.close();
    } catch (IOException e) {
      throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR, e);
    }
  }

  public void removeFileTransferSession(Session session, String reason) {
    // Removing the mapping first stops later data or errors on this session from reaching the
    // transfer, which is told of the close and its reason.
    String commandId = fileTransferSessionIdToCommandIdMap.remove(session.getId());
    WebsocketFileTransfer transfer = commandId == null ? null : fileTransfers.get(commandId);
    if (transfer != null) {
      transfer.connectionClosed(reason);
    }
  }

  public void failFileTransfer(Session session, Throwable error) {
    WebsocketFileTransfer transfer = findFileTransfer(session);
    if (transfer != null) {
      transfer.fail("CONNECTION_ERROR: " + error.getMessage(), error);
    }
  }

  private WebsocketFileTransfer findFileTransfer(Session session) {
    // Returns null for a null session, for a session that never attached, or once its transfer has
    // ended.
    if (session == null) {
      return null;
    }
    String commandId = fileTransferSessionIdToCommandIdMap.get(session.getId());
    return commandId == null ? null : fileTransfers.get(commandId);
  }

  public boolean registerResponse(WebsocketCommand command) {
    // The reply is stored before the latch is released, so the woken waiter finds it in
    // commandResponseMap. Returns false when nobody waits for the id, for example after a timeout.
    CountDownLatch countDownLatch = countDownLatchMap.get(command.getCommandId());
    if (countDownLatch != null) {
      commandResponseMap.put(command.getCommandId(), command);
      countDownLatch.countDown();
      return true;
    }
    return false;
  }

  public void writeFileSegment(ByteBuffer byteBuffer, Session session) {
    WebsocketFileTransfer transfer = findFileTransfer(session);
    // Data for a session without an active transfer closes that session instead of being buffered.
    if (transfer == null) {
      log.debug("Ignoring data for inactive file transfer session {}", session.getId());
      closeFileSession(session);
      return;
    }
    transfer.writeSegment(byteBuffer);
  }

  public void setErrorInfoForFileTransfer(String errorMessage, Session session) {
    WebsocketFileTransfer transfer = findFileTransfer(session);
    if (transfer != null) {
      transfer.fail("NODE_ERROR: " + errorMessage);
    }
  }

  public String getNodeGuidForCommandSession(Session session) {
    return commandSessionIdToNodeGuidMap.get(session.getId());
  }

  /**
   * Example: with no session for the guid, the method checks, then sleeps 10 s and checks again,
   * up to three times. A node that connects during the second sleep is found at the second
   * recheck, about 20 s in. An interrupt during a sleep aborts at once with the flag restored.
   */
  private Session getCommandSession(String nodeGuid) {
    int retries = 0;
    Session session = commandSessions.get(nodeGuid);

    while (session == null && retries < RETRY_COUNT) {
      retries++;
      try {
        Thread.sleep(RETRY_INTERVAL);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR, e);
      }
      session = commandSessions.get(nodeGuid);
    }
    if (session == null) {
      throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR,
          "Timeout waiting for websocket command connection with node: " + nodeGuid);
    }
    return session;
  }

  public void runScopedSynchronization(ScopedInventory scopedInventory, String nodeGuid) {
    // Passes the call straight to inventoryManager with nothing else done here.
    inventoryManager.run(scopedInventory, nodeGuid);
  }
}
