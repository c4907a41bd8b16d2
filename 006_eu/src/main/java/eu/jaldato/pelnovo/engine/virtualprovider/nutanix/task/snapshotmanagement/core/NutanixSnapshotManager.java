/*
 * Creates, reverts, deletes and checks Nutanix recovery points for one kind of entity, a VM or a
 * volume group, fixed by targetType when the manager is built. Creating and reverting each start
 * an asynchronous Nutanix task and then block in waitForTask. waitForTask checks the task once
 * and, unless it already succeeded, polls it through waitForStatus every polling milliseconds
 * until success, FAILED or the timeout. targetType decides which request shape is built, both for
 * creation and for revert. The Sleeper lets callers replace Thread.sleep, so the polling loop can
 * run without real delays.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVirtualMachineRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVolumeGroupRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixStartRecoveryPointTaskRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixSnapshotManager {
    private final static Logger log = LogManager.getLogger(NutanixSnapshotManager.class);

    public static final String SUCCEEDED = "SUCCEEDED";
    private final NutanixClient client;
    /**
     * Maximum wait for a task, in milliseconds; the default TIMEOUT is 20 minutes, which is
     * 1,200,000 ms.
     */
    private final long timeout;
    /**
     * Pause between task status polls, in milliseconds; with the defaults, 1,200,000 / 5,000
     * allows at most about 240 polls before the wait times out.
     */
    private final long polling;
    private final Sleeper sleeper;
    private static final String CRASH_CONSISTENT = "CRASH_CONSISTENT";
    private static final String APPLICATION_CONSISTENT = "APPLICATION_CONSISTENT";
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(20);
    private static final long POLLING = TimeUnit.SECONDS.toMillis(5);

    private final NutanixTargetType targetType;

    /**
     * Uses the defaults: a 20 minute timeout, 5 second polling and a real Thread.sleep.
     */
    public static NutanixSnapshotManager of(NutanixClient client, NutanixTargetType nutanixTargetType) {
        return new NutanixSnapshotManager(client, TIMEOUT, POLLING, Sleeper.threadSleep(), nutanixTargetType);
    }

    public static NutanixSnapshotManager of(NutanixClient client, long timeout, long polling, Sleeper sleeper,
                                            NutanixTargetType nutanixTargetType) {
        return new NutanixSnapshotManager(client, timeout, polling, sleeper, nutanixTargetType);
    }

    /**
     * Runs initSnapshot, then re-reads the recovery point by the ID the finished task reports. It
     * fails with COULD_NOT_FIND_RECOVERY_POINT if that recovery point holds no entity recovery
     * points, so a returned ID refers to a recovery point with at least one entity.
     */
    public String createSnapshot(String entityExtId, boolean isQuiesced) {
        String recoveryPointId = initSnapshot(entityExtId, isQuiesced).getRecoveryPointExtId();
        NutanixRecoveryPointResponse.DataBlock recoveryPointData = client.getRecoveryPoint(recoveryPointId).getData();
        if (CollectionUtils.isEmpty(recoveryPointData.getEntityRecoveryPoints())) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_FIND_RECOVERY_POINT);
        }
        return recoveryPointId;
    }

    public NutanixTaskStatusResponse initSnapshot(String entityExtId, boolean isQuiesced) {
        log.info("Creating recovery point");
        NutanixTaskResponse response = createRecoveryPoint(entityExtId, isQuiesced);
       return  waitForTask(response, "Created recovery point");
    }

    /**
     * Deletes directly by recoveryPointId without waiting for any task; recoveryPointName plays no
     * part in the call.
     */
    public NutanixDeleteRecoveryPointResponse deleteSnapshot(String recoveryPointName, String recoveryPointId) {
        return client.deleteRecoveryPoint(recoveryPointId);
    }

    /**
     * The revert request needs the entity-level recovery point ID, not the top-level one. So the
     * recovery point is fetched first and the extId of its first entity recovery point is used. An
     * empty list fails with COULD_NOT_FIND_RECOVERY_POINT before any revert starts.
     */
    public NutanixTaskStatusResponse revertSnapshot(String recoveryPointId, String entityExtId) {
        log.info("Reverting recovery point: {} on {}: {}", recoveryPointId, entityExtId, targetType);

        NutanixTaskResponse response;
        NutanixRecoveryPointResponse.DataBlock recoveryPointData = client.getRecoveryPoint(recoveryPointId).getData();
        if (CollectionUtils.isEmpty(recoveryPointData.getEntityRecoveryPoints())) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_FIND_RECOVERY_POINT);
        }
        String vmRecoveryPointId = recoveryPointData.getEntityRecoveryPoints().get(0).getExtId();
        response = revertRecoveryPoint(entityExtId, vmRecoveryPointId);
        return waitForTask(response, "Reverted recovery point");
    }

    private NutanixTaskResponse revertRecoveryPoint(String entityId, String recoveryPointId) {
        // A switch expression over the enum must cover every constant, so adding a
        // NutanixTargetType value requires a new case here.
        return switch (targetType) {
            case VM -> {
                NutanixRevertVirtualMachineRecoveryPointRequest request = NutanixRevertVirtualMachineRecoveryPointRequest
                        .builder()
                        .vmRecoveryPointExtId(recoveryPointId)
                        .build();
                yield client.revertVirtualMachineRecoveryPoint(request, entityId);
            }

            case VOLUME_GROUP -> {
                NutanixRevertVolumeGroupRecoveryPointRequest request = NutanixRevertVolumeGroupRecoveryPointRequest
                        .builder()
                        .volumeGroupRecoveryPointExtId(recoveryPointId)
                        .build();
                yield client.revertVolumeGroupRecoveryPoint(request, entityId);
            }
        };
    }


    /**
     * Returns true only when the recovery point has entity recovery points, and false when that
     * list is empty. A lookup error whose message contains "<id> does not exist" counts as absent
     * and also gives false. Any other error, including one with a null message, is wrapped as
     * COULD_NOT_FIND_PREVIOUS_RECOVERY_POINT.
     */
    public boolean snapshotExists(String recoveryPointId) {
        try {
            NutanixRecoveryPointResponse response = client.getRecoveryPoint(recoveryPointId);
            if (!CollectionUtils.isEmpty(response.getData().getEntityRecoveryPoints())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            String message = String.format("%s does not exist", recoveryPointId);
            if (e.getMessage() != null && e.getMessage().contains(message)) {
                return false;
            }
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_FIND_PREVIOUS_RECOVERY_POINT, e);
        }
    }

    /**
     * Checks the task once before the polling loop, so a task that has already finished returns
     * without any sleep; only this fast path logs msg. Any other first status, FAILED included, is
     * handed to waitForStatus, which reports it.
     */
    private NutanixTaskStatusResponse waitForTask(NutanixTaskResponse response, String msg) {
        String taskId = response.getTaskExtId();
        NutanixTaskStatusResponse taskResponse = client.getTaskStatus(taskId);
        if (!taskResponse.getStatus().equalsIgnoreCase(SUCCEEDED)) {
            return waitForStatus(taskId, SUCCEEDED, NutanixApiErrorCode.TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS);
        }
        log.info(msg);
        return taskResponse;
    }

    private NutanixTaskResponse createRecoveryPoint(String entityExtId, boolean isQuiesced) {
        NutanixStartRecoveryPointTaskRequest request = prepareCreateRecoveryPointRequest(entityExtId, isQuiesced);
        NutanixRequestSettings settings = NutanixRequestSettings.builder()
                .attemptTimeout(Duration.ofMinutes(10))
                .overallTimeout(Duration.ofMinutes(30))
                .maxRetries(3)
                .retryDelay(Duration.ofMinutes(1))
                .build();
        // Only the creation call goes through client.with(settings); every other client call in
        // this class uses the client as it was passed in.
        return client.with(settings).startRecoveryPointCreation(request);
    }

    private NutanixStartRecoveryPointTaskRequest prepareCreateRecoveryPointRequest(String externalId, boolean isQuiesced) {
        String recoveryPointType = getRecoveryPointType(isQuiesced);
        var builder = NutanixStartRecoveryPointTaskRequest.builder()
                .name(getSnapshotName())
                .recoveryPointType(recoveryPointType);

        // Puts the entity ID into the list that matches targetType; the same request also carries
        // the name and the consistency type set above.
        switch (targetType) {
            case VM: {
                builder.vmRecoveryPoints(List.of(
                        NutanixStartRecoveryPointTaskRequest.VmRecoveryPoint.builder()
                                .vmExtId(externalId)
                                .build()));
                break;
            }
            case VOLUME_GROUP: {
                builder.volumeGroupRecoveryPoints(List.of(
                        NutanixStartRecoveryPointTaskRequest.VolumeGroupRecoveryPoint.builder()
                                .volumeGroupExtId(externalId)
                                .build()
                ));
                break;
            }
            default:
                break;
        }
        return builder.build();
    }

    /**
     * Quiesced requests become APPLICATION_CONSISTENT; all others become CRASH_CONSISTENT.
     */
    private static String getRecoveryPointType(boolean isQuiesced) {
        if (isQuiesced) {
            log.info("Quiesced snapshot is enabled. The recovery point will be created as APPLICATION_CONSISTENT.");
            return APPLICATION_CONSISTENT;
        }
        return CRASH_CONSISTENT;
    }

    private String getSnapshotName() {
        // The concatenation uses Timestamp.toString, so the suffix is the local wall-clock time of
        // the call in the form yyyy-mm-dd hh:mm:ss.fffffffff.
        return "SBR-Snapshot- " + Timestamp.valueOf(OffsetDateTime.now().toLocalDateTime());
    }

    /**
     * Status comparisons ignore case. FAILED ends the wait with NUTANIX_TASK_FAILED. Passing the
     * wall-clock deadline or an interrupt gives the given errorCode.
     */
    private NutanixTaskStatusResponse waitForStatus(String taskId, String status, NutanixApiErrorCode errorCode) {
        try {
            log.info("Waiting up to {} seconds for task {} to reach status {}.", TimeUnit.MILLISECONDS.toSeconds(timeout), taskId, status);
            // The deadline is fixed once, up front, so time spent in getTaskStatus calls counts
            // against it. A timeout of zero or less skips the loop and throws errorCode at once.
            long endOfTimeout = System.currentTimeMillis() + timeout;
            while (System.currentTimeMillis() < endOfTimeout) {
                NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskId);
                if (taskStatus.getStatus().equalsIgnoreCase(status)) {
                    return taskStatus;
                }
                if (taskStatus.getStatus().equalsIgnoreCase("FAILED")) {
                    log.error("Task {} failed with status FAILED. Details: {}", taskId, taskStatus);
                    throw new NutanixApiException(NutanixApiErrorCode.NUTANIX_TASK_FAILED);
                }

                // The sleep comes after the checks, so a task that has already reached the status
                // is seen without waiting a full polling interval.
                sleeper.sleep(polling);
            }
            throw new NutanixApiException(errorCode);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers further up can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new NutanixApiException(errorCode, e);
        }
    }

    /**
     * Abstraction over the pause between polls; it can be replaced by one that returns at once or
     * records the requested delays.
     */
    @FunctionalInterface
    public interface Sleeper {
        void sleep(long millis) throws InterruptedException;

        static Sleeper threadSleep() {
            return Thread::sleep;
        }
    }

    public NutanixSnapshotManager(NutanixClient client, long timeout, long polling, Sleeper sleeper, NutanixTargetType targetType) {
        this.client = client;
        this.timeout = timeout;
        this.polling = polling;
        this.sleeper = sleeper;
        this.targetType = targetType;
    }
}
