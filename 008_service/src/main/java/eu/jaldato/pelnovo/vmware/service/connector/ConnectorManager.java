/*
 * Queues disk-access requests, runs them against the native VixDiskLib library through JNA, and
 * records each outcome on a Task kept per connection uuid. Requests enter through addRequest, and
 * a background loop polls the shared queue once per second and hands each request to dispatch.
 * dispatch picks the thread: disk open and close share one single-thread executor, progress
 * updates run inline, and everything else gets its own new thread. processRequest finds or creates
 * the connection's Task and switches on the request type; connect and open store native handles in
 * static maps keyed by connection or disk uuid, where later open, read, write, close and
 * disconnect requests look them up. Most operations end in checkForErrors, which sets the task
 * status and, for cancel or disconnect results, drops the task.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.Task;
import eu.jaldato.pelnovo.vmware.service.api.DiskChangeExtent;
import eu.jaldato.pelnovo.vmware.service.client.VmwareSocketClient;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.dto.OperationResult;
import eu.jaldato.pelnovo.vmware.service.enums.OperationStatus;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;
import eu.jaldato.pelnovo.vmware.service.exception.VmwareServiceException;
import eu.jaldato.pelnovo.vmware.service.utils.OwnershipChanger;
import eu.jaldato.pelnovo.vmware.service.utils.ServiceUtils;
import eu.jaldato.pelnovo.vmware.service.utils.ThreadContextUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.logging.log4j.Logger;

public class ConnectorManager {

    /**
     * Added to the JNA search path for VM_LIB_NAME in the static initializer, so the shared object
     * is loaded from this directory.
     */
    private static final String LIB_DIR = "/usr/lib/vmware-vix-disklib/lib64/";
    private static final String VM_LIB_NAME = "libvixDiskLib.so";
    /**
     * Handed to VixDiskLib_InitEx as the library directory.
     */
    private static final String LIB_PATH = "/usr/lib/vmware-vix-disklib";
    private static final String LIB_CONF_FILE_PATH = "/opt/pelnovo/.vmware/config";
    /**
     * Log pattern with one placeholder, filled with "..." before the init call and "success" after
     * it.
     */
    private static final String INIT = "Initializing library {}";
    /**
     * Created lazily by getInstance; the constructor is private, so that is the only way to get
     * one.
     */
    private static ConnectorManager instance;
    /**
     * Loaded once in the static initializer; every native call in this class goes through it.
     */
    private static VixDiskApi vixDiskApi;
    private static final VmwareSocketClient socketClient = new VmwareSocketClient();

    private static final Logger LOGGER = AgentLogger.getLogger();
    /**
     * Disk uuid to the handle filled in by VixDiskLib_Open; entries are added in openDisk and
     * removed in closeDisk.
     */
    private static final Map<String, PointerByReference> uuidToDiskHandler = new ConcurrentHashMap<>();
    /**
     * Connection uuid to the connection filled in by VixDiskLib_ConnectEx; entries are added in
     * connectToHost and removed in disconnect.
     */
    private static final Map<String, PointerByReference> uuidToConnection = new ConcurrentHashMap<>();
    /**
     * Disk uuids with a read in progress; closeDisk polls this set so it does not close a handle
     * while readDisk is still using it.
     */
    private static final Set<String> readDisksUuids = Collections.synchronizedSet(new HashSet<>());
    /**
     * One Task per connection uuid; read and changed only inside the synchronized createTask and
     * cleanUpIfCancelling, which share the instance monitor.
     */
    private static final Map<String, Task> tasks = new HashMap<>();
    /**
     * FIFO queue of pending requests, guarded by synchronizing on the list itself in run,
     * addRequest and removeRequestsWhenTaskIsCancelled.
     */
    private static final LinkedList<ConnectorRequest> requestQue = new LinkedList<>();
    /**
     * Runs OPEN_DISK_HANDLER and CLOSE_DISK_HANDLER requests one at a time, in submission order,
     * across all connections.
     */
    @Getter
    @Setter
    ExecutorService singleThreadExecutorService = Executors.newSingleThreadExecutor();

    static {
        // If the shared object cannot be found, JNA throws UnsatisfiedLinkError; it is rethrown as
        // VmwareServiceException, so class initialization fails and ConnectorManager cannot be
        // used.
        try {
            NativeLibrary.addSearchPath(VM_LIB_NAME, LIB_DIR);
            vixDiskApi = Native.loadLibrary(VM_LIB_NAME, VixDiskApi.class);
            // Initialization runs once, when the class is loaded, before any instance exists.
            init();
        } catch (UnsatisfiedLinkError e) {
            String errorMsg = "Load libraries failed. Check if lib files exists";
            LOGGER.error(errorMsg);
            throw new VmwareServiceException(errorMsg);
        }
    }

    private ConnectorManager() {
        // Starts the polling loop, so each instance owns exactly one polling thread.
        run();
    }

    private static void init() {
        // The temp folder is cleared before the library is initialized; a non-zero return from
        // InitEx is treated as failure and aborts class loading.
        ServiceUtils.clearTempFolder();
        LOGGER.info(INIT, "...");
        final int vixError = vixDiskApi.VixDiskLib_InitEx(6,
                7,
                null,
                null,
                null,
                LIB_PATH,
                null);

        if (vixError != 0) {
            throw new VmwareServiceException(INIT + "error");
        }
        LOGGER.info(INIT, "success");
    }

    // Polls the request queue once per second and dispatches queued requests
    private void run() {
        // A separate executor whose only job is this endless loop; dispatch itself runs on its
        // thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            while (true) {
                try {
                    ConnectorRequest request;
                    synchronized (requestQue) {
                        // poll returns null when the queue is empty, which the null check below
                        // skips.
                        request = requestQue.poll();
                    }
                    if (request != null) {
                        dispatch(request);
                    }
                    // The sleep follows every poll, so at most one request leaves the queue per
                    // second; ten queued requests take at least ten seconds to be dispatched.
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                } catch (Exception ex) {
                    LOGGER.warn("Catch exception.", ex);
                }
            }
        });
    }

    /**
     * Public, so callers can also bypass the queue; processRequest repeats the putTask call on
     * whichever thread runs the request.
     */
    public void dispatch(ConnectorRequest request) {
        ThreadContextUtil.putTask(request.getConnectionUuid());
        LOGGER.debug("Handling request: {}", request);
        // Serializing open and close means a close queued after an open for the same disk runs
        // only after that open has finished.
        if (isRequestHaveToBeExecutedInSingleThread(request)) {
            singleThreadExecutorService.execute(() -> processRequest(request));
        } else if (request.getRequestType().equals(RequestType.UPDATE_PROGRESS)) {
            // Progress updates run on the calling thread, which is the polling thread when they
            // come from the queue.
            processRequest(request);
        } else {
            // Every other request gets a new thread, so reads and writes on different disks run in
            // parallel with no upper bound on thread count.
            new Thread(() -> processRequest(request)).start();
        }
    }

    private boolean isRequestHaveToBeExecutedInSingleThread(ConnectorRequest request) {
        return request.getRequestType() == RequestType.OPEN_DISK_HANDLER
                || request.getRequestType() == RequestType.CLOSE_DISK_HANDLER;
    }

    /**
     * Besides queueing, ServiceUtils writes a file keyed by connection and request uuid; cancel
     * and cleanUpIfCancelling delete these files for the whole connection.
     */
    public void addRequest(ConnectorRequest request) {
        synchronized (requestQue) {
            requestQue.add(request);
        }
        ServiceUtils.createFileWithRequestData(request.getConnectionUuid(), request.getRequestUuid());
    }

    private void processRequest(ConnectorRequest request) {
        ThreadContextUtil.putTask(request.getConnectionUuid());
        // The task is looked up before the switch, so even cancel and close requests are recorded
        // on the connection's task.
        Task task = createTask(request);
        LOGGER.info("Process request task: {}", task);

        switch (request.getRequestType()) {
            // The first five cases are skipped once the task is cancelled, and no status is
            // recorded for them; close, end of access, disconnect, cancel and progress run
            // regardless, so handles can still be released after a cancel.
            case PREPARE_FOR_ACCESS:
                if (!task.isCancelled())
                    prepareForAccess(task, request);
                break;
            case CONNECT:
                if (!task.isCancelled())
                    connectToHost(task, request);
                break;
            case OPEN_DISK_HANDLER:
                if (!task.isCancelled())
                    openDisk(task, request);
                break;
            case READ_DISK:
                if (!task.isCancelled())
                    readDisk(task, request);
                break;
            case WRITE_DISK:
                if (!task.isCancelled())
                    writeDisk(task, request);
                break;
            case CLOSE_DISK_HANDLER:
                closeDisk(task, request);
                break;
            case END_OF_ACCESS:
                endOfAccess(task, request);
                break;
            case DISCONNECT:
                disconnect(task, request);
                break;
            case CANCEL_TASK:
                cancel(task, request);
                break;
            case UPDATE_PROGRESS:
                updateStatus(task, request);
                break;
        }
    }

    private void updateStatus(Task task, ConnectorRequest request) {
        // Progress requests still pass through createTask, so they are appended to the task's
        // request list too.
        task.updateProgressStatus(request);
    }

    private void cancel(Task task, ConnectorRequest request) {
        // Drops the queued requests for this connection, except those that release handles and
        // connections, before the task is marked cancelled, so the dropped ones are not dispatched
        // afterwards.
        removeRequestsWhenTaskIsCancelled(task);
        // Removes the request-data files that addRequest wrote for this connection.
        ServiceUtils.deleteFilesWithRequestData(request.getConnectionUuid());
        task.cancel();
        // Records a zero (success) result; if OperationResult classes the request as a cancel,
        // checkForErrors then also removes the task.
        checkForErrors(0, task, request);
    }

    /**
     * Example: with READ_DISK and CLOSE_DISK_HANDLER queued for connection A and READ_DISK for
     * connection B, only A's READ_DISK is removed.
     */
    private void removeRequestsWhenTaskIsCancelled(Task task) {
        synchronized (requestQue) {
            List<ConnectorRequest> requestsToRemove = requestQue.stream()
                    .filter(request -> request.getConnectionUuid().equals(task.getConnectionUuid()))
                    .filter(request -> request.getRequestType() != RequestType.CLOSE_DISK_HANDLER
                            && request.getRequestType() != RequestType.END_OF_ACCESS
                            && request.getRequestType() != RequestType.DISCONNECT)
                    .collect(Collectors.toList());
            requestQue.removeAll(requestsToRemove);
        }
    }

    private void connectToHost(Task task, ConnectorRequest request) {
        LOGGER.debug("Trying connect to host: {}", task);
        String snap = null;
        if (request.getValOfSnapMoRef() != null) {
            snap = request.getValOfSnapMoRef();
        }
        // getCnxParams takes its values from the task's last request, not from the request passed
        // here.
        VixDiskApi.VixDiskLibConnectParams cnxParams = getCnxParams(task);
        PointerByReference connection = new PointerByReference();
        LOGGER.info(request.getRequestType().getOperation(), request.getAddress());

        int vixError = vixDiskApi.VixDiskLib_ConnectEx(cnxParams,
                request.isReadOnly(),
                snap, request.getTransportMode(),
                connection);

        checkForErrors(vixError, task, request);
        // On success, the connection is stored under the connection uuid, where openDisk and
        // disconnect look it up.
        if (vixError == 0) {
            uuidToConnection.put(request.getConnectionUuid(), connection);
        }
    }


    /**
     * An error here is recorded as WARN rather than FAILED, because updateStatusForErrors treats
     * prepare and end-of-access results that way.
     */
    private void prepareForAccess(Task task, ConnectorRequest request) {
        LOGGER.info(request.getRequestType().getOperation());
        VixDiskApi.VixDiskLibConnectParams cnxParams = getCnxParams(task);

        int vixError = vixDiskApi.VixDiskLib_PrepareForAccess(cnxParams, request.getValOfVmMoRef());
        checkForErrors(vixError, task, request);
    }

    private void endOfAccess(Task task, ConnectorRequest request) {
        VixDiskApi.VixDiskLibConnectParams cnxParams = getCnxParams(task);
        int vixError = vixDiskApi.VixDiskLib_EndAccess(cnxParams, request.getValOfVmMoRef());
        checkForErrors(vixError, task, request);
    }

    /**
     * Allocates the parameter block natively and wraps the returned pointer in the JNA structure;
     * the fields below are filled from the request and are part of each connect, prepare and
     * end-of-access call.
     */
    private VixDiskApi.VixDiskLibConnectParams getCnxParams(Task task) {
        ConnectorRequest request = task.getLastRequest();
        // For a moref value of vm-42 this gives "moref=vm-42".
        String vmxSpec = "moref=" + request.getValOfVmMoRef();
        PointerByReference ptr = vixDiskApi.VixDiskLib_AllocateConnectParams();

        VixDiskApi.VixDiskLibConnectParams cnxParams = new VixDiskApi.VixDiskLibConnectParams(ptr.getValue());
        cnxParams.vmxSpec = vmxSpec;
        cnxParams.specType = 0;
        cnxParams.serverName = request.getAddress();
        cnxParams.credType = 1;
        // Selects the uid member of the credentials union, so the user name and password below are
        // written to that member.
        cnxParams.creds.setType("uid");
        cnxParams.creds.uid.userName = request.getUser();
        cnxParams.creds.uid.password = request.getPassForConnection();
        cnxParams.port = 443;
        cnxParams.nfcHostPort = 443;
        cnxParams.thumbPrint = request.getSha1Thumbprint();

        return cnxParams;
    }

    /**
     * Runs on the shared single-thread executor; getConnection marks the task FAILED and throws if
     * connectToHost never stored a connection for this uuid.
     */
    private void openDisk(Task task, ConnectorRequest request) {
        ServiceUtils.deleteLeftoverHotaddLockFiles();
        PointerByReference connection = getConnection(task, request);
        PointerByReference diskHandle = new PointerByReference();

        LOGGER.info(request.getRequestType().getOperation() + "{}", request.getDiskPath());
        int vixError = vixDiskApi.VixDiskLib_Open(connection.getValue(), request.getDiskPath(), request.getFlags(), diskHandle);

        String transportMode = vixDiskApi.VixDiskLib_GetTransportMode(diskHandle.getValue());
        LOGGER.info("Transport mode: {}", transportMode);
        if (vixError == 0) {
            // The handle is stored under the disk uuid only when the open succeeded, so read,
            // write and close later find only valid handles.
            uuidToDiskHandler.put(request.getDiskUuid(), diskHandle);
        }
        checkForErrors(new OperationResult(vixError, request), task);
    }

    private void readDisk(Task task, ConnectorRequest request) {
        Set<DiskChangeExtent> blocksToRead;
        try {
            PointerByReference diskHandler = getDiskHandler(request.getDiskUuid());
            // A full backup reads every allocated block found by querying the disk; otherwise only
            // the blocks listed in the request are read.
            if (request.isFullBackup()) {
                blocksToRead = ConnectorOperations.getQueryAllocatedBlocks(diskHandler, task);
            } else {
                blocksToRead = request.getBlocks();
            }
            // The disk is marked as being read just before the read, and the finally block clears
            // the mark on every exit path, so a waiting closeDisk is released.
            readDisksUuids.add(request.getDiskUuid());
            final int vixError = ConnectorOperations.readDisk(blocksToRead, request, diskHandler, task);
            checkForErrors(vixError, task, request);
            // Runs after the status is recorded, whatever the error code returned by the read.
            OwnershipChanger.changeOwnerGroupAndUserToPelnovo(request, false);
        } catch (VmwareServiceException e) {
            failTaskDueToException(task, e, request);
            return;
        } catch (Exception e) {
            failTaskDueToException(task, e, request);
            return;
        } finally {
            readDisksUuids.remove(request.getDiskUuid());
        }
    }


    private void writeDisk(Task task, ConnectorRequest request) {
        // The handle lookup runs on the calling thread, outside the try, so a missing handle
        // throws from writeDisk before any executor is created.
        PointerByReference diskHandler = getDiskHandler(request.getDiskUuid());
        // The write runs on its own one-off thread, and writeDisk returns before it finishes; the
        // worker records the status later.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try {
                ThreadContextUtil.putTask(task.getConnectionUuid());
                final int vixError = ConnectorOperations.writeDisk(diskHandler, task, request);
                checkForErrors(vixError, task, request);
            } catch (VmwareServiceException e) {
                failTaskDueToException(task, e, request);
            } catch (Exception e) {
                failTaskDueToException(task, e, request);
            }
        });
        // shutdown still lets the already-submitted write run to the end, then lets the thread
        // exit.
        executorService.shutdown();
    }

    private void closeDisk(Task task, ConnectorRequest request) {
        ServiceUtils.deleteLeftoverHotaddLockFiles();
        LOGGER.info(request.getRequestType().getOperation());
        int vixError;
        PointerByReference diskHandler = uuidToDiskHandler.getOrDefault(request.getDiskUuid(), null);
        // A missing handle ends the close with only a warning; no status is recorded on the task.
        if (diskHandler == null) {
            LOGGER.warn("Skipping CLOSE_DISK operation for disk {} - no handler found. Is the disk already closed?",
                    request.getDiskUuid());
            return;
        }

        final boolean wasWaiting = waitUntilDiskReadFinished(request);
        if (wasWaiting) {
            LOGGER.info("READ_DISK finished - closing disk {}", request.getDiskUuid());
        }

        vixError = vixDiskApi.VixDiskLib_Close(diskHandler.getValue());
        // The handle is removed from the map even if Close returns an error.
        uuidToDiskHandler.remove(request.getDiskUuid());
        checkForErrors(vixError, task, request);
    }

    /**
     * Returns true if at least one wait happened; sleeps ten minutes between checks and checks the
     * one-hour limit only after each sleep, so a read that never ends is abandoned after about six
     * sleeps, roughly sixty minutes.
     */
    private boolean waitUntilDiskReadFinished(ConnectorRequest request) {
        LOGGER.debug("Making sure there is no ongoing READ_DISK operation for disk {}", request.getDiskUuid());
        final int checkIntervalMinutes = 10;
        final long timeout = TimeUnit.HOURS.toMillis(1);
        boolean wasWaiting = false;
        final long startTime = System.currentTimeMillis();

        while (readDisksUuids.contains(request.getDiskUuid())) {
            wasWaiting = true;
            LOGGER.warn("Waiting for READ_DISK operation for disk {} to end - next check in {} minutes",
                    request.getDiskUuid(), checkIntervalMinutes);
            try {
                Thread.sleep(TimeUnit.MINUTES.toMillis(10));
            } catch (InterruptedException e) {
                LOGGER.error(e);
                Thread.currentThread().interrupt();
            }
            if (System.currentTimeMillis() - startTime > timeout) {
                LOGGER.error("Timeout, DISK_READ for disk {} is taking over {} hours - interrupting",
                        request.getDiskUuid(), TimeUnit.MILLISECONDS.toHours(timeout));
                break;
            }
        }

        return wasWaiting;
    }

    /**
     * readDisk catches the exception thrown here and fails the task; in writeDisk it escapes.
     */
    private PointerByReference getDiskHandler(String uuid) {
        LOGGER.debug("Getting disk handler by uuid: {}", uuid);
        if (uuidToDiskHandler.containsKey(uuid)) {
            return uuidToDiskHandler.get(uuid);
        } else {
            throw new VmwareServiceException(String.format("There is no valid handler for disk %s", uuid));
        }
    }

    /**
     * The first call also triggers class loading, which loads and initializes the native library
     * before the constructor starts the polling loop.
     */
    public static ConnectorManager getInstance() {
        if (instance == null) {
            instance = new ConnectorManager();
        }
        return instance;
    }

    private void disconnect(Task task, ConnectorRequest request) {
        PointerByReference connection = getConnection(task, request);
        LOGGER.debug("Disconnecting (VixDiskLib)");
        int vixError = vixDiskApi.VixDiskLib_Disconnect(connection.getValue());
        // The connection is removed from the map even if Disconnect returns an error.
        uuidToConnection.remove(request.getConnectionUuid());
        checkForErrors(vixError, task, request);
    }

    private void checkForErrors(int vixError, Task task, ConnectorRequest request) {
        checkForErrors(new OperationResult(vixError, request), task);
    }

    /**
     * Sets the status first, then checks for cleanup, so a cancel or disconnect result is recorded
     * on the task before the task is removed from the map.
     */
    private void checkForErrors(OperationResult result, Task task) {
        LOGGER.debug("Check for errors: {}", task);
        if (result.containsErrors()) {
            updateStatusForErrors(result, task);
        } else {
            updateStatusForSuccess(result, task);
        }

        cleanUpIfCancelling(result, task);
    }

    private void updateStatusForErrors(OperationResult result, Task task) {
        // Errors from PrepareForAccess or EndAccess mark the task WARN and do not fail it.
        if (result.isPrepareForAccessOrEndAccess()) {
            task.updateStatus(OperationStatus.WARN, result);
            LOGGER.warn("{} warn (errors: {})", result.getOperation(), result.getVixErrors());
        } else {
            task.updateStatus(OperationStatus.FAILED, result);
            LOGGER.error("{} failed (errors: {})", result.getOperation(), result.getVixErrors());
        }
    }

    private void updateStatusForSuccess(OperationResult result, Task task) {
        task.updateStatus(OperationStatus.SUCCESS, result);
        LOGGER.info("{} success", result.getOperation());
    }

    /**
     * Shares the instance monitor with createTask, so a task is not removed while another thread
     * is looking it up; the next request for the same connection uuid creates a fresh Task.
     */
    private synchronized void cleanUpIfCancelling(OperationResult result, Task task) {
        if (!result.isCancelOrDisconnect()) {
            return;
        }
        String connectionUuid = task.getConnectionUuid();
        ServiceUtils.deleteFilesWithRequestData(connectionUuid);
        tasks.remove(connectionUuid);
    }

    /**
     * Chosen by the static type of the caught exception: the first catch blocks in readDisk and
     * writeDisk reach this overload, the others reach the one taking Exception, which records -1.
     */
    private void failTaskDueToException(Task task, VmwareServiceException e, ConnectorRequest request) {
        LOGGER.error(e);
        failTaskWithErrorCodes(task, new OperationResult(e.getErrorCodes(), request));
    }

    private void failTaskDueToException(Task task, Exception e, ConnectorRequest request) {
        LOGGER.error(e);
        failTaskWithErrorCodes(task, new OperationResult(-1, request));
    }

    /**
     * Marks the task FAILED without the cleanup step that checkForErrors runs.
     */
    private void failTaskWithErrorCodes(Task task, OperationResult result) {
        task.updateStatus(OperationStatus.FAILED, result);
        LOGGER.error("{} failed", result.getRequest());
    }

    /**
     * On a missing connection, the task is marked FAILED with -1 before the exception is thrown,
     * so the caller has nothing more to record.
     */
    private PointerByReference getConnection(Task task, ConnectorRequest request) {
        if (uuidToConnection.containsKey(request.getConnectionUuid())) {
            return uuidToConnection.get(request.getConnectionUuid());
        } else {
            final String msg = "No valid connection for this operation";
            LOGGER.error(msg);
            task.updateStatus(OperationStatus.FAILED, new OperationResult(-1, request));
            throw new VmwareServiceException(msg);
        }
    }

    /**
     * One Task per connection uuid: the first request creates and registers it, and later requests
     * are appended to the same task.
     */
    private synchronized Task createTask(ConnectorRequest request) {
        LOGGER.debug("Creating task for connector request {}", request);
        Task task;
        if (tasks.containsKey(request.getConnectionUuid())) {
            task = tasks.get(request.getConnectionUuid());
            task.addRequest(request);
            return task;
        } else {
            task = new Task();
            task.addRequest(request);
            task.setConnectionUuid(request.getConnectionUuid());
            tasks.put(request.getConnectionUuid(), task);
            return task;
        }
    }


    /**
     * Compares only singleThreadExecutorService, through its equals; the static queues and maps
     * play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ConnectorManager)) return false;
        final ConnectorManager other = (ConnectorManager) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$singleThreadExecutorService = this.getSingleThreadExecutorService();
        final Object other$singleThreadExecutorService = other.getSingleThreadExecutorService();
        if (this$singleThreadExecutorService == null ? other$singleThreadExecutorService != null : !this$singleThreadExecutorService.equals(other$singleThreadExecutorService))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ConnectorManager;
    }

    /**
     * With a null executor the result is 1 * 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $singleThreadExecutorService = this.getSingleThreadExecutorService();
        result = result * PRIME + ($singleThreadExecutorService == null ? 43 : $singleThreadExecutorService.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConnectorManager(singleThreadExecutorService=" + this.getSingleThreadExecutorService() + ")";
    }
}
