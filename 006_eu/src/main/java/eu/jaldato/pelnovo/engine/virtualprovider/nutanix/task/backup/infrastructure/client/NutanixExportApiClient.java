/*
 * Adapts backup-export operations onto the NutanixClient held in clientV4. Each method either
 * forwards an id directly or first builds the matching request object, then returns the client's
 * response unchanged. Recovery-point creation is the only call sent with its own retry and timeout
 * settings. Task completion is tracked by polling: getTaskStatus checks once and, unless the task
 * already reports SUCCEEDED, hands off to waitForStatus. That method re-polls every five seconds
 * until the wanted status arrives, a FAILED status appears, the deadline passes or the thread is
 * interrupted. Apart from the client reference and constants, no state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixPrepareComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixStartRecoveryPointTaskRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixUpdateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportRecoveryPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class NutanixExportApiClient implements NutanixExportClient {

    /**
     * Compared to task statuses ignoring case, so a response of "succeeded" also matches.
     */
    public static final String SUCCEEDED = "SUCCEEDED";
    private final NutanixClient clientV4;
    /**
     * These two are the only recovery point types this class sends, chosen by
     * getRecoveryPointType.
     */
    private static final String CRASH_CONSISTENT = "CRASH_CONSISTENT";
    private static final String APPLICATION_CONSISTENT = "APPLICATION_CONSISTENT";
    /**
     * 20 minutes is 1,200,000 ms; with POLLING at 5,000 ms, getTaskStatus allows at most about 240
     * polls, fewer when each status request itself takes time.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(20);
    private static final long POLLING = TimeUnit.SECONDS.toMillis(5);

    /**
     * Does the same as the public constructor and does not check the client, so a null client
     * fails only on the first remote call.
     */
    public static NutanixExportApiClient of(NutanixClient client) {
        return new NutanixExportApiClient(client);
    }

    @Override
    public NutanixTaskResponse startRecoveryPointCreation(String vmExternalId, String backupId, boolean isQuiesced) {
        // The backup id becomes the recovery point's name, and the list holds exactly one VM
        // entry, so each call covers a single VM.
        NutanixStartRecoveryPointTaskRequest request = NutanixStartRecoveryPointTaskRequest.builder()
                .name(backupId)
                .recoveryPointType(getRecoveryPointType(isQuiesced))
                .vmRecoveryPoints(List.of(NutanixStartRecoveryPointTaskRequest.VmRecoveryPoint.builder()
                        .vmExtId(vmExternalId).build()))
                .build();

        // Only this call goes through clientV4.with(settings): 10 minutes per attempt, 30 minutes
        // overall, up to 3 retries spaced 1 minute apart; every other method uses clientV4 as it
        // is.
        NutanixRequestSettings settings = NutanixRequestSettings.builder()
                .attemptTimeout(Duration.ofMinutes(10))
                .overallTimeout(Duration.ofMinutes(30))
                .maxRetries(3)
                .retryDelay(Duration.ofMinutes(1))
                .build();
        return clientV4.with(settings).startRecoveryPointCreation(request);
    }

    /**
     * true gives APPLICATION_CONSISTENT and writes a log line; false gives CRASH_CONSISTENT
     * silently.
     */
    private String getRecoveryPointType(boolean isQuiesced) {
        if(isQuiesced) {
            log.info("Quiesced snapshot is enabled. The recovery point will be created as APPLICATION_CONSISTENT.");
            return APPLICATION_CONSISTENT;
        }
        return CRASH_CONSISTENT;
    }

    @Override
    public NutanixTaskStatusResponse getTaskStatus(String taskId) {
        // A task that has already succeeded returns after this one request; otherwise
        // waitForStatus polls again at once, so a task that is already FAILED throws
        // NUTANIX_TASK_FAILED there instead of being returned.
        NutanixTaskStatusResponse response = clientV4.getTaskStatus(taskId);
        if (!response.getStatus().equalsIgnoreCase(SUCCEEDED)) {
            return waitForStatus(taskId, SUCCEEDED, TIMEOUT, NutanixApiErrorCode.TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS);
        }
        return response;
    }

    /**
     * Returns the first response whose status equals status ignoring case. A FAILED status throws
     * NUTANIX_TASK_FAILED with the response's best error message; running out of time or an
     * interrupt throws the caller's errorCode. A timeout of zero or less skips the loop and throws
     * errorCode without any request.
     */
    @Override
    public NutanixTaskStatusResponse waitForStatus(String taskId, String status, long timeout, NutanixApiErrorCode errorCode) {
        try {
            log.info("Waiting up to {} seconds for task {} to reach status {}.",
                    TimeUnit.MILLISECONDS.toSeconds(timeout), taskId, status);

            // The deadline is fixed once, so time spent in status requests counts against it, and
            // a poll that starts just before the deadline still runs to completion.
            long endOfTimeout = System.currentTimeMillis() + timeout;

            while (System.currentTimeMillis() < endOfTimeout) {
                NutanixTaskStatusResponse taskStatus = clientV4.getTaskStatus(taskId);
                if (taskStatus.getStatus().equalsIgnoreCase(status)) {
                    return taskStatus;
                }

                // Checked after the match test, so a caller waiting for FAILED itself gets the
                // response back rather than an exception.
                if (taskStatus.getStatus().equalsIgnoreCase("FAILED")) {
                    log.error("Task {} failed with status FAILED. Details: {}", taskId, taskStatus);
                    throw new NutanixApiException(NutanixApiErrorCode.NUTANIX_TASK_FAILED, taskStatus.getBestErrorMessage());
                }
                Thread.sleep(POLLING);
            }
            throw new NutanixApiException(errorCode);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared before converting to the caller's
            // error code, so code further up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new NutanixApiException(errorCode, e);
        }
    }

    @Override
    public NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(String recoveryPointId) {
        return clientV4.deleteRecoveryPoint(recoveryPointId);
    }

    @Override
    public NutanixRecoveryPointResponse getRecoveryPoint(String recoveryPointId) {
        return clientV4.getRecoveryPoint(recoveryPointId);
    }

    /**
     * VM targets build a VM-scoped request, and any other target type, null included, builds a
     * volume-group request. Both take the current recovery point id and device recovery point id
     * from exportRecoveryPoint, plus the given disk id.
     */
    @Override
    public NutanixPrepareComputeDiskRegionsResponse prepareFullDiskRegionsMap(NutanixExportRecoveryPoint exportRecoveryPoint, String diskRecoveryPointId, NutanixTargetType nutanixTargetType) {

        NutanixPrepareComputeDiskRegionsRequest request;
        if (nutanixTargetType == NutanixTargetType.VM) {
            request = NutanixPrepareComputeDiskRegionsRequest.ofVm(
                    exportRecoveryPoint.getCurrentRecoveryPointId(),
                    exportRecoveryPoint.getCurrentDeviceRecoveryPointId(),
                    diskRecoveryPointId
            );
        } else {
            request = NutanixPrepareComputeDiskRegionsRequest.ofVolumeGroup(
                    exportRecoveryPoint.getCurrentRecoveryPointId(),
                    exportRecoveryPoint.getCurrentDeviceRecoveryPointId(),
                    diskRecoveryPointId
            );
        }

        return clientV4.prepareDiskRegionsMap(request);
    }

    /**
     * Same target-type split as the full map, but the request also carries the previous recovery
     * point id, device recovery point id and disk id, so it names both the earlier point and the
     * current one.
     */
    @Override
    public NutanixPrepareComputeDiskRegionsResponse prepareIncrementalDiskRegionsMap(NutanixExportRecoveryPoint exportRecoveryPoint, String currentDiskRecoveryPointId, String previousDiskRecoveryPointId, NutanixTargetType nutanixTargetType) {
        NutanixPrepareComputeDiskRegionsRequest request;
        if (nutanixTargetType == NutanixTargetType.VM) {
            request = NutanixPrepareComputeDiskRegionsRequest.ofVmIncremental(
                    exportRecoveryPoint.getCurrentRecoveryPointId(),
                    exportRecoveryPoint.getCurrentDeviceRecoveryPointId(),
                    currentDiskRecoveryPointId,
                    exportRecoveryPoint.getPreviousRecoveryPointId(),
                    exportRecoveryPoint.getPreviousDeviceRecoveryPointId(),
                    previousDiskRecoveryPointId
            );
        } else {
            request = NutanixPrepareComputeDiskRegionsRequest.ofVolumeGroupIncremental(
                    exportRecoveryPoint.getCurrentRecoveryPointId(),
                    exportRecoveryPoint.getCurrentDeviceRecoveryPointId(),
                    currentDiskRecoveryPointId,
                    exportRecoveryPoint.getPreviousRecoveryPointId(),
                    exportRecoveryPoint.getPreviousDeviceRecoveryPointId(),
                    previousDiskRecoveryPointId
            );
        }
        return clientV4.prepareDiskRegionsMap(request);
    }

    @Override
    public NutanixVirtualMachineResponse getVirtualMachine(String vmExternalId) {
        return clientV4.getVirtualMachine(vmExternalId);
    }

    @Override
    public NutanixVolumeGroupResponse getVolumeGroup(String vgExternalId) {
        return clientV4.getVolumeGroup(vgExternalId);
    }

    /**
     * Sends the name, the cluster reference and the fixed usage type BACKUP_TARGET, and returns
     * the task response without waiting for the task.
     */
    @Override
    public NutanixTaskResponse createVolumeGroup(String clusterId, String volumeGroupName) {
        NutanixCreateTemporaryVolumeGroupRequest request = NutanixCreateTemporaryVolumeGroupRequest.builder()
                .name(volumeGroupName)
                .clusterReference(clusterId)
                .usageType("BACKUP_TARGET")
                .build();
        return clientV4.createTemporaryVolumeGroup(request);
    }

    @Override
    public NutanixTaskResponse deleteVolumeGroup(String volumeGroupId) {
        return clientV4.deleteVolumeGroup(volumeGroupId);
    }

    /**
     * The request holds a single Resources value set to true and nothing else about the volume
     * group.
     */
    @Override
    public NutanixTaskResponse updateVolumeGroupLoadBalance(String volumeGroupId) {
        NutanixUpdateVolumeGroupRequest request = new NutanixUpdateVolumeGroupRequest(
                new NutanixUpdateVolumeGroupRequest.Spec(
                        new NutanixUpdateVolumeGroupRequest.Resources(true)
                )
        );
        return clientV4.updateVolumeGroup(volumeGroupId, request);
    }

    /**
     * Registers the initiator with authentication set to NONE; the volume group id is passed
     * alongside the request rather than inside it.
     */
    @Override
    public NutanixTaskResponse attachIscsiClient(String volumeGroupId, String iscsiInitiatorName) {
        NutanixAttachIscsiClientRequest request = NutanixAttachIscsiClientRequest.builder()
                .iscsiInitiatorName(iscsiInitiatorName)
                .enabledAuthentications("NONE")
                .build();
        return clientV4.attachIscsiClient(request, volumeGroupId);
    }

    /**
     * The request's extId is the iSCSI attachment id, not the initiator name used when attaching.
     */
    @Override
    public NutanixTaskResponse detachIscsiClient(String volumeGroupId, String iscsiAttachmentId) {
        NutanixDetachIscsiClientRequest request = NutanixDetachIscsiClientRequest.builder()
                .extId(iscsiAttachmentId)
                .build();
        return clientV4.detachIscsiClient(request, volumeGroupId);
    }

    /**
     * One disk per call; the index goes into the request together with the disk recovery point id.
     */
    @Override
    public NutanixTaskResponse attachDisksToVolumeGroup(String volumeGroupId, String vmDiskRecoveryPointId, int index) {
        NutanixAttachDisksToVolumeGroupRequest request = NutanixAttachDisksToVolumeGroupRequest.fromVmDiskRecoveryPointId(vmDiskRecoveryPointId, index);
        return clientV4.attachDisksToVolumeGroup(request, volumeGroupId);
    }

    /**
     * Throws CLUSTER_INVALID when the cluster, its network or its external data service IP is
     * null; otherwise returns the IPv4 value of that address as a string.
     */
    @Override
    public String getDataServiceIp(String clusterId) {
        NutanixCluster cluster = clientV4.getCluster(clusterId).getCluster();

        if(cluster == null || cluster.getNetwork() == null || cluster.getNetwork().getExternalDataServiceIp() == null) {
            throw new NutanixApiException(NutanixApiErrorCode.CLUSTER_INVALID);
        }

        return cluster.getNetwork().getExternalDataServiceIp().getIpv4().getValue();
    }

    public NutanixExportApiClient(NutanixClient clientV4) {
        this.clientV4 = clientV4;
    }
}
