/*
 * Wraps Nutanix v4 REST access behind the NutanixClient and InventoryScopeClient operations by
 * delegating each call to a resource-specific API client (virtual machines, disks, networks,
 * clusters, volume groups, iSCSI, tasks and others). Every instance holds one ApiExecutor and one
 * optional NutanixRequestSettings, and each operation builds a fresh resource client from exactly
 * that pair, so the only shared state is the executor. Instances come from the static factories
 * for a hypervisor manager, a storage provider or a Prism Element cluster endpoint. with() and
 * asV3Client() reuse the same executor with other settings or another API version instead of
 * opening a new connection.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.NutanixApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.UrlHandler;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixPrismElementApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.NutanixClusterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor.NutanixHypervisorApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor.response.NutanixHypervisorListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.NutanixIscsiApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.NutanixNetworkApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface.NutanixNetworkInterfaceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface.response.NutanixNetworkInterfaceCardListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.NutanixProjectApiV3Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.NutanixStorageApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.NutanixTaskApiClient;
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
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.NutanixVirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixUpdateVmBootConfigRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk.NutanixVmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk.response.NutanixDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.NutanixVolumeGroupApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixUpdateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;

import java.net.URL;
import java.time.Duration;

public class NutanixApiV4Client implements NutanixClient, InventoryScopeClient {
    /**
     * Shared by every resource client this instance creates and by the clients returned from
     * with() and asV3Client(), so connection, credentials and base URL are fixed for the life of
     * the chain.
     */
    private final ApiExecutor api;
    /**
     * Per-request behaviour handed to every resource client. It is null for instances built by the
     * command constructor or asClusterClient and is only set through with(). How null is handled
     * is up to the resource clients.
     */
    private final NutanixRequestSettings settings;
    /**
     * Static and constant, so every instance reports the same API version regardless of which
     * executor it wraps.
     */
    private static final NutanixApiVersion API_VERSION = NutanixApiVersion.V4_1;
    
    /**
     * Builds a client for a hypervisor manager. Connection data comes from the manager itself, but
     * the password is read separately from the registry's hypervisor manager repository by the
     * manager's GUID.
     */
    public static NutanixApiV4Client of(HypervisorManager hypervisorManager, Task task) {
        // The manager's URL is normalised by UrlHandler before use, so the executor receives the
        // trimmed base URL rather than the raw stored value.
        URL url = new UrlHandler().trimNutanixApiUrl(hypervisorManager.getUrl());
        // The manager's GUID serves both as the protected entity source id and as the key for the
        // password lookup, so both refer to the same stored record.
        NutanixApiCommand command = NutanixApiCommand.builder()
                .hypervisorManager(hypervisorManager)
                .protectedEntitySourceInternalId(hypervisorManager.getGuid())
                .trustAllCertificates(hypervisorManager.isTrustAllCerts())
                .task(task)
                .baseUrl(url)
                .username(hypervisorManager.getUser())
                .password(Registry.repo().hypervisorManager().getPassword(hypervisorManager.getGuid()))
                .build();

        // Goes through the command constructor, so settings start as null until with() is called.
        return new NutanixApiV4Client(command);
    }

    /**
     * Same construction as the hypervisor variant, but for a storage provider. The URL comes from
     * the full host, the password comes from the storage provider repository, and no hypervisor
     * manager is set on the command.
     */
    public static NutanixApiV4Client of(StorageProvider storageProvider, Task task) {
        URL url = new UrlHandler().trimNutanixApiUrl(storageProvider.getFullHost());
        NutanixApiCommand command = NutanixApiCommand.builder()
                .protectedEntitySourceInternalId(storageProvider.getGuid())
                .trustAllCertificates(storageProvider.isTrustAllCerts())
                .task(task)
                .baseUrl(url)
                .username(storageProvider.getUser())
                .password(Registry.repo().storageProvider().getPassword(storageProvider.getGuid()))
                .build();

        // As with the hypervisor factory, the result has no request settings until with() supplies
        // them.
        return new NutanixApiV4Client(command);
    }

    /**
     * Creates a NutanixApiExecutor from the command, which carries base URL, credentials,
     * certificate handling and the task.
     */
    public NutanixApiV4Client(NutanixApiCommand command) {
        this.api = new NutanixApiExecutor(command);
        // Settings are deliberately left unset here; callers wanting retries or timeouts must
        // chain with().
        this.settings = null;
    }
    
    /**
     * Returns a v3 client that shares this instance's executor and settings, so both clients talk
     * to the same endpoint with the same credentials.
     */
    public NutanixApiV3Client asV3Client() {
        return new NutanixApiV3Client(api, settings);
    }

    /**
     * Alternative entry point that targets a cluster URL with a JWT token instead of the
     * command-based credentials. The HTTP client factory is passed through to the Prism Element
     * executor.
     */
    public static NutanixApiV4Client asClusterClient(String url, String jwtToken, OkHttpClientFactory httpClientFactory) {
        NutanixPrismElementApiExecutor prismElementApi = new NutanixPrismElementApiExecutor(
                url,
                jwtToken,
                httpClientFactory
        );

        // Uses the executor-and-settings constructor with null settings, so like the other
        // factories the result has no request settings until with().
        return new NutanixApiV4Client(prismElementApi, null);
    }

    @Override
    public String getApiVersion() {
        // Returns the display name of the fixed API_VERSION constant.
        return API_VERSION.getName();
    }

    /**
     * Non-mutating: the current instance keeps its settings, and a new client with the same
     * executor but the given settings is returned. For example, client.with(s).listClusters() uses
     * s, while client.listClusters() still uses the original settings.
     */
    @Override
    public NutanixClient with(NutanixRequestSettings settings) {
        return new NutanixApiV4Client(api, settings);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public NutanixVirtualMachineListResponse listVirtualMachines() {
        // Each delegating method below follows this pattern: construct a short-lived resource
        // client from the current api and settings, then return its result unchanged.
        return new NutanixVirtualMachineApiClient(api, settings).listVMs();
    }

    @Override
    public NutanixTaskResponse createVirtualMachine(NutanixCreateVirtualMachineRequest request) {
        // Create, update and delete calls return a NutanixTaskResponse rather than the resulting
        // entity.
        return new NutanixVirtualMachineApiClient(api, settings).createVirtualMachine(request);
    }

    @Override
    public NutanixTaskResponse updateVirtualMachine(String vmExternalId, NutanixUpdateVmBootConfigRequest request) {
        return new NutanixVirtualMachineApiClient(api, settings).updateVirtualMachine(vmExternalId, request);
    }

    @Override
    public NutanixVirtualMachineResponse getVirtualMachine(String externalId) {
        return new NutanixVirtualMachineApiClient(api, settings).getVirtualMachine(externalId);
    }

    @Override
    public NutanixTaskResponse deleteVirtualMachine(String externalId) {
        return new NutanixVirtualMachineApiClient(api, settings).deleteVirtualMachine(externalId);
    }

    /**
     * Returns the boolean reported by the VM API client. powerOn selects between switching the VM
     * on and switching it off.
     */
    @Override
    public boolean changeVirtualMachineState(String externalId, boolean powerOn) {
        return new NutanixVirtualMachineApiClient(api, settings).changeVirtualMachineState(externalId, powerOn);
    }

    @Override
    public NutanixDiskListResponse listVmDisks() {
        // The overload without an id lists disks across all VMs, while the overload with
        // vmExternalId restricts the listing to one VM.
        return new NutanixVmDiskApiClient(api, settings).listVmDisks();
    }

    @Override
    public NutanixDiskListResponse listVmDisks(String vmExternalId) {
        return new NutanixVmDiskApiClient(api, settings).listVmDisks(vmExternalId);
    }

    @Override
    public NutanixNetworkListResponse listNetworks() {
        return new NutanixNetworkApiClient(api, settings).listNetworks();
    }

    @Override
    public NutanixNetworkInterfaceCardListResponse listNetworkInterfaces() {
        // As with disks, the parameterless overload lists all network interfaces and the overload
        // with vmExternalId lists those of a single VM.
        return new NutanixNetworkInterfaceApiClient(api, settings).listNetworkInterfaces();
    }

    @Override
    public NutanixNetworkInterfaceCardListResponse listNetworkInterfaces(String vmExternalId) {
        return new NutanixNetworkInterfaceApiClient(api, settings).listNetworkInterfaces(vmExternalId);
    }

    @Override
    public NutanixClusterListResponse listClusters() {
        return new NutanixClusterApiClient(api, settings).listClusters();
    }

    @Override
    public NutanixClusterResponse getCluster(String clusterExternalId) {
        return new NutanixClusterApiClient(api, settings).getCluster(clusterExternalId);
    }

    @Override
    public NutanixStorageListResponse listStorages() {
        return new NutanixStorageApiClient(api, settings).listStorages();
    }

    @Override
    public NutanixHypervisorListResponse listHypervisors() {
        return new NutanixHypervisorApiClient(api, settings).listHypervisors();
    }

    @Override
    public NutanixProjectListResponseV3 listProjects() {
        // Although this class targets v4, project listing is delegated to the v3 project client,
        // using the same executor and settings.
        return new NutanixProjectApiV3Client(api, settings).listProjects();
    }

    @Override
    public NutanixTaskStatusResponse getTaskStatus(String taskId) {
        // Task status polling always uses its own retry settings instead of the client's
        NutanixRequestSettings settings = NutanixRequestSettings.builder()
                .maxRetries(3)
                .retryDelay(Duration.ofSeconds(5))
                .attemptTimeout(Duration.ofMinutes(10))
                .overallTimeout(Duration.ofMinutes(10))
                .build();

        // The local settings variable shadows the field, so settings supplied via with() never
        // affect task status polling. Each attempt may take up to ten minutes, with up to three
        // retries five seconds apart, bounded by a ten-minute overall timeout.
        return new NutanixTaskApiClient(api, settings).getTaskStatus(taskId);
    }

    @Override
    public NutanixTaskResponse startRecoveryPointCreation(NutanixStartRecoveryPointTaskRequest request) {
        // Uses the instance settings, unlike getTaskStatus, so retry behaviour here depends on
        // what with() supplied.
        return new NutanixTaskApiClient(api, settings).startRecoveryPointCreation(request);
    }

    @Override
    public NutanixTaskResponse revertVirtualMachineRecoveryPoint(NutanixRevertVirtualMachineRecoveryPointRequest request, String vmExtId) {
        // Virtual machine recovery point reverts go through the VM client, whereas volume group
        // reverts go through the volume group client. The target id is passed alongside the
        // request instead of inside it.
        return new NutanixVirtualMachineApiClient(api, settings).revertRecoveryPoint(request, vmExtId);
    }

    @Override
    public NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(String recoveryPointId) {
        // Recovery point deletion and lookup are served by the task API client.
        return new NutanixTaskApiClient(api, settings).deleteRecoveryPoint(recoveryPointId);
    }

    @Override
    public NutanixRecoveryPointResponse getRecoveryPoint(String recoveryPointId) {
        return new NutanixTaskApiClient(api, settings).getRecoveryPoint(recoveryPointId);
    }

    @Override
    public NutanixPrepareComputeDiskRegionsResponse prepareDiskRegionsMap(NutanixPrepareComputeDiskRegionsRequest request) {
        // The interface name prepareDiskRegionsMap maps onto the task client's
        // prepareChangedRegionsMap. The request is forwarded as is.
        return new NutanixTaskApiClient(api, settings).prepareChangedRegionsMap(request);
    }

    @Override
    public NutanixGetComputeDiskRegionsResponse getDiskRegionsList(NutanixGetComputeDiskRegionsRequest request, String recoveryPointId, String vmRecoveryPointId, String diskRecoveryPointId) {
        // Addresses the regions by the recovery point id, VM recovery point id and disk recovery
        // point id triple. The three ids are forwarded in that order to the task client.
        return new NutanixTaskApiClient(api, settings).getChangedRegionsMap(request, recoveryPointId, vmRecoveryPointId, diskRecoveryPointId);
    }

    @Override
    public NutanixGetComputeDiskRegionsResponse getDiskRegionsList(NutanixGetComputeDiskRegionsRequest request, String url) {
        // This overload targets the regions by an explicit url instead of the id triple. It
        // delegates to the url-based variant of getChangedRegionsMap.
        return new NutanixTaskApiClient(api, settings).getChangedRegionsMap(request, url);
    }

    @Override
    public NutanixTaskResponse createTemporaryVolumeGroup(NutanixCreateTemporaryVolumeGroupRequest request) {
        // Temporary and regular volume group creation are separate request types handled by the
        // same volume group client.
        return new NutanixVolumeGroupApiClient(api, settings).createTemporaryVolumeGroup(request);
    }

    @Override
    public NutanixTaskResponse createVolumeGroup(NutanixCreateVolumeGroupRequest request) {
        return new NutanixVolumeGroupApiClient(api, settings).createVolumeGroup(request);
    }

    @Override
    public NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExternalId) {
        return new NutanixVolumeGroupApiClient(api, settings).getVolumeGroupDisks(volumeGroupExternalId);
    }

    @Override
    public NutanixTaskResponse deleteVolumeGroup(String volumeGroupId) {
        // Deletion is addressed by volume group id alone, with no request body.
        return new NutanixVolumeGroupApiClient(api, settings).deleteVolumeGroup(volumeGroupId);
    }

    @Override
    public NutanixTaskResponse updateVolumeGroup(String volumeGroupId, NutanixUpdateVolumeGroupRequest request) {
        return new NutanixVolumeGroupApiClient(api, settings).updateVolumeGroup(volumeGroupId, request);
    }

    @Override
    public NutanixTaskResponse attachIscsiClient(NutanixAttachIscsiClientRequest request, String volumeGroupExternalId) {
        // The iSCSI attach and detach calls take the volume group external id as a separate
        // argument next to the request body.
        return new NutanixIscsiApiClient(api, settings).attachIscsiClient(request, volumeGroupExternalId);
    }

    @Override
    public NutanixTaskResponse detachIscsiClient(NutanixDetachIscsiClientRequest request, String volumeGroupExternalId) {
        return new NutanixIscsiApiClient(api, settings).detachIscsiClient(request, volumeGroupExternalId);
    }

    @Override
    public NutanixTaskResponse attachDisksToVolumeGroup(NutanixAttachDisksToVolumeGroupRequest request, String volumeGroupExternalId) {
        // Attaching disks to a volume group is handled by the iSCSI client, not the volume group
        // client.
        return new NutanixIscsiApiClient(api, settings).attachDisksToVolumeGroup(request, volumeGroupExternalId);
    }

    @Override
    public NutanixStorageContainerListResponse getStorageContainers() {
        // Lists storage containers. Statistics for a single container need its external id and go
        // through getStorageContainersStats.
        return new NutanixStorageContainerApiClient(api, settings).getStorageContainers();
    }

    @Override
    public NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerExtId) {
        return new NutanixStorageContainerApiClient(api, settings).getStorageContainersStats(storageContainerExtId);
    }

    @Override
    public NutanixVolumeGroupListResponse getVolumeGroups() {
        // Lists all volume groups, while getVolumeGroup fetches one by external id.
        return new NutanixVolumeGroupApiClient(api, settings).getVolumeGroups();
    }

    @Override
    public NutanixVolumeGroupResponse getVolumeGroup(String volumeGroupExtId) {
        return new NutanixVolumeGroupApiClient(api, settings).getVolumeGroup(volumeGroupExtId);
    }

    @Override
    public NutanixTaskResponse revertVolumeGroupRecoveryPoint(NutanixRevertVolumeGroupRecoveryPointRequest request, String volumeGroupExtId) {
        // Mirrors revertVirtualMachineRecoveryPoint but for volume groups, with the id passed
        // separately from the request.
        return new NutanixVolumeGroupApiClient(api, settings).revertRecoveryPoint(request, volumeGroupExtId);
    }

    /**
     * Used by with(), asClusterClient and any caller holding its own executor. It stores both
     * references as given, so the executor is shared rather than rebuilt and settings may be null.
     */
    public NutanixApiV4Client(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
