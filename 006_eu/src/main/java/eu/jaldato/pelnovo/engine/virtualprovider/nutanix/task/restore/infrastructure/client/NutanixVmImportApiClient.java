/*
 * Adapts the shared NutanixClient to the restore steps. It builds the requests for volume groups,
 * disk attachment, iSCSI clients and VMs, sends them, and turns asynchronous Nutanix tasks into
 * blocking calls by polling task status. The create, delete and iSCSI attach and detach methods
 * hand back the NutanixTaskResponse without waiting, so callers pass its task id to getTaskStatus
 * or waitForStatus before relying on the result. attachMoreDisksToVolumeGroup waits for each of
 * its tasks itself. The only instance state is the final client, so one instance can serve the
 * parallel disk attaches.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.ParallelExecutorType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.CreateNutanixVirtualMachineCommand;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.CLUSTER_INVALID;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.NUTANIX_TASK_FAILED;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS;

public class NutanixVmImportApiClient implements NutanixVmImportClient {

    private static final Logger log = LogManager.getLogger(NutanixVmImportApiClient.class);
    private final NutanixClient clientV4;

    public static NutanixVmImportApiClient of(NutanixClient client) {
        return new NutanixVmImportApiClient(client);
    }

    public static final String SUCCEEDED = "SUCCEEDED";
    /**
     * With a 5 s poll, the 15-minute default allows about 900000 / 5000 = 180 status checks, fewer
     * when each request takes time.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final long POLLING = TimeUnit.SECONDS.toMillis(5);

    @Override
    public NutanixTaskStatusResponse getTaskStatus(String taskId) {
        NutanixTaskStatusResponse response = clientV4.getTaskStatus(taskId);
        // The comparison ignores case, and any other status, FAILED included, falls through to
        // waitForStatus. That method queries again at once and then returns, throws
        // NUTANIX_TASK_FAILED, or times out.
        if (!response.getStatus().equalsIgnoreCase(SUCCEEDED)) {
            return waitForStatus(taskId, SUCCEEDED, TIMEOUT, TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS);
        }
        return response;
    }

    @Override
    public NutanixTaskStatusResponse waitForStatus(String taskId, String status, long timeout, NutanixApiErrorCode errorCode) {
        try {
            // The deadline is wall-clock and is checked only before each request, so the total
            // time can exceed the timeout by up to one poll interval plus one request.
            long endOfTimeout = System.currentTimeMillis() + timeout;
            while (System.currentTimeMillis() < endOfTimeout) {
                NutanixTaskStatusResponse taskStatus = clientV4.getTaskStatus(taskId);
                if (taskStatus.getStatus().equalsIgnoreCase(status)) {
                    return taskStatus;
                } else if (taskStatus.getStatus().equalsIgnoreCase("FAILED")) {
                    throw new NutanixApiException(NUTANIX_TASK_FAILED, taskStatus.getBestErrorMessage());
                }
                Thread.sleep(POLLING);
            }
            // This is reached only when the deadline passes without the wanted status; the
            // caller-supplied error code tells which wait timed out.
            throw new NutanixApiException(errorCode);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code higher up still sees the interruption after it
            // is wrapped in the API exception.
            Thread.currentThread().interrupt();
            throw new NutanixApiException(errorCode, e);
        }
    }

    @Override
    public NutanixTaskResponse createTemporaryVolumeGroup(String clusterId, String volumeGroupName, List<NutanixImportDisk> importDisks) {
        // Each disk becomes a new disk in its import storage container at position importSlot,
        // sized by the full device size rather than getSizeToWrite.
        List<NutanixCreateTemporaryVolumeGroupRequest.Disk> disks = importDisks
                .stream()
                .map(disk -> NutanixCreateTemporaryVolumeGroupRequest.Disk.builder()
                        .diskDataSourceReference(NutanixCreateTemporaryVolumeGroupRequest.DiskDataSourceReference
                                .builder().entityType("STORAGE_CONTAINER")
                                .extId(disk.getImportStorageId()).build())
                        .index(disk.getImportSlot())
                        .diskSizeBytes(disk.getSize())
                        .build()).toList();

        NutanixCreateTemporaryVolumeGroupRequest request = NutanixCreateTemporaryVolumeGroupRequest.builder()
                .name(volumeGroupName)
                .clusterReference(clusterId)
                .usageType("TEMPORARY")
                .sharingStatus("NOT_SHARED")
                .disks(disks)
                .build();
        // The task response is returned without waiting; poll its task id before using the group.
        return clientV4.createTemporaryVolumeGroup(request);
    }

    @Override
    public NutanixTaskResponse createVolumeGroup(NutanixVolumeGroup nutanixVolumeGroup, String newVolumeGroupName, List<NutanixImportDisk> importDisks) {
        NutanixCreateVolumeGroupRequest request = NutanixCreateVolumeGroupRequest.fromExistingVolumeGroup(nutanixVolumeGroup, importDisks);
        // A null or empty name keeps whatever name the request built from the existing group
        // already has.
        if (StringUtils.isNotEmpty(newVolumeGroupName)){
            request.setName(newVolumeGroupName);
        }
        return clientV4.createVolumeGroup(request);
    }

    @Override
    public void attachMoreDisksToVolumeGroup(String volumeGroupId, List<NutanixImportDisk> rest) {
        // These requests are built the same way as the temporary group's disks: storage container,
        // importSlot index and full device size.
        List<NutanixAttachDisksToVolumeGroupRequest> disks = rest.stream()
                .map(disk -> NutanixAttachDisksToVolumeGroupRequest.builder()
                        .diskDataSourceReference(NutanixAttachDisksToVolumeGroupRequest.DiskDataSourceReference
                                .builder()
                                .entityType("STORAGE_CONTAINER")
                                .extId(disk.getImportStorageId())
                                .build())
                        .index(disk.getImportSlot())
                        .diskSizeBytes(disk.getSize())
                        .build()).toList();

        // Each disk is attached through the executor registered for NUTANIX_ATTACH_DISKS, one
        // request per disk. Each attach blocks in attachDisk until its own task succeeds, fails or
        // times out.
        Registry.parallel().get(ParallelExecutorType.NUTANIX_ATTACH_DISKS).forEachAndWait(disks.stream(), disk -> this.attachDisk(volumeGroupId, disk));
    }

    private void attachDisk(String volumeGroupId, NutanixAttachDisksToVolumeGroupRequest disk) {
        NutanixTaskResponse attachResponse = clientV4.attachDisksToVolumeGroup(disk, volumeGroupId);
        // Waiting here, inside the worker, lets the attaches overlap, and it throws a
        // NutanixApiException on that worker if the task fails or runs past 15 minutes.
        getTaskStatus(attachResponse.getTaskExtId());
    }

    @Override
    public NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupId) {
        return clientV4.getVolumeGroupDisks(volumeGroupId);
    }

    @Override
    public NutanixTaskResponse deleteVolumeGroup(String volumeGroupId) {
        return clientV4.deleteVolumeGroup(volumeGroupId);
    }

    @Override
    public NutanixVirtualMachineResponse getVirtualMachine(String vmExternalId) {
        return clientV4.getVirtualMachine(vmExternalId);
    }

    @Override
    public NutanixTaskResponse createVirtualMachine(CreateNutanixVirtualMachineCommand command) {
        // The mapper translates the command into the API request; the returned task must be polled
        // like the other task calls.
        NutanixCreateVirtualMachineRequest request = new NutanixCreateVirtualMachineRequestMapper(command).toCreateVmRequest();
        return clientV4.createVirtualMachine(request);
    }

    @Override
    public NutanixTaskResponse deleteVirtualMachine(String uuid) {
        return clientV4.deleteVirtualMachine(uuid);
    }

    @Override
    public NutanixTaskResponse attachIscsiClient(String volumeGroupId, String iscsiInitiatorName) {
        // Registers the initiator name as a client of the volume group, with authentication set to
        // NONE.
        NutanixAttachIscsiClientRequest request = NutanixAttachIscsiClientRequest.builder()
                .iscsiInitiatorName(iscsiInitiatorName)
                .enabledAuthentications("NONE")
                .build();
        return clientV4.attachIscsiClient(request, volumeGroupId);
    }

    @Override
    public NutanixTaskResponse detachIscsiClient(String volumeGroupId, String iscsiAttachmentId) {
        // The attachment id, not the initiator name, identifies which client to detach.
        NutanixDetachIscsiClientRequest request = NutanixDetachIscsiClientRequest.builder()
                .extId(iscsiAttachmentId)
                .build();
        return clientV4.detachIscsiClient(request, volumeGroupId);
    }

    @Override
    public String getDataServiceIp(String clusterId) {
        NutanixCluster cluster = clientV4.getCluster(clusterId).getCluster();
        // Each link of the chain is checked, so a missing cluster, network or data-service IP
        // becomes CLUSTER_INVALID instead of a NullPointerException.
        if (cluster!=null && cluster.getNetwork()!=null && cluster.getNetwork().getExternalDataServiceIp()!=null) {
            return cluster.getNetwork().getExternalDataServiceIp().getIpv4().getValue();
        }
        throw new NutanixApiException(CLUSTER_INVALID);
    }

    /**
     * Public as well as reachable through of(); both simply store the client.
     */
    public NutanixVmImportApiClient(NutanixClient clientV4) {
        this.clientV4 = clientV4;
    }
}
