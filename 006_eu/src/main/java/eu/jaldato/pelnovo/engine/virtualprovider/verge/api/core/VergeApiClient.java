/*
 * Gives callers one object for a virtualization platform's REST API. It covers inventory reads
 * (clusters, nodes, storage, VMs, disks, networks, tenants) and export/import work (volumes, NFS
 * shares, NAS services, VM exports, imports, files). A single RestApiWrapper, built from a command
 * and a certificate configuration, is shared by the login connector and by every per-resource
 * client; each method creates a fresh per-resource client for its call. connect logs in and passes
 * the returned key to that shared wrapper, and reconnect and disconnect drop or renew the session.
 * Every resource call except getNasVirtualMachineWithoutRetries goes through executeWithRetry,
 * paired with an error code that names the failed action.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.DefaultRestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.VergeCertConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.configuration.VergeCertificateHandlingRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector.VergeApiConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector.VergeConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector.VergeLoginResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file.VergeFileApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file.VergeFileListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.VergeNasServiceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request.VergeCreateNasServiceRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeCreateNasServiceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeNasServiceListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.VergeExportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request.VergeExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.VergeCreateImportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.VergeImportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeCreateImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeGetImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.VergeVolumeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListNfsShareParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListVolumeParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateNfsShareRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateVolumeRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeExportedVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeClusterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNodeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.VergeNetworkApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeNetworkInterfaceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage.VergeStorageApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage.VergeStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant.VergeTenantApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant.VergeTenantListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachineV1;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implements both VergeClient and InventoryScopeClient, so one instance and its session can serve
 * either role.
 */
public class VergeApiClient implements VergeClient, InventoryScopeClient {

    /**
     * Used only by reconnect to log each reconnection attempt at debug level.
     */
    private static final Logger log = LogManager.getLogger(VergeApiClient.class);

    /**
     * Handles login, logout and version lookup; it is built around the same wrapper instance held
     * in api, so both work through one object.
     */
    private final VergeConnector connector;
    /**
     * One wrapper per client instance; connect installs the login key into it, and every
     * per-resource client below is constructed on it at call time.
     */
    private RestApiWrapper api;
    /**
     * Login key from the last successful connect; null means no session, which connect reads as
     * "log in" and reconnect reads as "nothing to log out".
     */
    private String token;

    /**
     * Builds a client for one hypervisor manager and task, choosing the certificate handling
     * before any network traffic happens.
     */
    public static VergeApiClient of(HypervisorManager hypervisorManager, Task task){
        // The router selects a certificate configuration via createByToggle; that same object then
        // produces the command and is passed on to the constructor, so the command and the
        // certificate handling come from one choice.
        VergeCertConfiguration vergeCertConfiguration = VergeCertificateHandlingRouter.create().createByToggle();
        return new VergeApiClient(vergeCertConfiguration.getCommand(hypervisorManager, task), vergeCertConfiguration);
    }

    /**
     * Only wires objects together and makes no network call; a session exists only after connect
     * succeeds.
     */
    public VergeApiClient(VergeClientCommand command, VergeCertConfiguration vergeCertConfiguration) {
        api = new DefaultRestApiWrapper(command, vergeCertConfiguration);
        // The connector receives the very wrapper instance stored in api, so the token later set
        // on api is set on the object the connector also holds.
        connector = new VergeApiConnector(command, api);
    }

    @Override
    public void connect() {
        // Makes connect idempotent: while a token is held, repeated calls return without a new
        // login, so reconnect must clear the token first to force one.
        if (token != null) return;
        VergeLoginResponse response = connector.connect();
        // The login response's key becomes the session token; if connector.connect throws, token
        // stays null and the next connect tries again.
        token = response.getKey();
        // Pushes the new token into the shared wrapper; without this the per-resource clients, all
        // built on api, would not receive the new token.
        api.updateApiWithNewToken(token);
    }

    @Override
    public void reconnect() {
        log.debug("Reconnecting to VergeOS api");
        // Logs out only when a session exists, so disconnect is not handed a null token from this
        // path.
        if (token != null) {
            disconnect();
        }
        // Runs a real login because disconnect has just set token to null; with a token still set,
        // connect would return early and keep the old session.
        connect();
    }

    public void disconnect(){
        // Passes the current token, which is null if connect never succeeded; if this call throws,
        // the next line is skipped and the old token is kept.
        connector.disconnect(token);
        // Clearing the token lets a following connect log in again instead of returning early.
        token = null;
    }

    @Override
    public String fetchVersion() {
        // Unlike the other calls, this goes through the connector via a method reference rather
        // than a per-resource client built on api.
        return executeWithRetry(connector::fetchVersion, VergeApiErrorCode.COULD_NOT_FETCH_VERSION);
    }

    @Override
    public VergeClusterListResponse listClusters() {
        // Same pattern as the methods below: the client is created inside the lambda, so each time
        // executeWithRetry runs it, a new client is built on whatever wrapper api holds then.
        return executeWithRetry(() -> new VergeClusterApiClient(api).listClusters(), VergeApiErrorCode.COULD_NOT_LIST_CLUSTERS);
    }

    @Override
    public VergeNodeListResponse listNodes() {
        // Node listing; failures are tagged with COULD_NOT_LIST_NODES for the caller.
        return executeWithRetry(() -> new VergeNodeApiClient(api).listNodes(), VergeApiErrorCode.COULD_NOT_LIST_NODES);
    }

    @Override
    public VergeStorageListResponse listStorages() {
        // Storage listing through a fresh VergeStorageApiClient on the shared wrapper.
        return executeWithRetry(() -> new VergeStorageApiClient(api).listStorages(), VergeApiErrorCode.COULD_NOT_LIST_STORAGES);
    }

    @Override
    public VergeVirtualMachineListResponse listVirtualMachines() {
        // Full VM listing; the single-VM and NAS lookups below reuse this method's error code.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).listVirtualMachines(), VergeApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES);
    }

    @Override
    public VergeVirtualMachineResponse getVirtualMachine(String key) {
        // Fetches one VM by key; a failure reports the same COULD_NOT_LIST_VIRTUAL_MACHINES code
        // as the full listing.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).getVirtualMachine(key), VergeApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES);
    }

    @Override
    public boolean deleteVirtualMachine(String key){
        // Returns the boolean produced by the VM client's delete call, wrapped like the other
        // calls.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).deleteVirtualMachine(key), VergeApiErrorCode.COULD_NOT_DELETE_VIRTUAL_MACHINE);
    }

    @Override
    public VergeNasVirtualMachine getNasVirtualMachine(String name) {
        // Looks up the NAS VM by name rather than by key, returning the VergeNasVirtualMachine
        // shape.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).getNasVirtualMachine(name), VergeApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES);
    }

    @Override
    public VergeNasVirtualMachineV1 getNasVirtualMachineV1(String name) {
        // Same name lookup as getNasVirtualMachine, but it calls the V1 variant and returns
        // VergeNasVirtualMachineV1.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).getNasVirtualMachineV1(name), VergeApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES);
    }

    @Override
    public VergeNasVirtualMachine getNasVirtualMachineWithoutRetries(String name) {
        // Calls the VM client directly without executeWithRetry, so any exception reaches the
        // caller unchanged and no VergeApiErrorCode is attached.
        return new VergeVirtualMachineApiClient(api).getNasVirtualMachine(name);
    }

    @Override
    public boolean updateAllowExport(String vmKey, boolean allow) {
        // Sets the VM's allow-export flag to the given value; the call works the same for true and
        // false.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).updateAllowExport(vmKey, allow), VergeApiErrorCode.COULD_NOT_UPDATE_ALLOW_EXPORT);
    }

    @Override
    public boolean changeVirtualMachineState(String vmKey, boolean powerOn) {
        // One client call handles both directions: powerOn true or false is passed straight
        // through with the VM key.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).changeVirtualMachineState(vmKey, powerOn), VergeApiErrorCode.COULD_NOT_POWERON_VIRTUAL_MACHINE);
    }

    @Override
    public boolean updateHAGroup(String vmKey, String haGroup) {
        // Assigns the given HA group name to the VM identified by vmKey.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).updateHAGroup(vmKey, haGroup), VergeApiErrorCode.COULD_NOT_UPDATE_HAGROUP);
    }

    @Override
    public boolean updateNfs4(String vmKey, boolean enableNfs4) {
        // Passes enableNfs4 through unchanged, so the same method switches NFSv4 on or off.
        return executeWithRetry(() -> new VergeVirtualMachineApiClient(api).updateNfs4(vmKey, enableNfs4), VergeApiErrorCode.COULD_NOT_ENABLE_NFS4);
    }

    @Override
    public VergeDiskListResponse listDisks(){
        // Lists disks across the system; no VM filter is passed.
        return executeWithRetry(() ->  new VergeDiskApiClient(api).listDisks(), VergeApiErrorCode.COULD_NOT_LIST_DISKS);
    }

    @Override
    public VergeVmNetworkInterfaceListResponse listNetworkInterfaces() {
        // Lists all VM network interfaces; getVmNetworkInterfaces narrows the lookup to one VM id.
        return executeWithRetry(() -> new VergeNetworkInterfaceApiClient(api).listNetworkInterfaces(), VergeApiErrorCode.COULD_NOT_LIST_NETWORK_INTERFACES);
    }

    @Override
    public VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId) {
        // Returns a single response object for the given VM id, and shares the listing's error
        // code.
        return executeWithRetry(() -> new VergeNetworkInterfaceApiClient(api).getVmNetworkInterfaces(vmId), VergeApiErrorCode.COULD_NOT_LIST_NETWORK_INTERFACES);
    }

    @Override
    public boolean updateNetworkInterfaceVnet(String networkInterfaceId, String vnetId) {
        // Moves an interface onto another virtual network by passing both ids to the interface
        // client.
        return executeWithRetry(() -> new VergeNetworkInterfaceApiClient(api).updateNetworkInterfaceVnet(networkInterfaceId, vnetId), VergeApiErrorCode.COULD_NOT_UPDATE_NETWORK_INTERFACE);
    }

    @Override
    public VergeNetworkListResponse listNetworks() {
        // Lists networks with no filter; listVmNetworks returns the same response type for one VM.
        return executeWithRetry(() -> new VergeNetworkApiClient(api).listNetworks(), VergeApiErrorCode.COULD_NOT_LIST_NETWORKS);
    }

    @Override
    public VergeNetworkResponse getNetworkByName(String networkName) {
        // Name and id lookups both report COULD_NOT_FIND_NETWORK, so the code alone does not tell
        // which lookup failed.
        return executeWithRetry(() -> new VergeNetworkApiClient(api).getNetworkByName(networkName), VergeApiErrorCode.COULD_NOT_FIND_NETWORK);
    }

    @Override
    public VergeNetworkResponse getNetworkById(String networkId) {
        // Id-based counterpart of getNetworkByName, using the same network client.
        return executeWithRetry(() -> new VergeNetworkApiClient(api).getNetworkById(networkId), VergeApiErrorCode.COULD_NOT_FIND_NETWORK);
    }

    @Override
    public VergeNetworkListResponse listVmNetworks(String vmId) {
        // The public name listVmNetworks maps to getVmNetworks on the network client.
        return executeWithRetry(() -> new VergeNetworkApiClient(api).getVmNetworks(vmId), VergeApiErrorCode.COULD_NOT_LIST_NETWORKS);
    }

    @Override
    public VergeTenantListResponse listTenants() {
        // Tenant listing through a fresh VergeTenantApiClient.
        return executeWithRetry(() -> new VergeTenantApiClient(api).listTenants(), VergeApiErrorCode.COULD_NOT_LIST_TENANTS);
    }

    @Override
    public VergeNetworkIpAddressListResponse getUsedIpAddresses(String networkId) {
        // Returns the addresses already in use on one network, looked up by its id.
        return executeWithRetry(() -> new VergeNetworkApiClient(api).getUsedIpAddresses(networkId), VergeApiErrorCode.COULD_NOT_FIND_NETWORK_IP_ADDRESSES);
    }

    @Override
    public VergeCreateVolumeResponse createVolume(VergeCreateVolumeRequest request) {
        // Passes the prepared request object through unchanged to the volume client.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).createVolume(request), VergeApiErrorCode.COULD_NOT_CREATE_VOLUME);
    }

    @Override
    public VergeExportedVolumeResponse getExportedVolume(String volumeId){
        // Shares COULD_NOT_CREATE_VOLUME with createVolume, so a failed lookup here is reported
        // under the create code.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).getExportedVolume(volumeId), VergeApiErrorCode.COULD_NOT_CREATE_VOLUME);
    }

    @Override
    public VergeVolumeListResponse listVolumes(VergeListVolumeParameters parameters) {
        // The parameters object is handed to the volume client as is; this method does no
        // filtering of its own.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).listVolumes(parameters), VergeApiErrorCode.COULD_NOT_LIST_VOLUMES);
    }

    @Override
    public VergeVolumeResponse getVolume(String id){
        // Single-volume lookup by id; failures use the listing's COULD_NOT_LIST_VOLUMES code.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).getVolume(id), VergeApiErrorCode.COULD_NOT_LIST_VOLUMES);
    }

    @Override
    public boolean resetVolume(String id){
        // Uses the four-argument executeWithRetry with 15_000L and 8; only resetVolume and
        // deleteVolume pass these extra values, and every other call uses the two-argument form.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).resetVolume(id), VergeApiErrorCode.COULD_NOT_EDIT_VOLUME, 15_000L, 8);
    }

    @Override
    public boolean deleteVolume(String id){
        // Same extra values as resetVolume (15_000L and 8), paired with the delete error code.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).deleteVolume(id), VergeApiErrorCode.COULD_NOT_DELETE_VOLUME, 15_000L, 8);
    }

    @Override
    public boolean changeVolumeState(String id, boolean enable){
        // Enables or disables the volume based on the flag and uses the two-argument form, unlike
        // reset and delete.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).changeVolumeState(id, enable), VergeApiErrorCode.COULD_NOT_EDIT_VOLUME);
    }

    @Override
    public VergeExportResponse runExport(VergeExportRequest request) {
        // Starts an export from the request; cleanExport takes the same request type for the
        // cleanup step.
        return executeWithRetry(() -> new VergeExportApiClient(api).runExport(request), VergeApiErrorCode.COULD_NOT_RUN_EXPORT);
    }

    @Override
    public VergeExportResponse cleanExport(VergeExportRequest request) {
        // Same request type and result type as runExport, but it goes to the export client's clean
        // operation under its own error code.
        return executeWithRetry(() -> new VergeExportApiClient(api).cleanExport(request), VergeApiErrorCode.COULD_NOT_CLEAN_EXPORT);
    }

    @Override
    public VergeVolumeVmExportResponse getVolumeVmExport(String volumeUuid) {
        // Looks up the VM export tied to one volume UUID; the list variant below returns all of
        // them.
        return executeWithRetry(() -> new VergeExportApiClient(api).getVolumeVmExport(volumeUuid), VergeApiErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
    }

    @Override
    public VergeVolumeVmExportListResponse getVolumeVmExports() {
        // Returns every volume VM export, reported under the same not-found code as the single
        // lookup.
        return executeWithRetry(() -> new VergeExportApiClient(api).getVolumeVmExports(), VergeApiErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
    }

    @Override
    public VergeNfsShareListResponse listNfsShares(VergeListNfsShareParameters parameters) {
        // NFS share operations live on the volume client, not a separate share client.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).listNfsShares(parameters), VergeApiErrorCode.COULD_NOT_LIST_NFS_SHARES);
    }

    @Override
    public VergeCreateNfsShareResponse createNfsShare(VergeCreateNfsShareRequest request) {
        // Creates the share from the given request, via the volume client.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).createNfsShare(request), VergeApiErrorCode.COULD_NOT_CREATE_NFS_SHARE);
    }

    @Override
    public VergeNfsShareResponse getNfsShare(String id){
        // Fetches one share by id; a failure reports COULD_NOT_CREATE_NFS_SHARE, the same code as
        // createNfsShare.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).getNfsShare(id), VergeApiErrorCode.COULD_NOT_CREATE_NFS_SHARE);
    }

    @Override
    public VergeNasServiceListResponse listNasServices() {
        // The public listNasServices maps to listServices on the NAS service client.
        return executeWithRetry(() -> new VergeNasServiceApiClient(api).listServices(), VergeApiErrorCode.COULD_NOT_LIST_NAS_SERVICES);
    }

    @Override
    public boolean isNasServiceRunning(String nasId) {
        // Returns the NAS client's running check as a boolean and shares the listing's error code.
        return executeWithRetry(() -> new VergeNasServiceApiClient(api).isServiceRunning(nasId), VergeApiErrorCode.COULD_NOT_LIST_NAS_SERVICES);
    }

    @Override
    public VergeCreateNasServiceResponse createNasService(VergeCreateNasServiceRequest request) {
        // Creates a NAS service from the request and returns the platform's create response.
        return executeWithRetry(() -> new VergeNasServiceApiClient(api).createNasService(request), VergeApiErrorCode.COULD_NOT_CREATE_NAS_SERVICE);
    }

    @Override
    public boolean disableNasServiceAntivirus(String serviceId) {
        // Turns off antivirus for the service id, returning the client's boolean result.
        return executeWithRetry(() -> new VergeNasServiceApiClient(api).disableNasServiceAntivirus(serviceId), VergeApiErrorCode.COULD_NOT_DISABLE_ANTIVIRUS);
    }

    @Override
    public VergeCreateImportResponse runImport(VergeCreateImportRequest request) {
        // Starts an import; its id can then be passed to getImport, and a parent id to
        // getChildImport.
        return executeWithRetry(() -> new VergeImportApiClient(api).runImport(request), VergeApiErrorCode.COULD_NOT_RUN_IMPORT);
    }

    @Override
    public VergeGetImportResponse getImport(String importId) {
        // Reads one import by id; shares COULD_NOT_GET_IMPORT with the child lookup.
        return executeWithRetry(() -> new VergeImportApiClient(api).getImport(importId), VergeApiErrorCode.COULD_NOT_GET_IMPORT);
    }

    @Override
    public VergeGetImportResponse getChildImport(String parentId) {
        // Looks up the import that has the given parent id, not the import with that id.
        return executeWithRetry(() -> new VergeImportApiClient(api).getChildImport(parentId), VergeApiErrorCode.COULD_NOT_GET_IMPORT);
    }

    @Override
    public boolean deleteNfsShare(String id) {
        // Deletes an NFS share through the volume client that also creates and lists shares.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).deleteNfsShare(id), VergeApiErrorCode.COULD_NOT_DELETE_NFS_SHARE);
    }

    @Override
    public boolean changeNfsShareState(String id, boolean enable) {
        // Switches the share on or off based on the flag; both directions report
        // COULD_NOT_DISABLE_NFS_SHARE on failure.
        return executeWithRetry(() -> new VergeVolumeApiClient(api).changeNfsShareState(id, enable), VergeApiErrorCode.COULD_NOT_DISABLE_NFS_SHARE);
    }

    @Override
    public VergeFileListResponse listFiles() {
        // Lists files with no parameters through a fresh VergeFileApiClient on the shared wrapper.
        return executeWithRetry(() -> new VergeFileApiClient(api).listFiles(), VergeApiErrorCode.COULD_NOT_LIST_FILES);
    }

}
