/*
 * Declares the operations the engine runs against a Nutanix cluster: virtual machine lifecycle,
 * inventory listings, recovery points and disk regions, volume groups with iSCSI clients, and
 * storage containers. Many operations return a NutanixTaskResponse rather than a finished result,
 * and getTaskStatus looks up a status by external id. The default helpers wrap any call in
 * Failsafe policies from NutanixApiRetryPolicy. One path uses retries plus timeouts shaped by
 * request settings, the other a single default retry policy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase;

import dev.failsafe.Failsafe;
import dev.failsafe.Policy;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixApiRetryPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixGetComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixPrepareComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVirtualMachineRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVolumeGroupRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixStartRecoveryPointTaskRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixGetComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixUpdateVmBootConfigRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixUpdateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import java.util.List;
import java.util.function.Supplier;

public interface NutanixClient {

    String getApiVersion();
    /**
     * Takes the same NutanixRequestSettings type that the three-argument executeWithPolicy passes
     * on when it builds retry and timeout policies.
     */
    NutanixClient with(NutanixRequestSettings nutanixRequestSettings);

    String getVersion();


    NutanixTaskResponse createVirtualMachine(final NutanixCreateVirtualMachineRequest request);

    NutanixTaskResponse updateVirtualMachine(String vmExtId, NutanixUpdateVmBootConfigRequest vm);

    NutanixVirtualMachineResponse getVirtualMachine(String nutanixVmId);

    NutanixTaskResponse deleteVirtualMachine(String vmExtId);

    /**
     * Returns a plain boolean rather than a task response, so no task object comes back for
     * tracking; turnOff selects the direction of the change.
     */
    boolean changeVirtualMachineState(String vmExtId, boolean turnOff);

    /**
     * List methods typed as NutanixResponse expose only isValid, isEmpty, toString and
     * printResponse to callers. Reading entities from them needs a cast to the concrete response
     * type.
     */
    NutanixResponse listVirtualMachines();

    NutanixResponse listVmDisks();

    /**
     * Overload that takes a project id string; the no-argument form takes no such filter.
     */
    NutanixResponse listVmDisks(final String projectId);

    NutanixResponse listNetworks();

    NutanixResponse listNetworkInterfaces();
    /**
     * Same pattern as listVmDisks: a project id overload beside the no-argument form.
     */
    NutanixResponse listNetworkInterfaces(String projectId);

    NutanixResponse listClusters();

    /**
     * Unlike listClusters, this returns a concrete response type, so callers need no cast.
     */
    NutanixClusterResponse getCluster(final String clusterExtId);

    NutanixResponse listStorages();

    NutanixResponse listHypervisors();

    NutanixResponse listProjects();

    // pits
    NutanixTaskResponse startRecoveryPointCreation(final NutanixStartRecoveryPointTaskRequest vmm);
    NutanixTaskResponse revertVirtualMachineRecoveryPoint(final NutanixRevertVirtualMachineRecoveryPointRequest request, final String vmExtId);
    /**
     * Status lookup takes an external id string and is separate from the NutanixTaskResponse
     * objects that the other operations return.
     */
    NutanixTaskStatusResponse getTaskStatus(final String extId);
    /**
     * Unlike deleteVirtualMachine and deleteVolumeGroup, returns a dedicated response type instead
     * of NutanixTaskResponse.
     */
    NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(final String recoveryPointExtId);
    NutanixRecoveryPointResponse getRecoveryPoint(String extId);

    /**
     * Returns its own response type rather than a task response, unlike the other request-driven
     * operations around it.
     */
    NutanixPrepareComputeDiskRegionsResponse prepareDiskRegionsMap(final NutanixPrepareComputeDiskRegionsRequest request);

    /**
     * Both overloads take the same request body. This one also names a cluster, a VM and a further
     * external id, while the other takes only a task external id.
     */
    NutanixGetComputeDiskRegionsResponse getDiskRegionsList(NutanixGetComputeDiskRegionsRequest request, String clusterExtId, String vmExtId, String extId);
    NutanixGetComputeDiskRegionsResponse getDiskRegionsList(final NutanixGetComputeDiskRegionsRequest request, String taskExtId);

    /**
     * Temporary and regular volume group creation take different request types but both return a
     * task response.
     */
    NutanixTaskResponse createTemporaryVolumeGroup(NutanixCreateTemporaryVolumeGroupRequest groupRequest);

    NutanixTaskResponse createVolumeGroup(NutanixCreateVolumeGroupRequest createRequest);

    NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String tempGroupExtId);

    NutanixTaskResponse deleteVolumeGroup(String groupExtId);

    NutanixTaskResponse updateVolumeGroup(String groupExtId, NutanixUpdateVolumeGroupRequest updateRequest);

    /**
     * Attach and detach share the argument order of request body first and volume group id second.
     */
    NutanixTaskResponse attachIscsiClient(final NutanixAttachIscsiClientRequest request, final String volumeGroupId);

    NutanixTaskResponse detachIscsiClient(final NutanixDetachIscsiClientRequest request, final String volumeGroupId);

    NutanixTaskResponse attachDisksToVolumeGroup(NutanixAttachDisksToVolumeGroupRequest attachDisksRequest, String groupExtId);

    NutanixStorageContainerListResponse getStorageContainers();

    NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerId);
    /**
     * Typed as plain NutanixResponse, unlike getVolumeGroup, which returns a concrete type for one
     * group.
     */
    NutanixResponse getVolumeGroups();
    NutanixVolumeGroupResponse getVolumeGroup(String groupExtId);
    NutanixTaskResponse revertVolumeGroupRecoveryPoint(NutanixRevertVolumeGroupRecoveryPointRequest revertVmRequest, String groupExtId);

    default <T> T executeWithPolicy(Supplier<T> supplier, NutanixApiErrorCode errorCode) {
        // Passes null settings, so NutanixApiRetryPolicy receives no request settings when it
        // builds the retry and timeout policies.
        return executeWithPolicy(supplier, errorCode, null);
    }

    default <T> T executeWithPolicy(Supplier<T> supplier, NutanixApiErrorCode errorCode, NutanixRequestSettings settings) {
        // The policy list is built fresh on every call from the error code and settings.
        List<Policy<Object>> policies = NutanixApiRetryPolicy.getRetryPolicyWithTimeouts(errorCode, settings);
        // Failsafe composes the policies in list order, with the last one innermost around the
        // supplier. Because a retry can run the supplier more than once, it must be safe to
        // repeat. When attempts run out, the last failure surfaces from get.
        return Failsafe.with(policies).get(supplier::get);
    }

    default <T> T executeWithRetry(Supplier<T> supplier, NutanixApiErrorCode errorCode) {
        // Builds only the default retry policy. Unlike executeWithPolicy, no settings are
        // consulted and no policies from getRetryPolicyWithTimeouts are added; a new RetryPolicy
        // is built on each call.
        RetryPolicy<Object> retryPolicy = NutanixApiRetryPolicy.getDefaultRetryPolicy(errorCode).build();
        return Failsafe.with(retryPolicy).get(supplier::get);
    }
}
