/*
 * Adapts one OpenStack connection to the connector interface by grouping calls into per-resource
 * views (flavors, key pairs, ports, security groups, servers, clusters, images, projects, domains,
 * networks, volumes, volume types, snapshots). Each view is a new anonymous object on every call
 * and forwards either to an openstack4j-based SDK client or to an HTTP client service. The views
 * read the connector's fields when a method runs, so an SDK client swapped in by
 * authorizeToProject is used by views obtained earlier. The static factories check the task and
 * hypervisor manager config, then build the HTTP client either on top of the SDK session or from
 * the authentication domain; in the second case an SDK client is derived from the HTTP session's
 * token. Every connector built through of or ofHttpAndSdkClients has its SDK session renewed for
 * the context's region before it is returned, and of also runs a validator on it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.usecase.HttpClientService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ClusterOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.DomainOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.FlavorOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ImageOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.KeyPairOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.NetworkOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.PortOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ProjectOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.SecurityGroupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ServerOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.SnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeTypeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.SdkSessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.SessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.Subnet;
import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.OSFactory;
import org.openstack4j.api.OSClient;
import org.openstack4j.core.transport.Config;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.OpenstackEndpointResolver;
import featuretoggle.FeatureToggleDefinitions;
import org.openstack4j.openstack.internal.OSClientSession;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;
import org.openstack4j.model.network.Network;
import java.net.URL;
import java.net.MalformedURLException;
import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;

public class OpenstackConnector implements OpenstackConnectorProvider, InventoryScopeClient {
    private static final Logger log = LogManager.getLogger(OpenstackConnector.class);

    /**
     * REST client for calls that do not go through the SDK, such as port lookup by device id,
     * server tags and metadata, volume updates, Cinder messages and group snapshots; set once in
     * the constructor.
     */
    private HttpClientService httpClient;
    /**
     * Not final: authorizeToProject replaces it with a newly authenticated client. Views and
     * helpers read this field when they run, so later calls go to the new project scope.
     */
    private OpenStackSdkClient sdkClient;
    /**
     * Supplies the region for every session renewal, plus the host, user, domain id and endpoint
     * interface type for re-authentication, and the target project for token rescoping.
     */
    private OpenstackAuthenticationContext authenticationContext;
    /**
     * Renews the SDK client's session for a region; it runs at construction, before a domain
     * listing and after each change of the SDK request headers.
     */
    private SessionRefresher sessionRefresher;
    private ToggleClient toggleClient;

    @Override
    public FlavorOperations flavor() {
        return new FlavorOperations() {
            @Override
            public List<FlavorResponse> list() {
                // Lists through the SDK's compute flavor service directly, without the public flag
                // filter used by the two methods below; toList gives an unmodifiable list.
                return sdkClient.compute().flavors().list().stream()
                    .map(FlavorResponse::of)
                    .toList();
            }

            @Override
            public List<FlavorResponse> listPrivate() {
                // The filter value is the string form of the boolean, so the query carries
                // is_public=false; listPublic sends is_public=true the same way.
                return sdkClient.flavorList(Map.of("is_public", Boolean.FALSE.toString())).stream()
                    .map(FlavorResponse::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<FlavorResponse> listPublic() {
                return sdkClient.flavorList(Map.of("is_public", Boolean.TRUE.toString())).stream()
                    .map(FlavorResponse::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<String> listProjects(String flavorExternalId) {
                // Reduces each flavor access entry to its tenant id, giving the ids of the
                // projects that were granted the flavor.
                return sdkClient.projectAccessForFlavor(flavorExternalId).stream()
                    .map(FlavorAccess::getTenantId)
                    .collect(Collectors.toList());
            }

            @Override
            public FlavorRecord get(String externalId) {
                Flavor flavor = sdkClient.flavorGet(externalId);
                return FlavorRecord.of(flavor);
            }

            @Override
            public FlavorRecord create(Flavor newFlavor) {
                // The record is built from the flavor the SDK returns, not from the argument, so
                // it carries the values the cloud assigned on creation.
                Flavor flavor = sdkClient.flavorCreate(newFlavor);
                return FlavorRecord.of(flavor);
            }

            @Override
            public void addProjectAccess(String flavorId, String projectId) {
                // Grants one project access to the flavor; no result is returned, so a failure
                // only surfaces if the SDK client throws.
                sdkClient.flavorAddProjectAccess(flavorId, projectId);
            }

            @Override
            public boolean delete(String flavorExternalId) {
                // The success flag comes from the SDK client unchanged.
                return sdkClient.flavorDelete(flavorExternalId);
            }
        };
    }

    @Override
    public KeyPairOperations keyPair() {
        // Key pair view: getDetails and create use the SDK client, detailsByName uses the HTTP
        // client.
        return new KeyPairOperations() {
            @Override
            public NovaKeypair getDetails(String keypairName) {
                // The SDK returns the Keypair interface; the cast requires its NovaKeypair
                // implementation and fails with ClassCastException otherwise.
                return (NovaKeypair) sdkClient.compute().keypairs().get(keypairName);
            }

            @Override
            public OsKeyPair detailsByName(String name) {
                // Looks the key pair up by name through the HTTP client instead of the SDK.
                NovaKeyPairResponse response = httpClient.keyPairDetails(name);
                // A null HTTP response is turned into an unchecked exception naming the key pair,
                // so callers never receive a null OsKeyPair from this method.
                if (response == null) {
                    throw new RuntimeException("Key pair not found: " + name);
                }
                return OsKeyPair.of(response);
            }

            @Override
            public KeyPairRecord create(String keyPairName, String publicKey) {
                // The record is built from the key pair the SDK returns after creation.
                Keypair keyPair = sdkClient.keyPairCreate(keyPairName, publicKey);
                return KeyPairRecord.of(keyPair);
            }

            @Override
            public List<OsKeyPair> list() {
                // Maps the SDK key pair list to OsKeyPair; toList makes the result unmodifiable.
                return sdkClient.keyPairList().stream()
                    .map(OsKeyPair::of)
                    .toList();
            }
        };
    }

    @Override
    public PortOperations port() {
        // Port view: listing, creation, removal and plain update go through the SDK; device
        // lookup, detail updates and tags go through the HTTP client.
        return new PortOperations() {
            @Override
            public List<? extends Port> listDetails() {
                // Raw SDK ports for callers that need fields the record type does not keep.
                return sdkClient.listPorts();
            }

            @Override
            public PortRecord create(Port port) {
                // The record reflects the port the SDK returns, so it includes the id assigned on
                // creation.
                return PortRecord.of(sdkClient.portCreate(port));
            }

            @Override
            public List<PortRecord> list() {
                return sdkClient.listPorts().stream()
                    .map(PortRecord::of)
                    .toList();
            }

            @Override
            public void remove(String externalId) {
                sdkClient.portRemove(externalId);
            }

            @Override
            public List<PortRecord> list(PortListOptions listOptions) {
                // The options are handed to the SDK unchanged, so filtering happens in the SDK
                // client's port query.
                return sdkClient.listPorts(listOptions).stream()
                    .map(PortRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public void update(Port updatedPortWithTargetSecurityGroup) {
                // The port object must already carry the target security groups; the SDK applies
                // the whole object as the update.
                sdkClient.portUpdate(updatedPortWithTargetSecurityGroup);
            }

            @Override
            public List<PortDetailsResponse> detailsByDeviceId(String deviceId) {
                // Lists the ports whose device id equals the given id, through the HTTP client;
                // neutronMetadata relies on the same call with a server id.
                return httpClient.portDetailsByDeviceId(deviceId);
            }

            @Override
            public void updateDetails(String portId, PortUpdateRequest portUpdateRequest) {
                // Applies the update request to the port identified by portId through the HTTP
                // client.
                httpClient.updatePortDetails(portId, portUpdateRequest);
            }

            @Override
            public void updateTags(String portId, List<String> tags) {
                // Sends the tag list for the port through the HTTP client.
                httpClient.updatePortTags(portId, tags);
            }
        };
    }

    @Override
    public SecurityGroupOperations securityGroup() {
        // Security group view; every method delegates to the SDK client.
        return new SecurityGroupOperations() {
            @Override
            public List<? extends SecurityGroup> listDetails() {
                // Raw SDK security groups, including their rules, for callers that need more than
                // the record keeps.
                return sdkClient.listSecurityGroups();
            }

            @Override
            public SecurityGroupRecord get(String externalId) {
                // The lookup result is wrapped in a record as returned by the SDK.
                return SecurityGroupRecord.of(sdkClient.securityGroupGet(externalId));
            }

            @Override
            public List<SecurityGroupRecord> list() {
                return sdkClient.listSecurityGroups().stream()
                    .map(SecurityGroupRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public SecurityGroupRecord create(SecurityGroup forCreation) {
                // The record reflects the group the SDK returns after creation, with its assigned
                // id.
                return SecurityGroupRecord.of(sdkClient.securityGroupCreate(forCreation));
            }

            @Override
            public void addRule(SecurityGroupRule build) {
                // Adds one already built rule; the rule itself names the security group it belongs
                // to.
                sdkClient.securityGroupRuleCreate(build);
            }
        };
    }

    @Override
    public ServerOperations server() {
        // Server view mixing three paths: direct SDK compute calls, the SDK client's helper
        // methods and the HTTP client; several lookups differ only in which path and which result
        // type they use.
        return new ServerOperations() {
            @Override
            public Server getDetails(String serverId) {
                // Direct SDK compute lookup; the caller handles a null result.
                return sdkClient.compute().servers().get(serverId);
            }

            @Override
            public boolean exists(String vmUuid) {
                // A null SDK lookup counts as absent; any other outcome, including a server in an
                // error state, counts as existing.
                return sdkClient.compute().servers().get(vmUuid) != null;
            }

            @Override
            public List<ServerResponse> listResponses(Map<String, String> filters) {
                return sdkClient.compute().servers().list(filters).stream()
                    .map(ServerResponse::of)
                    .toList();
            }

            @Override
            public List<String> getVolumeIds(String vmUuid) {
                Server server = sdkClient.compute().servers().get(vmUuid);
                // A missing server or a missing attachment list gives an empty immutable list;
                // otherwise the ids are copied into an immutable list, so callers cannot change
                // the server's data through it.
                return server == null || server.getOsExtendedVolumesAttached() == null
                    ? List.of() : List.copyOf(server.getOsExtendedVolumesAttached());
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse start(String serverId) {
                // The SDK ActionResponse is converted by fromSdk into the project's own
                // ActionResponse type; stop does the same with the STOP action.
                return fromSdk(sdkClient.compute().servers().action(serverId, org.openstack4j.model.compute.Action.START));
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse stop(String serverId) {
                return fromSdk(sdkClient.compute().servers().action(serverId, org.openstack4j.model.compute.Action.STOP));
            }

            /**
             * Sends the stop action and waits up to statusCheckTimeout milliseconds for SHUTOFF;
             * the server is returned as last read.
             */
            @Override
            public ServerResponse waitForStatus(String vmUuid, StatusType status, int statusCheckTimeout, java.util.concurrent.TimeUnit timeUnit) {
                // Sends no action; it maps the StatusType constant name onto Server.Status through
                // forValue and waits using the caller's time unit, so statusCheckTimeout 5 with
                // TimeUnit.MINUTES means five minutes.
                return ServerResponse.of(sdkClient.compute().servers().waitForServerStatus(vmUuid,
                        Server.Status.forValue(status.name()), statusCheckTimeout, timeUnit));
            }

            @Override
            public ServerResponse stopAndWaitShutoff(String vmUuid, int statusCheckTimeout) {
                // The STOP action's response is not checked; whether the stop took effect is
                // judged only by the following wait.
                sdkClient.compute().servers().action(vmUuid, org.openstack4j.model.compute.Action.STOP);
                // The wait uses milliseconds, so statusCheckTimeout 30000 allows thirty seconds
                // for the server to reach SHUTOFF.
                return ServerResponse.of(sdkClient.compute().servers().waitForServerStatus(vmUuid,
                        Server.Status.SHUTOFF, statusCheckTimeout, java.util.concurrent.TimeUnit.MILLISECONDS));
            }

            @Override
            public OsVirtualMachine get(String vmExternalId) {
                Server server = sdkClient.virtualMachineDetails(vmExternalId);
                // Unlike getDetailed, which returns null, a missing server here raises
                // IllegalArgumentException carrying the external id.
                if (server == null) {
                    throw new IllegalArgumentException("The server for the following ID cannot be found in OpenStack environment: " + vmExternalId);
                }
                return OsVirtualMachine.of(server);
            }

            @Override
            public OsVirtualMachine getDetailed(String externalId, HypervisorManagerType hvmType) {
                // Detailed read goes through the HTTP client's server details; a null response is
                // passed on as null instead of raising.
                VirtualMachineDetailsResponse osVm = httpGet(externalId);
                if (osVm == null) return null;
                return OsVirtualMachine.of(osVm, hvmType);
            }

            @Override
            public ServerResponse getResponse(String virtualMachineExternalUuid) {
                // Chooses between the plain SDK read and the header-free read with a separate
                // flavor lookup, depending on the configured Nova microversion.
                return getServerResponse(virtualMachineExternalUuid);
            }

            @Override
            public ServerResponse getResponseWithNewNovaVersion(String virtualMachineExternalUuid) {
                // Always takes the header-free path, whatever microversion the node is configured
                // with.
                return getServerResponseWithNewNovaVersion(virtualMachineExternalUuid);
            }

            @Override
            public List<OsVirtualMachine> listAll() {
                return sdkClient.serverListAll().stream()
                    .map(OsVirtualMachine::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<OsVirtualMachine> list(HypervisorManagerType hvmType) {
                // Each VM is mapped with the given hypervisor manager type, unlike listAll and
                // listBySdk, which use the single-argument mapping.
                List<? extends Server> vms = sdkClient.listVms();
                return vms.stream().map(osVM -> OsVirtualMachine.of(osVM, hvmType)).collect(Collectors.toList());
            }

            @Override
            public List<OsVirtualMachine> listByHttpClient(Map<String, String> params) {
                // The HTTP path is tried first; any exception from it or from mapping is logged
                // with its message only and the same parameters are sent to the SDK path, so an
                // SDK failure still propagates.
                try {
                    return httpClient.virtualMachineDetailsList(params).stream()
                        .map(OsVirtualMachine::of)
                        .toList();
                } catch (Exception e) {
                    log.error("Failed to fetch virtual machines via http client: {}", e.getMessage());
                    return listBySdk(params);
                }
            }

            @Override
            public List<OsVirtualMachine> listBySdk(Map<String, String> params) {
                // The parameter map goes to the SDK client's VM listing as query filters.
                return sdkClient.listVms(params).stream()
                    .map(OsVirtualMachine::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<String> tags(String serverExternalId) {
                return List.of();
            }

            @Override
            public ActionResponse detachVolume(String proxyVmExternalId, String diskExternalId) {
                // Returns the SDK ActionResponse as is, unlike volume().detach, which converts it
                // with fromSdk.
                return sdkClient.volumeDetach(proxyVmExternalId, diskExternalId);
            }

            @Override
            public VolumeAttachment attachVolume(String proxyVmUuid, String diskUuid, String path) {
                // Same SDK call as volume().attach; path is the device path requested for the
                // attachment.
                return sdkClient.volumeAttach(proxyVmUuid, diskUuid, path);
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse remove(String instanceExternalId) {
                // Deletes the instance through the SDK client and converts the response with
                // fromSdk.
                return fromSdk(sdkClient.removeInstance(instanceExternalId));
            }

            @Override
            public VirtualMachineDetailsResponse httpGet(String virtualMachineExternalUuid) {
                // Raw HTTP server details; getDetailed builds its OsVirtualMachine from this call.
                return httpClient.virtualMachineDetails(virtualMachineExternalUuid);
            }
            @Override
            public void lock(String serverId) {
                // Locks the server through the HTTP client; the overload below also sends a lock
                // reason.
                httpClient.lockServer(serverId);
            }

            @Override
            public void lock(String serverId, String reason) {
                httpClient.lockServer(serverId, reason);
            }

            @Override
            public void updateTags(String serverId, List<String> tags) {
                // Tags, metadata and description below are all written through the HTTP client,
                // not the SDK.
                httpClient.updateServerTags(serverId, tags);
            }

            @Override
            public void updateMetadata(String serverId, Map<String, String> metadata) {
                httpClient.updateServerMetadata(serverId, metadata);
            }

            @Override
            public void updateDescription(String serverId, String description) {
                httpClient.updateServerDescription(serverId, description);
            }

            @Override
            public ServerResponse bootAndWaitActive(ServerCreate server, int intExact) {
                // Boots the server and waits for it to become active inside the SDK client, with
                // intExact passed through unchanged.
                Server serverResponse = sdkClient.bootAndWaitActive(server, intExact);
                // The booted server is read again by id through getResponse, so the result follows
                // the same microversion-dependent path as any other server read.
                return getResponse(serverResponse.getId());
            }

            @Override
            public List<String> getTags(String serverId) {
                // Reads tags through the HTTP client; this is the method that returns the server's
                // tags.
                return httpClient.getServerTags(serverId);
            }
        };
    }

    @Override
    public ClusterOperations cluster() {
        // Cluster view; the global and local lists differ only in which SDK listing they call.
        return new ClusterOperations() {
            @Override
            public List<HypervisorClusterRecord> globalList(String hvmInternalId) {
                // Every cluster record is tagged with the given hypervisor manager internal id,
                // since the SDK data does not carry it.
                return sdkClient.globalClusterList().stream()
                    .map( cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                    .collect(Collectors.toList());
            }

            @Override
            public List<HypervisorClusterRecord> localList(String hvmInternalId) {
                return sdkClient.localClusterList().stream()
                    .map( cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                    .collect(Collectors.toList());
            }
        };
    }

    @Override
    public ImageOperations image() {
        // Image view: the raw methods use the SDK's Glance v2 service directly, while the record
        // methods go through the SDK client's helpers.
        return new ImageOperations() {
            @Override
            public Image getDetails(String imageUuid) {
                return sdkClient.imagesV2().get(imageUuid);
            }

            @Override
            public List<? extends Image> listDetails(Map<String, String> filters) {
                // Filters are passed to the v2 image listing unchanged.
                return sdkClient.imagesV2().list(filters);
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse download(String imageId, File targetFile) {
                // Writes the image data into targetFile through the SDK; the outcome is converted
                // with fromSdk.
                return fromSdk(sdkClient.imagesV2().download(imageId, targetFile));
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse upload(String imageId, Payload<?> payload, Image image) {
                // Sends the payload as the image data for imageId, with the given image as its
                // metadata.
                return fromSdk(sdkClient.imagesV2().upload(imageId, payload, image));
            }

            @Override
            public ImageRecord get(String externalId) {
                return ImageRecord.of(sdkClient.imageGet(externalId));
            }

            @Override
            public List<ImageRecord> list(Map<String, String> filteringParams) {
                // Filtering is done by the SDK client's image listing; listAll below requests all
                // images without filters.
                return sdkClient.imageList(filteringParams).stream()
                    .map(ImageRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<ImageRecord> listAll() {
                return sdkClient.imageListAll().stream()
                    .map(ImageRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public ImageRecord create(Image image) {
                sdkClient.imageCreate(image);
                return ImageRecord.of(image);
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse uploadPayload(String imageExternalId, Payload<File> payload) {
                // Uploads the file payload to an image that must already exist under the given
                // external id.
                ActionResponse response = sdkClient.imageUploadPayload(imageExternalId, payload);
                return fromSdk(response);
            }
        };
    }

    @Override
    public ProjectOperations project() {
        // Project view: list uses the SDK, the other methods use the HTTP client.
        return new ProjectOperations() {
            @Override
            public List<ProjectRecord> list() {
                return sdkClient.projectList().stream()
                    .map(ProjectRecord::from)
                    .collect(Collectors.toList());
            }

            @Override
            public List<ProjectRecord> listHttp() {
                // Reads the project list from the HTTP client's response wrapper and maps each
                // entry; toList makes the result unmodifiable.
                return httpClient.listProjects().getProjects().stream()
                    .map(ProjectRecord::from)
                    .toList();
            }

            @Override
            public List<ProjectRecord> listAvailableProjects() {
                // Same mapping as listHttp, applied to the HTTP client's list of projects
                // available to the current user.
                return httpClient.listAvailableProjects().getProjects().stream()
                    .map(ProjectRecord::from)
                    .toList();
            }

            @Override
            public List<ProjectRecord> listByUserId(String userId) {
                // The HTTP client already returns records, so no mapping is needed here.
                return httpClient.projectListByUserId(userId);
            }

        };
    }

    @Override
    public DomainOperations domain() {
        return new DomainOperations() {
            @Override
            public List<DomainRecord> list() {
                // Renews the SDK session for the context's region before listing domains;
                // getByName and getById below do not renew first.
                sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
                return sdkClient.domainList().stream()
                    .map(DomainRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<DomainRecord> getByName(String domainName) {
                // Name lookup returns a list, so several domains or none may match.
                return sdkClient.getDomainByName(domainName).stream()
                    .map(DomainRecord::of)
                    .toList();
            }

            @Override
            public DomainRecord getById(String domainExternalId) {
                // An empty result turns into OpenStackConfigurationException with the requested
                // id, so this method never returns null.
                return sdkClient.getDomainByExternalId(domainExternalId)
                    .map(DomainRecord::of)
                    .orElseThrow(() -> new OpenStackConfigurationException("Domain with id " + domainExternalId + " not found"));
            }
        };
    }

    @Override
    public NetworkOperations network() {
        // Network view; the raw methods call the SDK networking service directly, the others go
        // through the SDK client's helpers.
        return new NetworkOperations() {
            @Override
            public List<? extends Network> listDetails() {
                return sdkClient.networking().network().list();
            }

            @Override
            public List<? extends NetFloatingIP> listFloatingIpDetails() {
                return sdkClient.networking().floatingip().list();
            }

            @Override
            public List<NetworkRecord> list() {
                // Uses the same SDK listing as the named overload below, with an empty name set,
                // and maps to NetworkRecord instead of OsNetwork.
                return sdkClient.networksList(Set.of()).stream()
                    .map(NetworkRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<OsNetwork> list(Set<String> networkNames) {
                // The name set is passed to the SDK client's network listing, which returns the
                // matching networks.
                return sdkClient.networksList(networkNames).stream()
                    .map(OsNetwork::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<NetworkInterfaceCardRecord> listNetworkInterfaceCards() {
                return sdkClient.getNetworkInterfaceCards().stream()
                    .map(NetworkInterfaceCardRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public SubnetRecord createSubnet(Subnet subnet) {
                // The record reflects the subnet the SDK returns after creation.
                return SubnetRecord.of(sdkClient.subnetCreate(subnet));
            }

            @Override
            public FloatingIpRecord createFloatingIp(NetFloatingIP newFloatingIp) {
                // The record reflects the floating IP the SDK returns, including its allocated
                // address.
                return FloatingIpRecord.of(sdkClient.floatingIpCreate(newFloatingIp));
            }
        };
    }

    @Override
    public VolumeOperations volume() {
        // Volume view: queries, attach, detach, delete and transfers use the SDK; updates,
        // metadata, volume actions, messages and attachment lists use the HTTP client.
        return new VolumeOperations() {
            @Override
            public Volume getVolume(String volumeUuid) {
                // Direct Cinder lookup through the SDK block storage service; the caller handles a
                // null result.
                return sdkClient.blockStorage().volumes().get(volumeUuid);
            }

            @Override
            public VolumeActionResponse migrate(String volumeExternalId, String volumeTypeToHost) {
                // The migration target host is passed as given; the SDK response is wrapped in
                // VolumeActionResponse.
                return VolumeActionResponse.of(sdkClient.volumeMigrate(volumeExternalId, volumeTypeToHost));
            }

            @Override
            public void action(String volumeExternalId, String volumeTypeExternalId) {
                // Runs the volume action through the HTTP client for the given volume type id.
                httpClient.volumeAction(volumeExternalId, volumeTypeExternalId);
            }

            @Override
            public List<VolumeRecord> list() {
                List<? extends Volume> volumes = sdkClient.listVolumes();
                // A null or empty SDK result gives an empty immutable list, so callers never
                // receive null here.
                if (volumes == null || volumes.isEmpty()) return Collections.emptyList();
                return volumes.stream().map(VolumeRecord::of).collect(Collectors.toList());
            }

            @Override
            public List<VolumeRecord> list(Map<String, String> params) {
                List<? extends Volume> volumes = sdkClient.listVolumes(params);
                // Same null and empty handling as list(), with the parameters passed to the SDK
                // listing as filters.
                if (volumes == null || volumes.isEmpty()) return Collections.emptyList();
                return volumes.stream().map(VolumeRecord::of).collect(Collectors.toList());
            }

            @Override
            public VolumeRecord get(String externalId) {
                // get, getResponse and getDiskDetails below all read the volume through the same
                // SDK helper and differ only in the result type.
                return VolumeRecord.of(sdkClient.getVmDiskDetails(externalId));
            }

            @Override
            public VolumeResponse getResponse(String externalId) {
                Volume volume = sdkClient.getVmDiskDetails(externalId);
                return VolumeResponse.of(volume);
            }

            @Override
            public VirtualMachineDiskDetailsRecord getDiskDetails(String externalId) {
                Volume vmDiskDetails = sdkClient.getVmDiskDetails(externalId);
                return VirtualMachineDiskDetailsRecord.of(vmDiskDetails);
            }

            @Override
            public VolumeResponse create(Volume volumeMetadata) {
                // The response is built from the volume the SDK returns, so it carries the id
                // assigned on creation.
                return VolumeResponse.of(sdkClient.volumeCreate(volumeMetadata));
            }

            @Override
            public VolumeAttachment attach(String proxyVmUuid, String diskExternalId, String path) {
                // Same SDK call as server().attachVolume; path is the requested device path.
                return sdkClient.volumeAttach(proxyVmUuid, diskExternalId, path);
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse detach(String proxyVmUuid, String diskExternalId) {
                // The SDK response is converted with fromSdk, unlike server().detachVolume, which
                // returns it raw.
                ActionResponse response = sdkClient.volumeDetach(proxyVmUuid, diskExternalId);
                return fromSdk(response);
            }

            @Override
            public OpenstackMessages messages() {
                // Cinder user messages read through the HTTP client.
                return httpClient.getMessages();
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse remove(String volumeExternalId) {
                // Deletes through the SDK client helper; the connector-level deleteVolume and
                // forceDeleteVolume call the block storage service directly.
                return fromSdk(sdkClient.volumeDelete(volumeExternalId));
            }

            @Override
            public DomainVolumeTransfer createTransfer(String volumeExternalId) {
                // Creates a transfer for the volume; the returned transfer is what acceptTransfer
                // needs.
                return sdkClient.createTransfer(volumeExternalId);
            }

            @Override
            public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer) {
                // Takes the transfer created by createTransfer; which project the volume moves to
                // depends on the current SDK client's scope.
                return sdkClient.acceptTransfer(volumeTransfer);
            }

            @Override
            public void update(String volumeId, VolumeUpdateParams params) {
                // Volume update parameters and metadata below are written through the HTTP client.
                httpClient.volumeUpdate(volumeId, params);
            }

            @Override
            public void updateMetadata(String volumeId, Map<String, String> metadata) {
                httpClient.volumeUpdateMetadata(volumeId, metadata);
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
                // isBootable is a boxed Boolean passed to the SDK unchanged; the result is
                // converted with fromSdk.
                ActionResponse actionResponse = sdkClient.updateBootableStatus(diskExternalId, isBootable);
                return fromSdk(actionResponse);
            }

            @Override
            public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
                // Lists the volumes attached to the server through the HTTP client.
                return httpClient.getAttachedVolumes(serverId);
            }

            @Override
            public String getStatus(String volumeId) {
                // The status is returned as a plain string from the SDK client.
                return sdkClient.volumeStatus(volumeId);
            }
        };
    }

    @Override
    public VolumeTypeOperations volumeType() {
        // Volume type view; both methods list through the same SDK call and map to different
        // types.
        return new VolumeTypeOperations() {
            @Override
            public List<VolumeTypeRecord> list() {
                return sdkClient.listVolumeTypes().stream()
                    .map(VolumeTypeRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<VolumeTypeResponse> listResponses() {
                List<? extends VolumeType> volumeTypes = sdkClient.listVolumeTypes();
                // Same SDK listing as list(), mapped to VolumeTypeResponse.
                return volumeTypes.stream().map(VolumeTypeResponse::of).collect(Collectors.toList());
            }
        };
    }

    @Override
    public SnapshotOperations snapshot() {
        // Snapshot view: volume snapshots go through the SDK, group snapshots, groups and group
        // types through the HTTP client.
        return new SnapshotOperations() {
            @Override
            public List<VolumeSnapshotRecord> list(Map<String, String> params) {
                // Parameters go to the SDK client as snapshot filters; toList makes the result
                // unmodifiable.
                return sdkClient.listSnapshots(params).stream()
                    .map(VolumeSnapshotRecord::of)
                    .toList();
            }

            @Override
            public VolumeSnapshotResponse get(String snapshotExternalId) {
                // Wraps the SDK snapshot lookup in a response object.
                return VolumeSnapshotResponse.of(sdkClient.getVolumeSnapshot(snapshotExternalId));
            }

            @Override
            public List<GroupSnapshotRecord> listGroupSnapshot() {
                // Group snapshots, groups and group types below are each read from an HTTP
                // response wrapper and mapped one entry at a time.
                return httpClient.listGroupSnapshots().getGroupSnapshots().stream()
                    .map(GroupSnapshotRecord::of)
                    .toList();
            }

            @Override
            public List<GroupRecord> listGroups() {
                return httpClient.listGroups().getGroups().stream()
                    .map(GroupRecord::of)
                    .collect(Collectors.toList());
            }

            @Override
            public List<GroupTypeRecord> listGroupTypes() {
                return httpClient.listGroupTypes().getGroupTypes().stream()
                    .map(GroupTypeRecord::of)
                    .collect(Collectors.toList());
            }
        };
    }

    @Override
    public List<ServiceRecord> serviceList() {
        // Compute services from the SDK client, each mapped to a ServiceRecord.
        return sdkClient.serviceList().stream().map(ServiceRecord::of).collect(Collectors.toList());
    }

    @Override
    public List<HypervisorResponse> hypervisorList() {
        // Hypervisors from the SDK client, each mapped to a HypervisorResponse.
        return sdkClient.hypervisorList().stream().map(HypervisorResponse::of).collect(Collectors.toList());
    }

    /**
     * Shared by getResponse and bootAndWaitActive; the node's Nova microversion property is read
     * again on every call.
     */
    private ServerResponse getServerResponse(String virtualMachineExternalUuid) {
        String novaVersion = new NodePropertiesFetcher().getProperty(NodeProperty.OPENSTACK_NOVA_API_MICROVERSION);
        // When the checker rates the configured microversion as at least 2.47, the server is read
        // on the header-free path, which reads the flavor id from the server and fetches that
        // flavor separately.
        if (NovaApiVersionChecker.isVersionAtLeast(novaVersion, "2.47")) {
            return getServerResponseWithNewNovaVersion(virtualMachineExternalUuid);
        }
        // For an older microversion the server is read with the current session headers and the
        // flavor is not fetched separately.
        Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
        return ServerResponse.of(server);
    }

    private ServerResponse getServerResponseWithNewNovaVersion(String virtualMachineExternalUuid) {
        // The current headers are kept so that the finally block can put them back after the
        // header-free lookup.
        Map<String, String> currentHeaders = sdkClient.getHeadersFromCurrentSession();
        try {
            // Clears the SDK headers and renews the session before the lookup, so the server read
            // below is sent without the session's extra headers.
            createSessionWithoutHeaders();
            final Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
            if (Objects.isNull(server)) {
                // The finally block restores the headers, so a missing server does not leave the
                // client without them.
                return null;
            }
            // The flavor is fetched while the session is still header-free; a missing flavor id
            // raises OpenStackConfigurationException, and the finally block still restores the
            // headers.
            FlavorResponse domainFlavor = fetchDomainFlavor(server);
            return ServerResponse.of(server, domainFlavor);
        } finally {
            // Runs on every exit, including exceptions from the lookup or the flavor fetch, so the
            // connector does not stay in the header-free session.
            createSessionWithCurrentHeaders(currentHeaders);
        }
    }

    private void createSessionWithCurrentHeaders(Map<String, String> currentHeaders) {
        // Gives the SDK client a fresh copy of the saved map, so it does not share the map
        // instance read before the lookup.
        sdkClient.headers(new HashMap<>(currentHeaders));
        // Renewal follows the header change, the same order as in createSessionWithoutHeaders.
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    private FlavorResponse fetchDomainFlavor(Server server) {
        String flavorId = fetchFlavorId(server);
        // Reads the full flavor by the id the server reports.
        Flavor flavor = sdkClient.flavorGet(flavorId);
        return FlavorResponse.of(flavor);
    }

    private static String fetchFlavorId(Server server) {
        // Only a null flavor id is checked; the id is read from the flavor reference embedded in
        // the server.
        String flavorId = server.getFlavor().getId();
        if (Objects.isNull(flavorId)) {
            throw new OpenStackConfigurationException("Flavor Id is null for the booted server: " + server.getId());
        }
        return flavorId;
    }

    private void createSessionWithoutHeaders() {
        // An empty mutable map, so the session carries no extra headers until they are restored.
        sdkClient.headers(new HashMap<>());
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    /**
     * The session of the SDK client, seen through the HTTP session interface.
     */
    @Override
    public HttpSessionContext httpSession() {
        // The returned context is bound to the SDK client held at the time of this call; a later
        // authorizeToProject does not change a context obtained earlier.
        return sdkSession(sdkClient);
    }

    @Override
    public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
        // Resolves the endpoint from the current SDK client's session for the given service.
        return sdkClient.getEndpointForService(service);
    }

    @Override
    public String getProjectExternalId() {
        return sdkClient.getProjectExternalId();
    }

    @Override
    public Optional<String> fetchNovaMicroversionHeader() {
        // Returns whatever Nova microversion header the SDK client currently holds, if any.
        return sdkClient.fetchNovaMicroversionHeader();
    }

    @Override
    public List<Volume> listVolumes(Map<String, String> filters) {
        // List.copyOf gives an unmodifiable list and throws if the SDK returns null.
        return List.copyOf(sdkClient.blockStorage().volumes().list(filters));
    }

    @Override
    public VolumeSnapshot getVolumeSnapshot(String snapshotId) {
        return sdkClient.blockStorage().snapshots().get(snapshotId);
    }

    @Override
    public List<? extends VolumeSnapshot> listVolumeSnapshots(Map<String, String> filters) {
        return sdkClient.blockStorage().snapshots().list(filters);
    }

    @Override
    public VolumeSnapshot createVolumeSnapshot(String volumeId, String name, boolean forced) {
        // Builds the snapshot request from the volume id, the name and the force flag; with force
        // set, Cinder also accepts a snapshot of an attached volume.
        return sdkClient.blockStorage().snapshots().create(Builders.volumeSnapshot()
            .volume(volumeId)
            .name(name)
            .force(forced)
            .build());
    }

    @Override
    public ActionResponse deleteVolumeSnapshot(String snapId) {
        // Deletes the snapshot through the SDK block storage service and returns the SDK response
        // unconverted.
        return sdkClient.blockStorage().snapshots().delete(snapId);
    }

    @Override
    public Volume createVolume(Volume volume) {
        // Volume creation and the deletions below call the block storage service directly and
        // return raw SDK types.
        return sdkClient.blockStorage().volumes().create(volume);
    }

    @Override
    public ActionResponse deleteVolume(String volumeId) {
        return sdkClient.blockStorage().volumes().delete(volumeId);
    }

    @Override
    public ActionResponse forceDeleteVolume(String volumeId) {
        // Forced deletion, as opposed to the plain delete above.
        return sdkClient.blockStorage().volumes().forceDelete(volumeId);
    }

    @Override
    public ActionResponse resetVolumeState(String volumeId, Volume.Status status) {
        // Sets the volume's recorded state to the given status through the SDK.
        return sdkClient.blockStorage().volumes().resetState(volumeId, status);
    }

    @Override
    public List<? extends org.openstack4j.openstack.storage.block.domain.AvailabilityZone> listVolumeAvailabilityZones() {
        // Availability zones of the block storage service.
        return sdkClient.blockStorage().zones().list();
    }

    @Override
    public List<? extends VolumeType> listVolumeTypes() {
        return sdkClient.blockStorage().volumes().listVolumeTypes();
    }

    @Override
    public String getTokenExternalId() {
        // Reads the id of the SDK client's current token on each call.
        return sdkClient.getToken().getId();
    }

    /**
     * The Neutron side of one server: its ports, the networks those ports are on, every security
     * group the project sees, and the floating IPs bound to its ports.
     */
    @Override
    public NeutronMetadata neutronMetadata(String serverId) {
        // All ports whose device id is the server id; the id sets built next are what filter
        // networks and floating IPs.
        List<PortDetailsResponse> ports = httpClient.portDetailsByDeviceId(serverId);
        Set<String> portIds = ports.stream().map(PortDetailsResponse::getExternalId).collect(Collectors.toSet());
        Set<String> networkIds = ports.stream().map(PortDetailsResponse::getNetworkExternalId).collect(Collectors.toSet());
        // All networks are listed and only those carrying one of the server's ports are kept; with
        // ports p1 and p2 both on network n1, networkIds is {n1} and one network remains.
        List<NeutronNetworkResponse> networks = httpClient.networksList(Set.of()).stream()
            .filter(network -> networkIds.contains(network.getId()))
            .toList();
        // Only floating IPs bound to one of the server's ports are kept; an IP bound to a port of
        // another device is dropped.
        List<NeutronFloatingIpResponse> floatingIps = httpClient.floatingIpList().stream()
            .filter(floatingIp -> portIds.contains(floatingIp.getPortId()))
            .toList();
        // Security groups are passed as listed, without filtering by the server's ports.
        return new NeutronMetadata(ports, networks, httpClient.listSecurityGroups(), floatingIps);
    }

    @Override
    public OpenStackSdkClient getClient() {
        // Returns the live field, so after authorizeToProject callers receive the new client.
        return sdkClient;
    }

    @Override
    public void authorizeToProject(OpenstackProject project, String password) {
        // The new login keeps the endpoint interface type of the current authentication context.
        Facing currentPerspective = fetchPerspective();
        // Replaces the SDK client with a password login to the context's host, user and domain id,
        // scoped to the project's uuid. The HTTP client is not rebuilt, and no session renewal
        // happens here.
        sdkClient = OpenStackRestSdkClient.of(
            OSFactory.builderV3()
                .endpoint(authenticationContext.getHost())
                .credentials(authenticationContext.getUser(), password, Identifier.byId(authenticationContext.getDomainId()))
                .perspective(currentPerspective)
                .scopeToProject(Identifier.byId(project.getUuid()))
                .authenticate()
        );
    }

    private Facing fetchPerspective() {
        // A missing interface type maps to an empty name; Facing.valueOf throws
        // IllegalArgumentException for any name that is not one of its constants.
        String endpointInterfaceName = Optional.ofNullable(authenticationContext.getEndpointInterfaceType())
            .map(EndpointInterfaceType::getName)
            .orElse("");
        return Facing.valueOf(endpointInterfaceName);
    }

    @Override
    public List<HostRecord> listHosts() {
        // Hosts from the SDK client, each mapped to a HostRecord.
        return sdkClient.hostList().stream()
            .map(HostRecord::of)
            .toList();
    }

    @Override
    public void refreshToTargetProject() {
        log.info("Scope token to target project {}, region {}, endpoint interface {} with headers {}", authenticationContext.getTargetProject(),
            authenticationContext.getRegion(), authenticationContext.getEndpointInterfaceType(), sdkClient.getHeadersFromCurrentSession());
        // Rescopes the SDK token to the context's target project and region, passing the session
        // headers currently set so they are kept.
        sdkClient.refreshTokenForTargetProject(authenticationContext.getTargetProject(),
            authenticationContext.getRegion(), sdkClient.getHeadersFromCurrentSession());
    }

    @Override
    public String getHypervisorManagerInternalId() {
        return authenticationContext.getHypervisorManagerInternalId();
    }

    @Override
    public boolean isEndpointInterfaceTypeEqual() {
        // The cast requires the SDK client's underlying client to be an OSClientSession; the
        // context's interface type must not be null.
        String clientEndpoint = ((OSClientSession)sdkClient.getClient()).getPerspective().toString();
        String targetEndpoint = authenticationContext.getEndpointInterfaceType().toString();
        // The two names are compared ignoring case, so a difference only in letter case still
        // counts as equal.
        return clientEndpoint.equalsIgnoreCase(targetEndpoint);
    }

    @Override
    public void refreshSession() {
        // Renews the current SDK client's session for the context's region, the same call used
        // during construction.
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    @Override
    public TokenRecord getToken() {
        return TokenRecord.of(sdkClient.getToken());
    }

    public static OpenstackConnectorProvider create(OpenStackSdkClient sdkClient,
                                                    OpenstackTask openstackTask,
                                                    OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                    OpenstackCertificateOperations certificateOperations,
                                                    ToggleClient toggleClient,
                                                    OpenstackProjectRepository projectRepository,
                                                    OpenstackNodeConfiguration nodeConfiguration) {
        // Task and config checks run before the SDK client null check, so a missing authentication
        // domain is reported first.
        preValidation(openstackTask, hypervisorManagerConfig);
        if (sdkClient == null) {
            throw new IllegalArgumentException("SDK client cannot be null.");
        }
        // Builds the HTTP client over the given SDK client's session, then builds the connector
        // through of.
        OpenstackConnectorProvider connector = initializeConnector(sdkClient, openstackTask, hypervisorManagerConfig,
                certificateOperations, toggleClient, projectRepository, nodeConfiguration);
        // Runs the validator on the finished connector before returning it.
        postValidation(connector);
        return connector;
    }

    /**
     * Builds the HTTP client on the SDK client's session, so both send the same token to the same
     * endpoints. The restore project is looked up only when the task names one; otherwise the
     * context receives a null target project.
     */
    private static OpenstackConnectorProvider initializeConnector(OpenStackSdkClient sdkClient,
                                                                  OpenstackTask openstackTask,
                                                                  OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                                  OpenstackCertificateOperations certificateOperations,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackProjectRepository projectRepository,
                                                                  OpenstackNodeConfiguration nodeConfiguration) {
        // Reads the restore project from the repository only when the task names one.
        OpenstackProject targetProject = targetProject(openstackTask, projectRepository);
        // Creates the HTTP transport from the certificate operations.
        OkHttpClient okHttpClient = certificateOperations.createOkHttpClient(10L);
        // The HTTP client is bound to this SDK client's session, so its endpoints, project and
        // token come from that client even after authorizeToProject replaces the field.
        OpenstackHttpClient httpClient = new OpenstackHttpClient(sdkSession(sdkClient), okHttpClient, toggleClient, nodeConfiguration);
        // The authentication context is mapped from the task's domain, the manager config and the
        // possibly null target project.
        return of(httpClient, sdkClient,
                OpenstackConnectorAuthenticationContextMapper.map(openstackTask.getAuthenticationDomain(), hypervisorManagerConfig, targetProject),
                toggleClient);
    }

    /**
     * Connector on the migrated HTTP client, authenticated with the authentication domain's
     * credentials and scoped to the task's restore project, or to the domain's default project
     * when the task names none. Its SDK side is scoped with the HTTP session's token.
     */
    public static OpenstackConnectorProvider createWithHttpClient(OpenstackTask openstackTask,
                                                                  OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                                  OpenstackCertificateOperations certificateOperations,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                                                  OpenstackProjectRepository projectRepository,
                                                                  OpenstackNodeConfiguration nodeConfiguration) {
        // Passes null for both the project id and the microversion.
        return createWithHttpClient(openstackTask, hypervisorManagerConfig, certificateOperations, toggleClient,
                authenticationDomainRepository, projectRepository, nodeConfiguration, null, null);
    }

    /**
     * As above, scoped to the given project id when there is one, with the Nova microversion
     * header pinned to the given value (null keeps the node's configured one).
     */
    public static OpenstackConnectorProvider createWithHttpClient(OpenstackTask openstackTask,
                                                                  OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                                  OpenstackCertificateOperations certificateOperations,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                                                  OpenstackProjectRepository projectRepository,
                                                                  OpenstackNodeConfiguration nodeConfiguration,
                                                                  String projectId,
                                                                  String novaMicroversion) {
        // Same task and config checks as create, before any repository access.
        preValidation(openstackTask, hypervisorManagerConfig);
        OpenstackAuthenticationDomain authenticationDomain = openstackTask.getAuthenticationDomain();
        OpenstackProject targetProject = targetProject(openstackTask, projectRepository);
        // The factory creates HTTP clients that log in with the authentication domain's
        // credentials.
        OpenstackHttpClientFactory httpClientFactory = OpenstackHttpClientFactory.create(certificateOperations,
                hypervisorManagerConfig, authenticationDomainRepository, toggleClient, nodeConfiguration, 10L);
        OpenstackHttpClient httpClient;
        // Scope precedence: an explicit projectId wins, then the task's restore project, then the
        // domain's default; a task with restore project R and projectId P is scoped to P.
        if (projectId != null) {
            httpClient = httpClientFactory.createClient(authenticationDomain, projectId, novaMicroversion);
        } else if (targetProject != null) {
            httpClient = httpClientFactory.createClient(authenticationDomain, targetProject.getUuid(), novaMicroversion);
        } else {
            httpClient = httpClientFactory.createDefaultClient(authenticationDomain);
        }
        // The SDK side of the connector is scoped by the HTTP client's token, so both clients act in
        // the same project without a second password login.
        OpenStackSdkClient sdkClient = sdkClientFromToken(httpClient, hypervisorManagerConfig, certificateOperations, toggleClient);
        // Pins the same microversion on the SDK client, so both clients send it.
        if (novaMicroversion != null) {
            sdkClient.setNovaMicroversionHeader(novaMicroversion);
        }
        // The context still gets the task's target project, even when the HTTP client was scoped
        // to an explicit projectId.
        OpenstackConnectorProvider connector = of(httpClient, sdkClient,
                OpenstackConnectorAuthenticationContextMapper.map(authenticationDomain, hypervisorManagerConfig, targetProject),
                toggleClient);
        return connector;
    }

    /**
     * Keystone token authentication with the HTTP session's token, scoped to the session's
     * project, on the manager's endpoint and interface type. Under the legacy certificate handling
     * the SSL context is built from the cached certificates; otherwise the registered certificate
     * source applies.
     */
    private static OpenStackSdkClient sdkClientFromToken(OpenstackHttpClient httpClient,
                                                        OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                        OpenstackCertificateOperations certificateOperations,
                                                        ToggleClient toggleClient) {
        // The HTTP session supplies the token and project used to authenticate the SDK client.
        HttpSessionContext session = httpClient.httpSession();
        // Every SDK client built here resolves endpoints through the project's endpoint resolver.
        Config config = Config.newConfig().withEndpointURLResolver(new OpenstackEndpointResolver());
        // With the toggle on, the certificate source is registered and no SSL context is set on
        // the config; with it off, the config gets an SSL context from the certificate operations.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            certificateOperations.registerCertificateSource();
        } else {
            config.withSSLContext(certificateOperations.createSslContext());
        }
        // A missing interface type maps to an empty name before Facing.valueOf, which throws for
        // any name that is not a constant.
        String endpointInterfaceName = Optional.ofNullable(hypervisorManagerConfig.getEndpointInterfaceType())
            .map(EndpointInterfaceType::getName)
            .orElse("");
        // Token authentication: the SDK reuses the HTTP session's token and project instead of
        // sending credentials again.
        OSClient.OSClientV3 client = OSFactory.builderV3()
            .endpoint(hypervisorManagerConfig.getUrl().toString())
            .withConfig(config)
            .token(session.getTokenExternalId())
            .scopeToProject(Identifier.byId(session.getProjectExternalId()))
            .perspective(Facing.valueOf(endpointInterfaceName))
            .authenticate();
        // Wraps the authenticated openstack4j client in the project's SDK client.
        OpenStackSdkClient sdkClient = OpenStackRestSdkClient.of(client);
        if (hypervisorManagerConfig.getRegion() != null) {
            sdkClient.useRegion(hypervisorManagerConfig.getRegion());
        }
        return sdkClient;
    }

    private static OpenstackProject targetProject(OpenstackTask openstackTask, OpenstackProjectRepository projectRepository) {
        // The presence check uses the restore project itself, while the repository lookup uses its
        // internal id.
        if (openstackTask.getRestoreProject() == null) {
            return null;
        }
        return projectRepository.get(openstackTask.getRestoreProjectInternalId());
    }

    /**
     * The authentication domain and the region are dereferenced while the connector is built.
     * These checks turn a missing value into an IllegalArgumentException with a readable message
     * before any repository access.
     */
    private static void preValidation(OpenstackTask openstackTask, OpenstackHypervisorManagerConfig hypervisorManagerConfig) {
        if (openstackTask == null || openstackTask.getAuthenticationDomain() == null) {
            throw new IllegalArgumentException("Authentication domain cannot be null. Provide authentication domain in the task configuration.");
        }
        if (hypervisorManagerConfig == null || hypervisorManagerConfig.getRegion() == null) {
            throw new IllegalArgumentException("HypervisorManager or region cannot be null.");
        }
    }

    /**
     * The SDK client's session seen through the HTTP session interface: its catalog endpoints,
     * its project and its token.
     */
    private static HttpSessionContext sdkSession(OpenStackSdkClient sdkClient) {
        // An anonymous adapter that forwards each call to the captured SDK client.
        return new HttpSessionContext() {
            @Override
            public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
                // Endpoint resolution is delegated to the SDK client on every call, so it follows
                // that client's current catalog.
                return sdkClient.getEndpointForService(service);
            }

            @Override
            public String getProjectExternalId() {
                return sdkClient.getProjectExternalId();
            }

            @Override
            public String getTokenExternalId() {
                // The token id is read from the SDK client on every call rather than captured
                // once.
                return sdkClient.getToken().getId();
            }
        };
    }

    private static void postValidation(OpenstackConnectorProvider connector) {
        // Validation is done by ConnectorValidator on the built connector; it runs after the
        // session has been renewed.
        ConnectorValidator.of(connector).validate();
    }

    public static OpenstackConnectorProvider

    of(HttpClientService httpClient, OpenStackSdkClient sdkClient, OpenstackAuthenticationContext authenticationDomain, ToggleClient toggleClient) {
        // Every connector built here gets its own session refresher.
        SdkSessionRefresher sessionRefresher = new SdkSessionRefresher();
        // Builds the connector, renewing the SDK session for the context's region first.
        OpenstackConnectorProvider connector = ofHttpAndSdkClients(httpClient, sdkClient, authenticationDomain, sessionRefresher, toggleClient);
        postValidation(connector);
        return connector;
    }

    public static OpenstackConnectorProvider ofHttpAndSdkClients(HttpClientService httpClient, OpenStackSdkClient sdkClient, OpenstackAuthenticationContext authenticationDomain, SessionRefresher sessionRefresher, ToggleClient toggleClient) {
        // The renewal happens before the connector exists, so a failing renewal leaves no
        // half-built connector behind.
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationDomain.getRegion());
        return new OpenstackConnector(httpClient, sdkClient, authenticationDomain, sessionRefresher, toggleClient);
    }

    /**
     * The getters below return the live fields; getSdkClient reflects a client swapped in by
     * authorizeToProject.
     */
    public HttpClientService getHttpClient() {
        return httpClient;
    }

    public OpenStackSdkClient getSdkClient() {
        return sdkClient;
    }

    public OpenstackAuthenticationContext getAuthenticationContext() {
        return authenticationContext;
    }

    public SessionRefresher getSessionRefresher() {
        return sessionRefresher;
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }

    /**
     * Private: connectors are built through the static factories, which renew the session first.
     */
    private OpenstackConnector(HttpClientService httpClient, OpenStackSdkClient sdkClient, OpenstackAuthenticationContext authenticationContext, SessionRefresher sessionRefresher, ToggleClient toggleClient) {
        this.httpClient = httpClient;
        this.sdkClient = sdkClient;
        this.authenticationContext = authenticationContext;
        this.sessionRefresher = sessionRefresher;
        this.toggleClient = toggleClient;
    }
}
