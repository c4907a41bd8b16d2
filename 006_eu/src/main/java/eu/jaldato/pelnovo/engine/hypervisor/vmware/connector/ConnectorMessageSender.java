/*
 * Builds ConnectorRequest messages for disk operations (connect, open, read, write, close,
 * disconnect, prepare and end of access, progress, cancel) and queues each on a
 * VmwareServiceClient. Most callers then block on a one-count CountDownLatch attached to the
 * request until it reaches zero. Connect, open, close, disconnect and end of access wait with a
 * time limit, while read and write wait without one. The try* variants run the send through a
 * Failsafe retry policy that retries only on a latch timeout. The ThreadCoordinator passed to the
 * constructor is shared with the client and is checked before and after those calls, so an
 * exception recorded on any thread stops the caller.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

import com.vmware.vim25.DiskChangeExtent;
import com.vmware.vim25.ManagedObjectReference;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareServiceClient;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.StateRegister;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.exception.CountDownLatchTimeoutVmwareException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.backup.fileownership.configuration.VmwareChangeBackupFileOwnerRouter;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectorMessageSender {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Minutes passed to the timed waitForEndOfOperation overload; read and write requests have no
     * entry here because they wait without a limit.
     */
    private static final int OPEN_CLOSE_DISK_TIMEOUT_MINUTES = 5;
    private static final int CONNECT_VIXDISKLIB_TIMEOUT_MINUTES = 4;
    private static final int DISCONNECT_VIXDISKLIB_TIMEOUT_MINUTES = 4;
    private static final int END_OF_ACCESS_VIXDISKLIB_TIMEOUT_MINUTES = 4;

    /**
     * Failsafe counts the first try in max attempts, so a request is sent at most five times,
     * meaning up to four retries after timeouts.
     */
    private static final int REQUEST_ATTEMPTS = 5;

    private VmwareServiceClient deamonClient;
    /**
     * May be null; the connect request then falls back to the password stored for the hypervisor
     * in the registry.
     */
    private String passwordForJob;
    private final ThreadCoordinator threadCoordinator;

    public ConnectorMessageSender(String passwordForJob, ProgressMonitor monitor, ThreadCoordinator threadCoordinator) {
        this.passwordForJob = passwordForJob;
        // The same coordinator instance goes to the client and to this class, so errors the client
        // records become visible to the checks made here.
        this.deamonClient = new VmwareServiceClient(threadCoordinator);
        this.threadCoordinator = threadCoordinator;
        deamonClient.setMonitor(monitor);
    }

    public void startDeamonClient() {
        deamonClient.start();
    }

    public void trySendRequestForConnectViaVixDiskLib(boolean isReadOnly, String transportMode,
        ManagedObjectReference vmMoRef, ManagedObjectReference snapMoRef, Hypervisor hypervisor,
        String sha1Thumbprint, String connectionUuid, long totalCapacity) {
        Failsafe
            .with(getRetryPolicyForRequests())
            .run(() -> {
                // Runs before every attempt, so an error recorded by another thread ends the call
                // instead of sending again; that exception is not the retried type, so it
                // propagates.
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                sendRequestForConnectViaVixDiskLib(isReadOnly, transportMode, vmMoRef, snapMoRef,
                    hypervisor, sha1Thumbprint, connectionUuid, totalCapacity);
            });
        // Rechecks after the retry block so an error recorded during the last, successful attempt
        // still stops the caller.
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void sendRequestForConnectViaVixDiskLib(boolean isReadOnly, String transportMode,
        ManagedObjectReference vmMoRef, ManagedObjectReference snapMoRef, Hypervisor hypervisor,
        String sha1Thumbprint, String connectionUuid, long totalCapacity) {
        LOGGER.debug("Sending request for connection via VixDiskLib");
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.CONNECT);
        request.setReadOnly(isReadOnly);
        request.setTransportMode(transportMode);
        // The snapshot reference is optional, but the VM reference and hypervisor are dereferenced
        // unconditionally and must not be null.
        request.setValOfVmMoRef(vmMoRef.getValue());
        if (snapMoRef != null)
            request.setValOfSnapMoRef(snapMoRef.getValue());
        request.setUser(hypervisor.getUser());
        request.setAddress(hypervisor.getHost());
        request.setSha1Thumbprint(sha1Thumbprint);
        // A fresh latch per attempt means a late countdown aimed at an earlier, timed-out attempt
        // cannot release this wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        request.setConnectionUuid(connectionUuid);
        request.setCapacityOfDisks(totalCapacity);
        if (passwordForJob != null) {
            request.setPassForConnection(passwordForJob);
        } else {
            request.setPassForConnection(Registry.repo().hypervisor().getPassword(hypervisor.getGuid()));
        }
        deamonClient.addRequest(request);
        // If four minutes pass without the latch reaching zero, a
        // CountDownLatchTimeoutVmwareException is thrown, which is the one exception the retry
        // policy retries.
        waitForEndOfOperation(countDownLatch, CONNECT_VIXDISKLIB_TIMEOUT_MINUTES, TimeUnit.MINUTES, RequestType.CONNECT);
    }

    /**
     * Not retried; a timeout here propagates directly, after the coordinator check at entry.
     */
    public void sendRequestForOpenDiskHandler(Hypervisor hypervisor, String diskUuid, String connectionUuid,
        String diskPath, int flags) {
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.OPEN_DISK_HANDLER);
        request.setDiskUuid(diskUuid);
        request.setConnectionUuid(connectionUuid);
        request.setFlags(flags);
        request.setDiskPath(diskPath);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        // Targets the managing hypervisor's GUID when one is set, otherwise the hypervisor's own;
        // close uses the same rule.
        if (hypervisor.getHvManager() != null) {
            request.setHvGuid(hypervisor.getHvManager().getGuid());
        } else {
            request.setHvGuid(hypervisor.getGuid());
        }
        deamonClient.addRequest(request);
        waitForEndOfOperation(countDownLatch, OPEN_CLOSE_DISK_TIMEOUT_MINUTES, TimeUnit.MINUTES,
            RequestType.OPEN_DISK_HANDLER);
        // Surfaces any error recorded while the open request was in flight, even though the wait
        // itself finished in time.
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void trySendRequestForReadDisk(VirtualMachineDisk disk, String connectionUuid, String diskPath, int flags,
        String filePath, boolean isFullBackup, Set<DiskChangeExtent> blocks) {
        Failsafe
            .with(getRetryPolicyForRequests())
            .run(() -> {
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                sendRequestForReadDisk(disk, connectionUuid, diskPath, flags, filePath, isFullBackup, blocks);
            });
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void sendRequestForReadDisk(VirtualMachineDisk disk, String connectionUuid, String diskPath, int flags,
        String filePath, boolean isFullBackup, Set<DiskChangeExtent> blocks) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.READ_DISK);
        request.setDiskUuid(disk.getUuid());
        request.setDiskCapacityInBytes(disk.getSize());
        request.setConnectionUuid(connectionUuid);
        request.setFlags(flags);
        request.setDiskPath(diskPath);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        request.setFilePath(filePath);
        request.setFullBackup(isFullBackup);
        request.setBlocks(blocks);
        // The file-owner toggle is evaluated anew for every read request rather than once per
        // sender.
        request.setBackupFileOwnerChangeForVmwareEnabled(VmwareChangeBackupFileOwnerRouter.create().createByToggle());
        deamonClient.addRequest(request);
        // Waits with no time limit, so this call never raises the timeout the retry policy
        // handles; only an interrupt ends the wait early.
        waitForEndOfOperation(countDownLatch);
    }

    public void trySendRequestForWriteDisk(String diskUuid, String connectionUuid, String diskPath, String restorePath) {
        Failsafe
            .with(getRetryPolicyForRequests())
            .run(() -> sendRequestForWriteDisk(diskUuid, connectionUuid, diskPath, restorePath));
    }

    public void sendRequestForWriteDisk(String diskUuid, String connectionUuid, String diskPath, String restorePath) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.WRITE_DISK);
        request.setDiskUuid(diskUuid);
        request.setConnectionUuid(connectionUuid);
        request.setDiskPath(diskPath);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        request.setRestoredFilePath(restorePath);
        deamonClient.addRequest(request);
        waitForEndOfOperation(countDownLatch);
    }

    public void checkForErrorsAndSendRequestForCloseDiskHandler(Hypervisor hypervisor, String diskUuid,
        String connectionUuid) {
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
        // Close has a five-minute limit and no retry, so a timeout here propagates after the entry
        // check.
        sendRequestForCloseDiskHandler(hypervisor, diskUuid, connectionUuid);
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void sendRequestForCloseDiskHandler(Hypervisor hypervisor, String diskUuid, String connectionUuid) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.CLOSE_DISK_HANDLER);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        request.setDiskUuid(diskUuid);
        request.setConnectionUuid(connectionUuid);
        if (hypervisor.getHvManager() != null) {
            request.setHvGuid(hypervisor.getHvManager().getGuid());
        } else {
            request.setHvGuid(hypervisor.getGuid());
        }
        deamonClient.addRequest(request);
        waitForEndOfOperation(countDownLatch, OPEN_CLOSE_DISK_TIMEOUT_MINUTES, TimeUnit.MINUTES,
            RequestType.CLOSE_DISK_HANDLER);
    }

    public void trySendRequestForDisconnectingViaVixDiskLib(String connectionUuid) {
        Failsafe
            .with(getRetryPolicyForRequests())
            .run(() -> {
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                sendRequestForDisconnectingViaVixDiskLib(connectionUuid);
            });
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void sendRequestForDisconnectingViaVixDiskLib(String connectionUuid) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.DISCONNECT);
        request.setConnectionUuid(connectionUuid);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        request.setCountDownLatch(countDownLatch);
        deamonClient.addRequest(request);
        waitForEndOfOperation(countDownLatch, DISCONNECT_VIXDISKLIB_TIMEOUT_MINUTES, TimeUnit.MINUTES,
            RequestType.DISCONNECT);
    }

    /**
     * Queued without a latch, so the call returns immediately; the password comes from the
     * parameter, not from the field.
     */
    public void sendRequestForPrepareForAccess(ManagedObjectReference vmMoRef, String sha1Thumbprint,
        Hypervisor hypervisor, String passwordForJob, String connectionUuid) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.PREPARE_FOR_ACCESS);
        request.setValOfVmMoRef(vmMoRef.getValue());
        request.setUser(hypervisor.getUser());
        request.setAddress(hypervisor.getHost());
        request.setSha1Thumbprint(sha1Thumbprint);
        request.setPassForConnection(passwordForJob);
        request.setConnectionUuid(connectionUuid);
        deamonClient.addRequest(request);
    }

    public void trySendRequestForEndAccess(ManagedObjectReference vmMoRef, String sha1Thumbprint, Hypervisor hypervisor,
        String passwordForJob, String connectionUuid) {
        Failsafe
            .with(getRetryPolicyForRequests())
            .run(() -> {
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                sendRequestForEndAccess(vmMoRef, sha1Thumbprint, hypervisor, passwordForJob, connectionUuid);
            });
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
    }

    public void sendRequestForEndAccess(ManagedObjectReference vmMoRef, String sha1Thumbprint, Hypervisor hypervisor,
        String passwordForJob, String connectionUuid) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.END_OF_ACCESS);
        request.setValOfVmMoRef(vmMoRef.getValue());
        request.setUser(hypervisor.getUser());
        request.setAddress(hypervisor.getHost());
        request.setSha1Thumbprint(sha1Thumbprint);
        request.setCountDownLatch(countDownLatch);
        request.setPassForConnection(passwordForJob);
        request.setConnectionUuid(connectionUuid);
        deamonClient.addRequest(request);
        // Failsafe retries this up to the attempt limit on timeout, each attempt using its own
        // latch.
        waitForEndOfOperation(countDownLatch, END_OF_ACCESS_VIXDISKLIB_TIMEOUT_MINUTES, TimeUnit.MINUTES,
            RequestType.END_OF_ACCESS);
    }

    /**
     * Fire-and-forget: no latch is attached, so nothing waits for the daemon's reply.
     */
    public void sendRequestForProgressStatus(String connectionUuid) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.UPDATE_PROGRESS);
        request.setConnectionUuid(connectionUuid);
        deamonClient.addRequest(request);
    }

    public void sendRequestForCancelTask(String connectionUuid) {
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.CANCEL_TASK);
        request.setConnectionUuid(connectionUuid);
        deamonClient.addRequest(request);
    }

    /**
     * Example: a CONNECT that does not finish within 4 MINUTES throws with the message "Timeout,
     * CONNECT to hypervisor is taking over 4 minutes.".
     */
    public void waitForEndOfOperation(CountDownLatch countDownLatch, long time, TimeUnit timeUnit,
        RequestType requestType) {
        LOGGER.debug("Wait for end of operation: {}", countDownLatch);
        try {
            boolean isCountReachedZero = countDownLatch.await(time, timeUnit);
            if (!isCountReachedZero) {
                LOGGER.error("Timeout on {}.", requestType);
                throw new CountDownLatchTimeoutVmwareException(String.format(
                    "Timeout, %s to hypervisor is taking over %d %s.", requestType, time, timeUnit.name().toLowerCase()));
            }
        } catch (InterruptedException e) {
            LOGGER.error(e);
            // Restores the interrupt flag that await cleared, so code further up can still see the
            // interruption after the unchecked exception.
            Thread.currentThread().interrupt();
            // IllegalStateException is not the handled type, so an interrupt is never retried by
            // the policy.
            throw new IllegalStateException("Interrupted while waiting for " + requestType, e);
        } finally {
            LOGGER.debug("Stop waiting for end of operation: {}", countDownLatch);
        }
    }

    /**
     * Used by read and write requests; blocks until the latch reaches zero or the thread is
     * interrupted.
     */
    public void waitForEndOfOperation(CountDownLatch countDownLatch) {
        LOGGER.debug("Wait for end of operation: {}", countDownLatch);
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            LOGGER.error(e);
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for end of operation", e);
        }
    }

    public void connect() {
        deamonClient.connect();
    }

    public void stop() {
        try {
            // A failure to stop the client is only logged as a warning, so stop never throws
            // IOException to its caller.
            deamonClient.stop();
        } catch (IOException e) {
            LOGGER.warn(e);
        }
    }

    /**
     * A new policy is built for every try* call, so attempt counts never carry over between
     * requests.
     */
    private RetryPolicy<Object> getRetryPolicyForRequests() {
        return RetryPolicy.builder()
            .handle(CountDownLatchTimeoutVmwareException.class)
            .abortIf(o -> threadCoordinator.hasExceptions())
            .onRetriesExceeded(event -> {
                // After the fifth timeout, a TimeoutException is recorded in the shared
                // coordinator and the client is stopped, so later coordinator checks on any thread
                // throw.
                try {
                    threadCoordinator.handleException(new TimeoutException());
                    deamonClient.stop();
                } catch (IOException e) {
                    LOGGER.error(e);
                }
                // Logged after the coordinator update and the client stop, with the final
                // attempt's exception attached.
                LOGGER.warn("Retries exceeded", event.getException());
            })
            .withMaxAttempts(REQUEST_ATTEMPTS)
            .build();
    }

    public void setStateRegisterForDaemonClient(StateRegister register) {
        // Guards against a null client; the register is set on the client, not kept in this class.
        if (deamonClient != null) {
            this.deamonClient.setRegister(register);
        }
    }
}
