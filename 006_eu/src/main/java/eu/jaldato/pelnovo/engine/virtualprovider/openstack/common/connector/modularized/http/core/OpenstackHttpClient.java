/*
 * Exposes OpenStack operations through one object implementing HttpClientService, handing each
 * call to one of five service clients (compute, block storage, identity, networking, images). All
 * five share a single session holder, request builder, request executor and response parser. The
 * session holder is the shared state: authorizeToProject logs in through the identity client and
 * swaps in an authenticated session, and each client is given that same holder. Block storage
 * calls that take a token read it from the holder at call time, so they follow any later login or
 * refresh. Both public constructors end in the package-private one that does the wiring.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OkHttpRequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSession;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSubnetResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.usecase.HttpClientService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.compute.ext.Hypervisor;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.model.storage.block.ext.Service;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

/**
 * Core public façade for the Openstack HTTP client.
 * Responsibilities:
 * <ul>
 *   <li>Authenticate and maintain the current project/service session.</li>
 *   <li>Delegate HTTP calls to specialized controllers (Compute, Blockstorage, Keystone, Neutron, Glance).</li>
 *   <li>Expose a façade API compatible with {@link HttpClientService}.</li>
 * </ul>
 */
public class OpenstackHttpClient implements HttpClientService {
    /**
     * Builds the per-service microversion header maps; the same instance goes to the compute and
     * block storage clients, and fetchNovaMicroversionHeader reads from it directly.
     */
    private final OpenStackMicroversionHeaders microversionHeaders;
    /**
     * One session holder shared by reference with all five service clients, so a session swapped
     * in through updateSession is visible through the reference each client holds, with no
     * re-wiring.
     */
    private final HttpClientSession httpSessionContext;
    /**
     * Builder and parser are created once in the constructor and passed to every client, so all
     * five build requests and parse responses through the same two instances.
     */
    private final RequestBuilder requestBuilder;
    private final ResponseParser responseParser;
    /**
     * One client per OpenStack service, each created once in the constructor. Each receives the
     * shared helpers; they differ only in whether they also get the microversion provider
     * (compute, block storage) and the toggle client (compute only).
     */
    private final ComputeController computeController;
    private final BlockStorageController blockStorageController;
    private final KeystoneController keystoneController;
    private final NeutronController neutronController;
    private final GlanceImageClient glanceImageClient;

    /**
     * Production entry point: wraps the OkHttp client in an OkHttpRequestExecutor and derives
     * microversion headers from the node configuration, then continues through the RequestExecutor
     * constructor.
     */
    public OpenstackHttpClient(HttpSessionContext session, OkHttpClient okHttpClient, ToggleClient toggleClient, OpenstackNodeConfiguration nodeConfiguration) {
        this(session, new OkHttpRequestExecutor(okHttpClient), new OpenStackMicroversionHeaders(nodeConfiguration), toggleClient);
    }

    /**
     * Accepts any RequestExecutor, so the transport can be swapped; the plain HttpSessionContext
     * is wrapped in a new HttpClientSession before wiring.
     */
    public OpenstackHttpClient(HttpSessionContext initialSession,
                               RequestExecutor requestExecutor,
                               OpenStackMicroversionHeaders provider,
                               ToggleClient toggleClient) {
        this(new HttpClientSession(initialSession), requestExecutor, provider, toggleClient);
    }

    /**
     * Package-private so code in this package can pass an existing HttpClientSession and share it
     * with other objects; every other constructor ends here.
     */
    OpenstackHttpClient(HttpClientSession session,
                        RequestExecutor requestExecutor,
                        OpenStackMicroversionHeaders provider,
                        ToggleClient toggleClient) {
        this.microversionHeaders = provider;
        this.httpSessionContext = session;
        this.requestBuilder = new RequestBuilder();
        this.responseParser = new ResponseParser();
        // Compute is the only client given the ToggleClient, alongside the microversion provider.
        this.computeController = new ComputeController(httpSessionContext, requestBuilder,
                requestExecutor, responseParser, provider, toggleClient);
        // Block storage receives the microversion provider like compute, but no toggle client.
        this.blockStorageController = new BlockStorageController(httpSessionContext, requestBuilder,
                requestExecutor, responseParser, provider);
        // The identity, networking and image clients get no microversion provider, so any version
        // headers they send cannot come from it.
        this.keystoneController = new KeystoneController(httpSessionContext, requestBuilder,
                requestExecutor, responseParser);
        this.neutronController = new NeutronController(httpSessionContext, requestBuilder,
                requestExecutor, responseParser);
        this.glanceImageClient = new GlanceImageClient(httpSessionContext, requestBuilder,
                requestExecutor, responseParser);

    }

    /**
     * Image operations go straight to the Glance client with no token taken from the session here;
     * the free-form field map is passed through as given.
     */
    @Override
    public ImageResponse imageCreate(Map<String, Object> fields) {
        return glanceImageClient.imageCreate(fields);
    }

    @Override
    public ImageResponse imageGet(String externalId) {
        return glanceImageClient.imageGet(externalId);
    }

    @Override
    public List<ImageResponse> imageList(Map<String, String> filteringParams) {
        return glanceImageClient.imageList(filteringParams);
    }

    /**
     * Download writes into the caller's file and upload reads from the caller's stream; this class
     * neither opens nor closes either of them.
     */
    @Override
    public ActionResponse imageDownload(String externalId, File outputFile) {
        return glanceImageClient.imageDownload(externalId, outputFile);
    }

    @Override
    public ActionResponse imageUpload(String externalId, InputStream stream) {
        return glanceImageClient.imageUpload(externalId, stream);
    }

    /**
     * Returns whatever session the holder has now. Before any login that is the session the holder
     * was built with; after authorizeToProject it is the authenticated OpenstackHttpSession.
     */
    @Override
    public HttpSessionContext httpSession() {
        return httpSessionContext.currentSession();
    }

    /**
     * Delegates to the holder's refresh. Because all clients share this holder, the refreshed
     * state applies to every later call made through this class.
     */
    @Override
    public void refreshSession() {
        httpSessionContext.refresh();
    }

    /**
     * Two steps in a fixed order: the identity client logs in with the credentials and project,
     * then the response becomes the new session, scoped to the region and interface type. If login
     * throws, the session update never runs and the previous session stays in place.
     */
    public void authorizeToProject(String userName, String password, String domainId, String projectId, String region, EndpointInterfaceType interfaceType) {
        AuthenticationResponse response = keystoneController.login(userName, password, domainId, projectId);
        updateSessionFromAuthenticationResponse(response, region, interfaceType);
    }

    /**
     * The identity endpoint is read from the current session before it is replaced and is handed
     * to the new session's factory. A malformed URL is rethrown as OpenstackHttpClientException
     * before updateSession runs, so the old session remains active.
     */
    private void updateSessionFromAuthenticationResponse(AuthenticationResponse response, String region, EndpointInterfaceType interfaceType) {
        try {
            OpenstackHttpSession authenticatedSession = OpenstackHttpSession.fromAuthenticationResponse(response, region, interfaceType, httpSessionContext.getEndpointForService(OpenstackService.IDENTITY));
            httpSessionContext.updateSession(authenticatedSession);
        } catch (MalformedURLException exception) {
            throw new OpenstackHttpClientException("Invalid Keystone endpoint", exception);
        }
    }

    /**
     * Builds the whole compute header map and picks the entry keyed by the Nova legacy header
     * name. A missing key gives an empty Optional rather than null, and the map is rebuilt on
     * every call.
     */
    @Override
    public Optional<String> fetchNovaMicroversionHeader() {
        return Optional.ofNullable(microversionHeaders
                .buildFor(OpenstackService.COMPUTE)
                .get(OpenStackApi.NOVA.getLegacyHeader()));
    }

    /**
     * Resolves against whichever session is current at call time, so the result can change after
     * authorizeToProject or refreshSession.
     */
    @Override
    public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
        return httpSessionContext.getEndpointForService(service);
    }

    @Override
    public String getProjectExternalId() {
        return httpSessionContext.getProjectExternalId();
    }

    /**
     * Prefers the token cached in an authenticated session and falls back to the identity client
     * otherwise. Example: the current session is an OpenstackHttpSession whose token() is null;
     * the pattern match succeeds, the null check fails, and keystoneController.getToken() supplies
     * the result. A session of any other HttpSessionContext type skips straight to the fallback.
     */
    @Override
    public TokenRecord getToken() {
        HttpSessionContext session = httpSessionContext.currentSession();
        if (session instanceof OpenstackHttpSession authenticatedSession && authenticatedSession.token() != null) {
            return authenticatedSession.token();
        }
        return keystoneController.getToken();
    }

    @Override
    public AuthenticationResponse authorization(String userName, String password, String domainExternalId) {
        return null;
    }

    @Override
    public NovaKeyPairResponse keyPairDetails(String name) {
        return computeController.keyPairDetails(name);
    }

    /**
     * Converts each project in the identity response into a ProjectRecord, keeping the response
     * order. An empty project list yields an empty list.
     */
    @Override
    public List<ProjectRecord> projectListByUserId(String userId) {
        ProjectDetailsResponse response = keystoneController.listProjectsByUserId(userId);
        return response.getProjects().stream()
                .map(ProjectRecord::from)
                .collect(Collectors.toList());
    }

    /**
     * Returns the raw ProjectDetailsResponse unconverted, as listAvailableProjects does, unlike
     * projectListByUserId above.
     */
    @Override
    public ProjectDetailsResponse listProjects() {
        return keystoneController.listProjects();
    }

    @Override
    public ProjectDetailsResponse listAvailableProjects() {
        return keystoneController.listAvailableProjects();
    }

    @Override
    public List<DomainRecord> domainList() {
        return keystoneController.domainList();
    }

    /**
     * The name lookup returns a list, so zero or several matches are expressible; the external-id
     * lookup signals absence with an empty Optional.
     */
    @Override
    public List<DomainRecord> getDomainByName(String name) {
        return keystoneController.getDomainByName(name);
    }

    @Override
    public Optional<DomainRecord> getDomainByExternalId(String id) {
        return keystoneController.getDomainByExternalId(id);
    }

    /**
     * The token is read from the session holder at call time and passed explicitly. The group,
     * message, metadata-update and volume-update calls below follow the same pattern; the other
     * block storage calls get no token argument from here.
     */
    @Override
    public void volumeAction(String volumeExternalId, String volumeTypeExternalId) {
        blockStorageController.volumeAction(volumeExternalId, volumeTypeExternalId, httpSessionContext.getTokenExternalId());
    }

    @Override
    public GroupSnapshotsWrapper listGroupSnapshots() {
        return blockStorageController.listGroupSnapshots(httpSessionContext.getTokenExternalId());
    }

    @Override
    public GroupWrapper listGroups() {
        return blockStorageController.listGroups(httpSessionContext.getTokenExternalId());
    }

    @Override
    public GroupTypeWrapper listGroupTypes() {
        return blockStorageController.listGroupTypes(httpSessionContext.getTokenExternalId());
    }

    @Override
    public OpenstackMessages getMessages() {
        return blockStorageController.getVolumeMessage(httpSessionContext.getTokenExternalId());
    }

    /**
     * Attached volumes come from the compute client's volumeMetadata, keyed by server id, not from
     * block storage.
     */
    @Override
    public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
        return computeController.volumeMetadata(serverId);
    }

    @Override
    public VolumeMetadataAction volumeUpdateMetadata(String volumeId, Map<String, String> metadata) {
        return blockStorageController.volumeUpdateMetadata(volumeId, metadata, httpSessionContext.getTokenExternalId());
    }

    /**
     * Unlike the group listing calls above, group type creation receives no token from this class.
     */
    @Override
    public String groupTypeCreate(String groupTypeName) {
        return blockStorageController.groupTypeCreate(groupTypeName);
    }

    @Override
    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> params) {
        return computeController.virtualMachineDetailsList(params);
    }

    @Override
    public void volumeUpdate(String volumeId, VolumeUpdateParams params) {
        blockStorageController.volumeUpdate(volumeId, params, httpSessionContext.getTokenExternalId());
    }

    /**
     * Two overloads, with and without a lock reason; both go to the compute client.
     */
    @Override
    public void lockServer(String serverId) {
        computeController.lockServer(serverId);
    }

    @Override
    public void lockServer(String serverId, String reason) {
        computeController.lockServer(serverId, reason);
    }

    /**
     * Description, tags and metadata updates each go to their own compute call, keyed by server
     * id.
     */
    @Override
    public void updateServerDescription(String serverId, String description) {
        computeController.updateDescription(serverId, description);
    }

    @Override
    public void updateServerTags(String serverId, List<String> tags) {
        computeController.updateTags(serverId, tags);
    }

    @Override
    public void updateServerMetadata(String serverId, Map<String, String> metadata) {
        computeController.updateMetadata(serverId, metadata);
    }

    @Override
    public VirtualMachineDetailsResponse virtualMachineDetails(String virtualMachineExternalUuid) {
        return computeController.getVirtualMachineDetails(virtualMachineExternalUuid);
    }

    @Override
    public List<String> getServerTags(String serverId) {
        return computeController.getServerTags(serverId);
    }

    /**
     * Ports for a device id are listed through the networking client rather than through compute.
     */
    @Override
    public List<PortDetailsResponse> portDetailsByDeviceId(String deviceId) {
        return neutronController.listPortsByDeviceId(deviceId);
    }

    @Override
    public void updatePortDetails(String portId, PortUpdateRequest portUpdateRequest) {
        neutronController.updatePortDetails(portId, portUpdateRequest);
    }

    @Override
    public void updatePortTags(String portId, List<String> tags) {
        neutronController.updatePortTags(portId, tags);
    }

    /**
     * createTransfer returns a DomainVolumeTransfer, which is the same type acceptTransfer takes,
     * so a created transfer can be passed back to be accepted.
     */
    @Override
    public DomainVolumeTransfer createTransfer(String volumeExternalId) {
        return blockStorageController.createTransfer(volumeExternalId);
    }

    @Override
    public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer transfer) {
        return blockStorageController.acceptTransfer(transfer);
    }

    @Override
    public List<VolumeType> listVolumeTypes() {
        return blockStorageController.listVolumeTypes();
    }

    @Override
    public Volume getVmDiskDetails(String id) {
        return blockStorageController.getVmDiskDetails(id);
    }

    /**
     * The openstack4j ActionResponse is fully qualified because the simple name ActionResponse is
     * already imported from the project's own model package, which image download and upload
     * return.
     */
    @Override
    public org.openstack4j.model.common.ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
        return blockStorageController.updateBootableStatus(diskExternalId, isBootable);
    }

    @Override
    public Volume volumeCreate(Volume volume) {
        return blockStorageController.volumeCreate(volume);
    }

    @Override
    public String volumeStatus(String volumeId) {
        return blockStorageController.volumeStatus(volumeId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeDelete(String externalId) {
        return blockStorageController.volumeDelete(externalId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeForceDelete(String externalId) {
        return blockStorageController.volumeForceDelete(externalId);
    }

    /**
     * Volume.Status is the openstack4j volume status enum; the value is forwarded unchanged.
     */
    @Override
    public org.openstack4j.model.common.ActionResponse volumeResetState(String externalId, Volume.Status status) {
        return blockStorageController.volumeResetState(externalId, status);
    }

    /**
     * Uses the imported openstack4j storage AvailabilityZone. The compute zone lists further down
     * spell out the compute ext type because the simple name is already taken.
     */
    @Override
    public List<AvailabilityZone> listVolumeAvailabilityZones() {
        return blockStorageController.listVolumeAvailabilityZones();
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeMigrate(String volumeExternalId, String volumeTypeToHost) {
        return blockStorageController.volumeMigrate(volumeExternalId, volumeTypeToHost);
    }

    /**
     * The no-argument overload calls its own block storage method rather than passing an empty map
     * to the filtered one.
     */
    @Override
    public List<Volume> listVolumes() {
        return blockStorageController.listVolumes();
    }

    @Override
    public List<Volume> listVolumes(Map<String, String> params) {
        return blockStorageController.listVolumes(params);
    }

    @Override
    public List<VolumeSnapshot> listSnapshots(Map<String, String> params) {
        return blockStorageController.listSnapshots(params);
    }

    @Override
    public VolumeSnapshot getVolumeSnapshot(String snapshotExternalId) {
        return blockStorageController.getVolumeSnapshot(snapshotExternalId);
    }

    /**
     * The force flag is passed through as given; both it and the name go to block storage with the
     * volume id.
     */
    @Override
    public VolumeSnapshot createVolumeSnapshot(String volumeId, String name, boolean force) {
        return blockStorageController.createVolumeSnapshot(volumeId, name, force);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse deleteVolumeSnapshot(String externalId) {
        return blockStorageController.deleteVolumeSnapshot(externalId);
    }

    /**
     * Returns the imported openstack4j storage ext Service, while serviceList below returns the
     * compute ext Service under its qualified name.
     */
    @Override
    public List<Service> hostList() {
        return blockStorageController.hostList();
    }

    /**
     * The filter map is forwarded unchanged to the compute client's flavor listing.
     */
    @Override
    public List<Flavor> flavorList(Map<String, String> filter) {
        return computeController.flavorList(filter);
    }

    @Override
    public List<FlavorAccess> projectAccessForFlavor(String externalId) {
        return computeController.projectAccessForFlavor(externalId);
    }

    @Override
    public List<Keypair> keyPairList() {
        return computeController.keyPairList();
    }

    @Override
    public Keypair keyPairCreate(String name, String publicKey) {
        return computeController.keyPairCreate(name, publicKey);
    }

    @Override
    public Flavor flavorGet(String externalId) {
        return computeController.flavorGet(externalId);
    }

    @Override
    public Flavor flavorCreate(Flavor flavor) {
        return computeController.flavorCreate(flavor);
    }

    /**
     * Grants a project access to a flavor; projectAccessForFlavor above reads the resulting access
     * list.
     */
    @Override
    public void flavorAddProjectAccess(String flavorId, String projectId) {
        computeController.flavorAddProjectAccess(flavorId, projectId);
    }

    /**
     * The compute client's boolean result is returned as is.
     */
    @Override
    public boolean flavorDelete(String externalId) {
        return computeController.flavorDelete(externalId);
    }

    /**
     * Global and local cluster lists are two separate compute calls with the same return type.
     */
    @Override
    public List<org.openstack4j.model.compute.ext.AvailabilityZone> globalClusterList() {
        return computeController.globalClusterList();
    }

    @Override
    public List<org.openstack4j.model.compute.ext.AvailabilityZone> localClusterList() {
        return computeController.localClusterList();
    }

    @Override
    public List<org.openstack4j.model.compute.ext.Service> serviceList() {
        return computeController.serviceList();
    }

    @Override
    public List<Hypervisor> hypervisorList() {
        return computeController.hypervisorList();
    }

    /**
     * Three server-detail variants: one returns the openstack4j Server, and the other two return
     * the project's own VirtualMachineDetailsResponse.
     */
    @Override
    public Server serverDetailsForMetadata(String externalId) {
        return computeController.serverDetailsForMetadata(externalId);
    }

    @Override
    public VirtualMachineDetailsResponse serverDetails(String externalId) {
        return computeController.serverDetails(externalId);
    }

    @Override
    public VirtualMachineDetailsResponse serverDetailsWithFlavorId(String externalId) {
        return computeController.serverDetailsWithFlavorId(externalId);
    }

    /**
     * The no-argument and parameterised listings are separate compute calls, and serverListAll is
     * a third one.
     */
    @Override
    public List<VirtualMachineDetailsResponse> listVms() {
        return computeController.listVms();
    }

    @Override
    public List<VirtualMachineDetailsResponse> listVms(Map<String, String> params) {
        return computeController.listVms(params);
    }

    @Override
    public List<VirtualMachineDetailsResponse> serverListAll() {
        return computeController.serverListAll();
    }

    /**
     * Attach and detach both go through compute, keyed by server and volume id; the device name is
     * passed as given.
     */
    @Override
    public org.openstack4j.model.common.ActionResponse volumeDetach(String serverId, String volumeId) {
        return computeController.volumeDetach(serverId, volumeId);
    }

    @Override
    public VolumeAttachment volumeAttach(String serverId, String volumeId, String device) {
        return computeController.volumeAttach(serverId, volumeId, device);
    }

    /**
     * Remove, stop and start each take the server's external id and return the openstack4j
     * ActionResponse from compute.
     */
    @Override
    public org.openstack4j.model.common.ActionResponse removeInstance(String externalId) {
        return computeController.removeInstance(externalId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse stopServer(String externalId) {
        return computeController.stopServer(externalId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse startServer(String externalId) {
        return computeController.startServer(externalId);
    }

    /**
     * maxWait is forwarded unchanged; the waiting and the meaning of maxWait are defined in the
     * compute client.
     */
    @Override
    public VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate server, int maxWait) {
        return computeController.bootAndWaitActive(server, maxWait);
    }

    @Override
    public VirtualMachineDetailsResponse waitForServerStatus(String serverId, StatusType status, int maxWait) {
        return computeController.waitForServerStatus(serverId, status, maxWait);
    }

    /**
     * An empty immutable Map.of() means no filters, so the no-argument form shares the filtered
     * overload's single path to the networking client.
     */
    @Override
    public List<PortDetailsResponse> listPorts() {
        return listPorts(Map.of());
    }

    /**
     * Takes the same path as listPorts() with no filters.
     */
    @Override
    public List<PortDetailsResponse> getNetworkInterfaceCards() {
        return listPorts();
    }

    @Override
    public List<PortDetailsResponse> listPorts(Map<String, String> filters) {
        return neutronController.listPorts(filters);
    }

    /**
     * Port create, update and remove take free-form field maps or ids and go to the networking
     * client unchanged.
     */
    @Override
    public PortDetailsResponse portCreate(Map<String, Object> fields) {
        return neutronController.portCreate(fields);
    }

    @Override
    public void portUpdate(String id, Map<String, Object> fields) {
        neutronController.portUpdate(id, fields);
    }

    @Override
    public void portRemove(String id) {
        neutronController.portRemove(id);
    }

    /**
     * Networks are selected by a set of names, so duplicate names cannot be passed.
     */
    @Override
    public List<NeutronNetworkResponse> networksList(Set<String> names) {
        return neutronController.networksList(names);
    }

    @Override
    public NeutronSubnetResponse subnetCreate(Map<String, Object> fields) {
        return neutronController.subnetCreate(fields);
    }

    /**
     * Floating IP creation takes a free-form field map; the listing takes no filter.
     */
    @Override
    public NeutronFloatingIpResponse floatingIpCreate(Map<String, Object> fields) {
        return neutronController.floatingIpCreate(fields);
    }

    @Override
    public List<NeutronFloatingIpResponse> floatingIpList() {
        return neutronController.floatingIpList();
    }

    @Override
    public List<NeutronSecurityGroupResponse> listSecurityGroups() {
        return neutronController.listSecurityGroups();
    }

    /**
     * Security groups can be listed, read by id or created from a field map, all through the
     * networking client.
     */
    @Override
    public NeutronSecurityGroupResponse securityGroupGet(String id) {
        return neutronController.securityGroupGet(id);
    }

    @Override
    public NeutronSecurityGroupResponse securityGroupCreate(Map<String, Object> fields) {
        return neutronController.securityGroupCreate(fields);
    }

    /**
     * Rule creation returns nothing, so the caller gets no created rule back from this class.
     */
    @Override
    public void securityGroupRuleCreate(Map<String, Object> fields) {
        neutronController.securityGroupRuleCreate(fields);
    }
}
