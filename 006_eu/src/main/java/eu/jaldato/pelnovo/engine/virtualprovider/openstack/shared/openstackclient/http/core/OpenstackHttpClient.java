/*
 * Implements HttpClientService as a facade: each method hands its arguments to one of three
 * controllers (compute, block storage or identity projects) and returns their result unchanged,
 * except where project records are converted. Both constructors build one RequestBuilder and one
 * ResponseParser and give them, with one native client and one request executor, to all three
 * controllers, so every controller resolves endpoints and sends requests the same way. Only the
 * compute controller receives microversion headers and the toggle client. The one piece of mutable
 * state is the token id cached by authorization. Block-storage calls pass that token along, so
 * authorization needs to run before them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OkHttpRequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.usecase.HttpClientService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.openstack4j.api.OSClient;

/**
 * Core class used for handling requests between application logic and API.
 * Responsible for instantiating proper controllers that will handle each aspect of OpenStack.
 */
public class OpenstackHttpClient implements HttpClientService {
    /**
     * Shared by all three controllers; it is also where authorization reads the token id.
     */
    private final OSNativeClient nativeClient;
    private final RequestBuilder requestBuilder;
    private final ResponseParser responseParser;
    private final ComputeController computeController;
    private final BlockStorageController blockStorageController;
    private final KeystoneController keystoneController;
    /**
     * Null until authorization runs; each later call to authorization overwrites it with the
     * native client's current token id.
     */
    private String tokenExternalId;

    public OpenstackHttpClient(OSClient.OSClientV3 openStackClient, OkHttpClient okHttpClient, ToggleClient toggleClient) {
        // Wraps the supplied OkHttpClient as the executor every controller sends through, and
        // creates the default microversion headers, which only the compute controller receives.
        OkHttpRequestExecutor okHttpRequestExecutor = new OkHttpRequestExecutor(okHttpClient);
        var microversionHeaders = OpenStackMicroversionHeaders.create();
        this.nativeClient = new NativeClient(openStackClient);
        this.requestBuilder = new RequestBuilder();
        this.responseParser = new ResponseParser();
        this.computeController = new ComputeController(nativeClient, requestBuilder, okHttpRequestExecutor, responseParser, microversionHeaders, toggleClient);
        this.blockStorageController = new BlockStorageController(nativeClient, requestBuilder, okHttpRequestExecutor, responseParser);
        this.keystoneController = new KeystoneController(nativeClient, requestBuilder, okHttpRequestExecutor, responseParser);
    }

    /**
     * Takes the native client, executor and microversion headers ready-made instead of creating
     * them, and otherwise wires the controllers exactly as the other constructor does.
     */
    public OpenstackHttpClient(final OSNativeClient osNativeClient, final RequestExecutor requestExecutor, final OpenStackMicroversionHeaders provider,  ToggleClient toggleClient) {
        this.nativeClient = osNativeClient;
        this.requestBuilder = new RequestBuilder();
        this.responseParser = new ResponseParser();
        this.computeController = new ComputeController(nativeClient, requestBuilder, requestExecutor, responseParser, provider, toggleClient);
        this.blockStorageController = new BlockStorageController(nativeClient, requestBuilder, requestExecutor, responseParser);
        this.keystoneController = new KeystoneController(nativeClient, requestBuilder, requestExecutor, responseParser);
    }

    @Override
    public AuthenticationResponse authorization(String userName, String password, String domainExternalId) {
        // The three parameters are not read here; the token id comes from the native client, and
        // the method returns null rather than an authentication response.
        tokenExternalId = nativeClient.getTokenExternalId();
        return null;
    }

    @Override
    public NovaKeyPairResponse keyPairDetails(String name) {
        return computeController.keyPairDetails(name);
    }

    @Override
    public List<ProjectRecord> projectListByUserId(String userId) {
        // Keystone returns a wrapper; its project list is converted entry by entry with
        // ProjectRecord::from into a new list in the same order.
        var projectRecords = keystoneController.listProjectsByUserId(userId);

        return projectRecords.getProjects()
                             .stream()
                             .map(ProjectRecord::from)
                             .collect(Collectors.toList());
    }

    @Override
    public ProjectDetailsResponse listProjects() {
        return keystoneController.listProjects();


    }
    @Override
    public ProjectDetailsResponse listAvailableProjects() {

        return keystoneController.listAvailableProjects();
    }

    @Override
    public void volumeAction(String volumeExternalId, String volumeTypeExternalId) {
        // Like most block-storage calls below, this one passes the cached token; if authorization
        // has not run, the controller receives null.
        blockStorageController.volumeAction(volumeExternalId, volumeTypeExternalId, tokenExternalId);
    }

    @Override
    public GroupSnapshotsWrapper listGroupSnapshots() {
        return blockStorageController.listGroupSnapshots(tokenExternalId);
    }

    @Override
    public GroupWrapper listGroups() {
        return blockStorageController.listGroups(tokenExternalId);
    }

    @Override
    public GroupTypeWrapper listGroupTypes() {
        return blockStorageController.listGroupTypes(tokenExternalId);
    }

    @Override
    public OpenstackMessages getMessages() {
        // Messages are fetched through the block-storage controller, not the compute one.
        return blockStorageController.getVolumeMessage(tokenExternalId);
    }

    @Override
    public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
        // Attached volumes are looked up through the compute controller by server id, so no cached
        // token is passed.
        return computeController.volumeMetadata(serverId);
    }

    @Override
    public VolumeMetadataAction volumeUpdateMetadata(String volumeId, Map<String, String> metadata) {
        return blockStorageController.volumeUpdateMetadata(volumeId, metadata, tokenExternalId);
    }

    @Override
    public String groupTypeCreate(String groupTypeName) {
        // The only block-storage call here that does not pass the cached token.
        return blockStorageController.groupTypeCreate(groupTypeName);
    }

    @Override
    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> params) {
        // The filter map reaches the compute controller exactly as given; nothing is checked or
        // copied here.
        return computeController.virtualMachineDetailsList(params);
    }

    @Override
    public void volumeUpdate(String volumeId, VolumeUpdateParams params) {
        blockStorageController.volumeUpdate(volumeId, params, tokenExternalId);
    }

    @Override
    public void lockServer(String serverId) {
        // Overload without a reason; the two-argument form below also forwards the reason to the
        // compute controller.
        computeController.lockServer(serverId);
    }

    @Override
    public void lockServer(String serverId, String reason) {
        computeController.lockServer(serverId, reason);
    }

    @Override
    public void updateServerDescription(String serverId, String description) {
        computeController.updateDescription(serverId, description);
    }

    @Override
    public void updateServerTags(String serverId, List<String> tags) {
        // Tags and metadata are passed on unchanged; any merging or validation is left to the
        // compute controller.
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
}
