/*
 * Adapts OpenStack access to the engine's provider and inventory interfaces by sending each call
 * to either an openstack4j-based SDK client or a REST HTTP client, then converting the results
 * into engine records and responses. The static factories validate the task, authorize the HTTP
 * client, renew the SDK session for the configured region and run ConnectorValidator before
 * returning a connector. Resource groups such as servers, volumes, ports and snapshots are exposed
 * as anonymous operation objects that read the connector's fields on every call. sdkClient is the
 * one field reassigned after construction, by authorizeToProject. serverGetWithNewNovaVersion
 * temporarily clears and then restores the SDK session headers, renewing the session through the
 * SessionRefresher each time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackConfigurationException;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token.TokenRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.OpenstackHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.usecase.HttpClientService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.ClusterOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.DomainOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.ImageOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.KeyPairOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.NetworkOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.PortOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.ProjectOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.SecurityGroupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.ServerOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.SnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.VolumeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations.VolumeTypeOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.SdkSessionRefresher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.SessionRefresher;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.ActionResponse;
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
import org.openstack4j.openstack.internal.OSClientSession;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse.fromSdk;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.NovaApiVersionChecker.isVersionAtLeast;
import static java.util.stream.Collectors.toList;
import static org.openstack4j.model.common.Identifier.byId;

/**
 * Instances come only from the static factories because the constructor is private. Every factory
 * path, whether create, fromTask or of, ends in ofHttpAndSdkClients, so each connector starts with
 * an SDK session already renewed for the authentication context's region.
 */
public class OpenstackConnector implements OpenstackConnectorProvider, InventoryScopeClient {

    /**
     * Used by the REST-to-SDK fallback in listByHttpClient and by the scope log line in
     * refreshToTargetProject.
     */
    private static final Logger log = LogManager.getLogger(OpenstackConnector.class);
    /**
     * REST client that serves tags, metadata, locks, descriptions, group snapshots, groups, group
     * types, messages and several project lists. It is assigned once in the constructor and is not
     * rescoped when authorizeToProject replaces the SDK client.
     */
    private HttpClientService httpClient;
    /**
     * Backs most calls here. It is the only field reassigned after construction, by
     * authorizeToProject, so getClient, getSdkClient and every operation object always use
     * whichever client is current at call time.
     */
    private OpenStackSdkClient sdkClient;
    /**
     * Supplies the region for every session renewal, the host, user, domain id and endpoint
     * interface type for re-authentication, and the target project for refreshToTargetProject.
     */
    private AuthenticationContext authenticationContext;
    /**
     * Renews the SDK session for a region. The of factory always installs an SdkSessionRefresher,
     * while ofHttpAndSdkClients accepts one from the caller.
     */
    private SessionRefresher sessionRefresher;
    /**
     * Handed to the OpenStackRestSdkClient that authorizeToProject builds, so the replacement SDK
     * client is created with the same toggle client as the HTTP client.
     */
    private ToggleClient toggleClient;

    /**
     * Delegates to the current SDK client object only; the REST client's headers are not touched
     * by this call or by setApiMicroversionHeader.
     */
    @Override
    public void removeApiMicroversionHeader() {
        sdkClient.removeApiMicroversionHeader();
    }

    @Override
    public void setApiMicroversionHeader() {
        sdkClient.setApiMicroversionHeader();
    }

    /**
     * Goes through the REST client, unlike the other volume calls on the connector, which use the
     * SDK.
     */
    @Override
    public void volumeUpdateMetadata(String volumeId, Map<String, String> metadata) {
        httpClient.volumeUpdateMetadata(volumeId, metadata);
    }

    @Override
    public String groupTypeCreate(String groupTypeName) {
        return httpClient.groupTypeCreate(groupTypeName);
    }

    /**
     * Returns null when the SDK finds no server, whereas server().get throws for the same case.
     * The hypervisor manager type is carried into the converted record.
     */
    @Override
    public OsVirtualMachine getDetailedVm(String externalId, HypervisorManagerType hvmType) {
        Server osVm = sdkClient.virtualMachineDetails(externalId);
        if(osVm == null) {
            return null;
        }
        return OsVirtualMachine.of(osVm, hvmType);
    }

    /**
     * Authorizes only the REST client with the given credentials and domain; the SDK client and
     * its session are left as they are.
     */
    @Override
    public void login(String user, String password, String domainId) {
        httpClient.authorization(user, password, domainId);
    }

    /**
     * Lists flavors by sending is_public as the string "false". publicFlavorList sends "true", and
     * flavorList sends no such filter.
     */
    @Override
    public List<FlavorResponse> privateFlavorList() {
        return sdkClient
          .flavorList(Map.of("is_public", Boolean.FALSE.toString()))
          .stream()
          .map(FlavorResponse::of)
          .collect(toList());
    }

    @Override
    public List<FlavorResponse> publicFlavorList() {
        return sdkClient
          .flavorList(Map.of("is_public", Boolean.TRUE.toString()))
          .stream()
          .map(FlavorResponse::of)
          .collect(toList());
    }
    /**
     * Reduces each access entry to its tenant id, giving the ids of the projects granted access to
     * the given flavor.
     */
    @Override
    public List<String> listProjectsForFlavor(String externalId) {
        return sdkClient
          .projectAccessForFlavor(externalId)
          .stream()
          .map(FlavorAccess::getTenantId)
          .collect(toList());
    }
    /**
     * Each call builds a new anonymous object whose methods read this connector's fields when
     * invoked, so an instance obtained earlier follows a later authorizeToProject. Lookup by name
     * uses REST, while create and list use the SDK.
     */
    @Override public KeyPairOperations keyPair() {
        return new KeyPairOperations() {
            @Override
            public OsKeyPair detailsByName(String name) {
                var response = httpClient.keyPairDetails(name);
                // A null REST response is turned into a RuntimeException naming the key pair, so
                // callers never receive a null OsKeyPair from this method.
                if(response == null) {
                    throw new RuntimeException("Key pair not found: " + name);
                }
                return OsKeyPair.of(response);
            }
            @Override
            public KeyPairRecord create(String keyPairName, String publicKey) {
                Keypair keyPair = sdkClient.keyPairCreate(keyPairName, publicKey);
                return KeyPairRecord.of(keyPair);
            }
            @Override
            public List<OsKeyPair> list() {
                return sdkClient
                  .keyPairList()
                  .stream()
                  .map(OsKeyPair::of)
                  .toList();
            }
        };
    }

    /**
     * All port calls go through the SDK client. Each result is converted to a PortRecord, except
     * remove and update, which return nothing.
     */
    @Override
    public PortOperations port() {
        return new PortOperations() {
            @Override
            public PortRecord create(Port port) {
                return PortRecord.of(sdkClient.portCreate(port));
            }
            @Override
            public List<PortRecord> list() {
                return sdkClient
                  .listPorts()
                  .stream()
                  .map(PortRecord::of)
                  .toList();
            }
            @Override
            public void remove(String externalId) {
                sdkClient.portRemove(externalId);
            }
            // Forwards the caller's PortListOptions to the SDK; the no-argument list above passes
            // no options.
            @Override
            public List<PortRecord> list(PortListOptions listOptions) {
                return sdkClient
                  .listPorts(listOptions)
                  .stream()
                  .map(PortRecord::of)
                  .collect(toList());
            }
            // The whole Port object is sent, so the caller must build it with the target security
            // groups already set on it.
            @Override
            public void update(Port updatedPortWithTargetSecurityGroup) {
                sdkClient.portUpdate(updatedPortWithTargetSecurityGroup);
            }
        };
    }

    /**
     * All security group calls go through the SDK. get, list and create convert their results to
     * SecurityGroupRecord, while addRule only submits the rule.
     */
    @Override
    public SecurityGroupOperations securityGroup() {
        return new SecurityGroupOperations() {
            @Override
            public SecurityGroupRecord get(String externalId) {
                return SecurityGroupRecord.of(sdkClient.securityGroupGet(externalId));
            }
            @Override
            public List<SecurityGroupRecord> list() {
                return sdkClient
                  .listSecurityGroups()
                  .stream()
                  .map(SecurityGroupRecord::of)
                  .collect(toList());
            }
            @Override
            public SecurityGroupRecord create(SecurityGroup forCreation) {
                return SecurityGroupRecord.of(sdkClient.securityGroupCreate(forCreation));
            }
            @Override
            public void addRule(SecurityGroupRule build) {
                sdkClient.securityGroupRuleCreate(build);
            }
        };
    }

    /**
     * Server operations mix both clients: lookups, listing by SDK, attach, detach, remove and boot
     * use the SDK, while tags, metadata, description, locks and httpGet use REST.
     */
    @Override
    public ServerOperations server() {
        return new ServerOperations() {
            @Override
            public OsVirtualMachine get(String vmExternalId) {
                Server server = sdkClient.virtualMachineDetails(vmExternalId);
                // An unknown id becomes an IllegalArgumentException carrying the id, unlike
                // getDetailedVm, which returns null.
                if(server==null){
                    throw new IllegalArgumentException("The server for the following ID cannot be found in OpenStack environment:" +
                      " " + vmExternalId);
                }
                return OsVirtualMachine.of(server);
            }

            @Override
            public List<OsVirtualMachine> listAll() {
                return sdkClient.serverListAll().stream().map(OsVirtualMachine::of).collect(toList());
            }

            // Tries REST first. Any exception, runtime ones included, is logged with only its
            // message, and the same params are then retried through listBySdk. If the SDK call
            // also fails, that exception propagates to the caller.
            @Override
            public List<OsVirtualMachine> listByHttpClient(Map<String, String> params) {
                try {
                    return httpClient
                      .virtualMachineDetailsList(params)
                      .stream()
                      .map(OsVirtualMachine::of)
                      .toList();
                } catch (Exception e) {
                    log.error("Failed to fetch virtual machines via http client: {}", e.getMessage());
                    return listBySdk(params);
                }
            }

            // Passes the same params map to the SDK listing, so the HTTP and SDK paths receive
            // identical filters.
            @Override
            public List<OsVirtualMachine> listBySdk(Map<String, String> params) {
                return sdkClient.listVms(params)
                  .stream()
                  .map(OsVirtualMachine::of)
                  .collect(toList());
            }

            @Override
            public List<String> tags(String serverExternalId) {
                return List.of();
            }

            // Returns the raw openstack4j ActionResponse, whereas the connector's own volumeDetach
            // wraps the same SDK call with fromSdk.
            @Override
            public ActionResponse detachVolume(String proxyVmExternalId, String diskExternalId) {
                return sdkClient.volumeDetach(proxyVmExternalId, diskExternalId);
            }

            @Override
            public VolumeAttachment attachVolume(String proxyVmUuid, String diskUuid, String path) {
                return sdkClient.volumeAttach(proxyVmUuid, diskUuid, path);
            }

            // The engine's ActionResponse is written fully qualified because the openstack4j
            // ActionResponse is imported under the same simple name. fromSdk converts the SDK
            // result into the engine type.
            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse remove(String instanceExternalId) {
                return fromSdk(sdkClient.removeInstance(instanceExternalId));
            }

            @Override
            public VirtualMachineDetailsResponse httpGet(String virtualMachineExternalUuid) {
                return httpClient.virtualMachineDetails(virtualMachineExternalUuid);
            }

            @Override
            public void lock(String serverId) {
                httpClient.lockServer(serverId);
            }

            // Same as the one-argument lock but forwards a reason string to the REST client.
            @Override
            public void lock(String serverId, String reason) {
                httpClient.lockServer(serverId, reason);
            }

            @Override
            public void updateTags(String serverId, List<String> tags) {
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

            // Boots through the SDK, passing intExact through unchanged, then reloads the server
            // by id through serverGet. The returned response therefore follows the same
            // microversion choice, including the separate flavor lookup, as a plain serverGet.
            @Override
            public ServerResponse bootAndWaitActive(ServerCreate server, int intExact) {
                var serverResponse = sdkClient.bootAndWaitActive(server, intExact);
                return serverGet(serverResponse.getId());
            }

            // Same REST call as the connector's top-level getServerTags.
            @Override
            public List<String> getTags(String serverId) {
                return httpClient.getServerTags(serverId);
            }
        };
    }

    /**
     * Both listings stamp each record with the given hypervisor manager internal id. Global and
     * local clusters come from separate SDK calls.
     */
    @Override
    public ClusterOperations cluster() {
        return new ClusterOperations() {
            @Override
            public List<HypervisorClusterRecord> globalList(String hvmInternalId) {
                return sdkClient
                  .globalClusterList()
                  .stream()
                  .map(cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                  .collect(toList());
            }
            @Override
            public List<HypervisorClusterRecord> localList(String hvmInternalId) {
                return sdkClient
                  .localClusterList()
                  .stream()
                  .map(cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                  .collect(toList());
            }
        };
    }

    @Override
    public ImageOperations image() {
        return new ImageOperations() {
            @Override
            public ImageRecord get(String externalId) {
                return ImageRecord.of(sdkClient.imageGet(externalId));
            }
            // The filtering map is handed to the SDK unchanged; listAll uses a separate SDK call
            // that takes no filters.
            @Override
            public List<ImageRecord> list(Map<String, String> filteringParams) {
                return sdkClient
                  .imageList(filteringParams)
                  .stream()
                  .map(ImageRecord::of)
                  .collect(toList());
            }
            @Override
            public List<ImageRecord> listAll() {
                return sdkClient
                  .imageListAll()
                  .stream()
                  .map(ImageRecord::of)
                  .collect(toList());
            }
            @Override
            public ImageRecord create(Image image) {
                sdkClient.imageCreate(image);
                return ImageRecord.of(image);
            }
        };
    }

    /**
     * list uses the SDK. listHttp and listAvailableProjects unwrap the REST wrapper's getProjects,
     * and listByUserId returns the REST client's records directly without conversion.
     */
    @Override
    public ProjectOperations project() {
        return new ProjectOperations() {
            @Override
            public List<ProjectRecord> list() {
                return sdkClient.projectList()
                  .stream()
                  .map(ProjectRecord::from)
                  .collect(toList());
            }
            @Override
            public List<ProjectRecord> listHttp() {
                return httpClient
                  .listProjects()
                  .getProjects()
                  .stream()
                  .map(ProjectRecord::from)
                  .toList();
            }
            @Override
            public List<ProjectRecord> listAvailableProjects() {
                return httpClient
                  .listAvailableProjects()
                  .getProjects()
                  .stream()
                  .map(ProjectRecord::from)
                  .toList();
            }
            @Override
            public List<ProjectRecord> listByUserId(String userId) {
                return httpClient.projectListByUserId(userId);
            }
        };
    }

    @Override
    public DomainOperations domain() {
        return new DomainOperations() {
            @Override
            public List<DomainRecord> list() {
                // Only the domain listing renews the SDK session for the context region before it
                // runs; getByName and getById use the session as it stands.
                sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
                return sdkClient.domainList()
                  .stream()
                  .map(DomainRecord::of)
                  .collect(toList());
            }

            @Override
            public List<DomainRecord> getByName(String domainName) {
                return sdkClient.getDomainByName(domainName)
                  .stream()
                  .map(DomainRecord::of)
                  .toList();
            }

            @Override
            public DomainRecord getById(String domainExternalId) {
                // An empty Optional from the SDK is turned into an OpenStackConfigurationException
                // that names the domain id.
                return sdkClient.getDomainByExternalId(domainExternalId)
                  .map(DomainRecord::of)
                  .orElseThrow(() -> new OpenStackConfigurationException("Domain with id " + domainExternalId + " not found"));
            }
        };
    }
    @Override
    public NetworkOperations network() {
        return new NetworkOperations() {
            @Override
            public List<NetworkRecord> list() {
                // Same SDK call as networkList, but with an empty set of names, and it converts to
                // NetworkRecord instead of OsNetwork.
                return sdkClient
                  .networksList(Set.of())
                  .stream()
                  .map(NetworkRecord::of)
                  .collect(toList());
            }
            @Override
            public SubnetRecord createSubnet(Subnet subnet) {
                return SubnetRecord.of(sdkClient.subnetCreate(subnet));
            }
        };
    }

    @Override
    public VolumeOperations volume() {
        return new VolumeOperations() {
            @Override
            public VolumeActionResponse migrate(String volumeExternalId, String volumeTypeToHost) {
                return VolumeActionResponse.of(sdkClient.volumeMigrate(volumeExternalId, volumeTypeToHost));
            }
            // Sends the volume action with the given volume type id through REST rather than the
            // SDK.
            @Override
            public void action(String volumeExternalId, String volumeTypeExternalId) {
                httpClient.volumeAction(volumeExternalId, volumeTypeExternalId);
            }
            @Override
            public List<VolumeRecord> list() {
                List<? extends Volume> volumes = sdkClient.listVolumes();
                // A null or empty SDK result yields Collections.emptyList, an immutable list, so
                // callers must not add to what they receive in that case.
                if(volumes!=null && !volumes.isEmpty()){
                    return volumes
                      .stream()
                      .map(VolumeRecord::of)
                      .collect(toList());
                }
                return Collections.emptyList();
            }
            @Override
            public List<VolumeRecord> list(Map<String, String> params) {
                List<? extends Volume> volumes = sdkClient.listVolumes(params);
                if(volumes!=null && !volumes.isEmpty()){
                    return volumes
                      .stream()
                      .map(VolumeRecord::of)
                      .collect(toList());
                }
                return Collections.emptyList();
            }

            // Uses the same SDK lookup as the connector's volumeGet and getVmDiskDetails; the
            // three differ only in the type they wrap the Volume in.
            @Override
            public VolumeRecord get(String externalId) {
                return VolumeRecord.of(sdkClient.getVmDiskDetails(externalId));
            }

            @Override
            public VolumeResponse create(Volume volumeMetadata) {
                return VolumeResponse.of(sdkClient.volumeCreate(volumeMetadata));
            }
            @Override
            public VolumeAttachment attach(String proxyVmUuid, String diskExternalId, String path) {
                return sdkClient.volumeAttach(proxyVmUuid, diskExternalId, path);
            }

            @Override
            public OpenstackMessages messages() {
                return httpClient.getMessages();
            }

            @Override
            public eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse remove(String volumeExternalId) {
                return fromSdk(sdkClient.volumeDelete(volumeExternalId));
            }

            @Override
            public DomainVolumeTransfer createTransfer(String volumeExternalId) {
                return sdkClient.createTransfer(volumeExternalId);
            }

            // Accepts a DomainVolumeTransfer, such as the one createTransfer returns, and returns
            // the SDK's resulting transfer.
            @Override
            public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer) {
                return sdkClient.acceptTransfer(volumeTransfer);
            }
            @Override
            public void update(String volumeId, VolumeUpdateParams params) {
                httpClient.volumeUpdate(volumeId, params);
            }

            // Attached volumes for a server come from REST, while
            // volumeIdsAttachedToVirtualMachine gets ids for a VM through the SDK.
            @Override
            public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
                return httpClient.getAttachedVolumes(serverId);
            }

            // Returns the status string exactly as the SDK reports it.
            @Override
            public String getStatus(String volumeId) {
                return sdkClient.volumeStatus(volumeId);
            }
        };
    }

    @Override
    public VolumeTypeOperations volumeType() {
        return new VolumeTypeOperations() {
            @Override
            public List<VolumeTypeRecord> list() {
                // Reaches the block storage service through the SDK's accessors directly, while
                // the connector's volumeTypeList uses sdkClient.listVolumeTypes and returns
                // VolumeTypeResponse instead.
                return sdkClient.blockStorage().volumes().listVolumeTypes()
                  .stream()
                  .map(VolumeTypeRecord::of)
                  .collect(toList());
            }
        };
    }

    /**
     * Volume snapshots are listed through the SDK with caller params. Group snapshots, groups and
     * group types come from REST wrapper objects that are unwrapped before conversion.
     */
    @Override
    public SnapshotOperations snapshot() {
        return new SnapshotOperations() {
            @Override
            public List<VolumeSnapshotRecord> list(Map<String, String> params) {
                return sdkClient
                  .listSnapshots(params)
                  .stream()
                  .map(VolumeSnapshotRecord::of)
                  .toList();
            }

            @Override
            public List<GroupSnapshotRecord> listGroupSnapshot() {
                return httpClient
                  .listGroupSnapshots()
                  .getGroupSnapshots()
                  .stream()
                  .map(GroupSnapshotRecord::of)
                  .toList();
            }

            @Override
            public List<GroupRecord> listGroups() {
                return httpClient
                  .listGroups()
                  .getGroups()
                  .stream()
                  .map(GroupRecord::of)
                  .collect(toList());
            }

            @Override
            public List<GroupTypeRecord> listGroupTypes() {
                return httpClient.listGroupTypes()
                  .getGroupTypes()
                  .stream()
                  .map(GroupTypeRecord::of)
                  .collect(toList());
            }
        };
    }

    /**
     * Passes the caller's network names to the SDK and converts each result to OsNetwork.
     */
    @Override
    public List<OsNetwork> networkList(Set<String> networkNames) {
        return sdkClient
          .networksList(networkNames)
          .stream()
          .map(OsNetwork::of)
          .collect(toList());
    }

    @Override
    public  List<NetworkInterfaceCardRecord> nicList(){
        return sdkClient.getNetworkInterfaceCards().stream()
                .map(NetworkInterfaceCardRecord::of)
                .collect(toList());
    }

    @Override
    public List<VolumeTypeResponse> volumeTypeList() {
        List<? extends VolumeType> volumeTypes = sdkClient.listVolumeTypes();
        return volumeTypes.stream().map(VolumeTypeResponse::of).collect(toList());
    }

    @Override
    public VirtualMachineDiskDetailsRecord getVmDiskDetails(String id) {
        Volume vmDiskDetails = sdkClient.getVmDiskDetails(id);
        return VirtualMachineDiskDetailsRecord.of(vmDiskDetails);
    }

    @Override
    public List<ServiceRecord> serviceList() {
        return sdkClient.serviceList().stream().map(ServiceRecord::of).collect(toList());
    }

    @Override
    public List<HypervisorResponse> hypervisorList() {
        return sdkClient.hypervisorList().stream().map(HypervisorResponse::of).collect(toList());
    }

    /**
     * Tags every listed VM with the given hypervisor manager type during conversion.
     */
    @Override
    public List<OsVirtualMachine> listVms(HypervisorManagerType hvmType) {
        List<? extends Server> vms = sdkClient.listVms();
        return vms.stream()
          .map(osVM -> OsVirtualMachine.of(osVM, hvmType))
          .collect(toList());
    }

    @Override
    public  List<String> volumeIdsAttachedToVirtualMachine(String virtualMachineExternalUuid){
        return sdkClient.virtualMachineVolumeIds(virtualMachineExternalUuid);
    }

    /**
     * Creates a NodePropertiesFetcher on each call to read the configured Nova microversion. When
     * isVersionAtLeast reports that value at or above "2.47", the request takes the header-less
     * path with a separate flavor lookup; otherwise it is a plain SDK get.
     */
    @Override
    public ServerResponse serverGet(String virtualMachineExternalUuid){
        String novaVersion = new NodePropertiesFetcher().getProperty(NodeProperty.OPENSTACK_NOVA_API_MICROVERSION);
        if(isVersionAtLeast(novaVersion, "2.47")) {
            return serverGetWithNewNovaVersion(virtualMachineExternalUuid);
        }
        Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
        return ServerResponse.of(server);
    }

    /**
     * Override of the provider method, also called directly by serverGet and, through serverGet,
     * by bootAndWaitActive.
     */
    @Override
    public ServerResponse serverGetWithNewNovaVersion(String virtualMachineExternalUuid) {
        /* Fetch the server and its flavor without the current session headers, then restore them */
        Map<String,String> currentHeaders = sdkClient.getHeadersFromCurrentSession();
        // Clearing the headers and renewing the session happens only after the current headers are
        // captured, so the finally block has the original values to restore.
        createSessionWithoutHeaders();
        try {
            Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
            // Returning null here still runs the finally block, so the headers are restored on
            // every exit, including exceptions thrown by the flavor lookup.
            if (server == null) {
                return null;
            }
            // The flavor is also fetched while the headers are empty, because restoring only
            // happens in finally.
            FlavorResponse domainFlavor = fetchDomainFlavor(server);
            return ServerResponse.of(server, domainFlavor);
        } finally {
            createSessionWithCurrentHeaders(currentHeaders);
        }
    }

    /**
     * Copies the captured map into a new HashMap before handing it to the client, then renews the
     * session for the context region, in the same way as createSessionWithoutHeaders.
     */
    private void createSessionWithCurrentHeaders(Map<String, String> currentHeaders) {
        sdkClient.headers(new HashMap<>(currentHeaders));
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    private FlavorResponse fetchDomainFlavor(Server server) {
        String flavorId = fetchFlavorId(server);
        Flavor flavor = sdkClient.flavorGet(flavorId);
        return FlavorResponse.of(flavor);
    }

    /**
     * Throws OpenStackConfigurationException naming the server id when the server's flavor carries
     * no id, so flavorGet is never called with null.
     */
    private static String fetchFlavorId(Server server) {
        String flavorId = server.getFlavor().getId();
        if (flavorId == null) {
            throw new OpenStackConfigurationException("Flavor Id is null for the booted server: " + server.getId());
        }
        return flavorId;
    }

    /**
     * Installs a fresh, mutable, empty header map instead of clearing the client's existing one,
     * then renews the session for the context region.
     */
    private void createSessionWithoutHeaders() {
        sdkClient.headers(new HashMap<>());
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    /**
     * Wraps the SDK Volume as a VolumeResponse.
     */
    @Override
    public VolumeResponse volumeGet(String vmDiskExternalId) {
        Volume volume = sdkClient.getVmDiskDetails(vmDiskExternalId);
        return VolumeResponse.of(volume);
    }

    /**
     * The Boolean is passed through as is, and the SDK result is converted with fromSdk.
     */
    @Override
    public eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
        var actionResponse = sdkClient.updateBootableStatus(diskExternalId, isBootable);
        return fromSdk(actionResponse);
    }

    @Override
    public eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse volumeDetach(String proxyVmUuid, String dikExternalId) {
        var response = sdkClient.volumeDetach(proxyVmUuid, dikExternalId);
        return fromSdk(response);
    }

    /**
     * Converts the raw SDK VolumeAttachment into the engine's Attachment, whereas
     * server().attachVolume and volume().attach return the raw attachment.
     */
    @Override
    public Attachment volumeAttach(String proxyVmUuid, String diskExternalId, String path) {
        VolumeAttachment attachment = sdkClient.volumeAttach(proxyVmUuid, diskExternalId, path);
        return Attachment.of(attachment);
    }

    /**
     * Endpoint resolution is left to the SDK client, which can throw MalformedURLException when
     * building the URL.
     */
    @Override
    public URL getEndpointForService(OpenstackService openstackService) throws MalformedURLException {
        return sdkClient.getEndpointForService(openstackService);
    }

    /**
     * Uploads the file payload for an existing image id and converts the SDK response with
     * fromSdk.
     */
    @Override
    public eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse imageUploadPayload(String imageExternalId, Payload<File> payload) {
        var response = sdkClient.imageUploadPayload(imageExternalId, payload);
        return fromSdk(response);
    }

    @Override
    public FloatingIpRecord floatingIpCreate(NetFloatingIP newFloatingIp) {
        return FloatingIpRecord.of(sdkClient.floatingIpCreate(newFloatingIp));
    }

    @Override
    public FlavorRecord flavorGet(String externalId){
        Flavor flavor = sdkClient.flavorGet(externalId);
        return FlavorRecord.of(flavor);
    }

    @Override
    public FlavorRecord flavorCreate(Flavor newFlavor) {
        Flavor flavor = sdkClient.flavorCreate(newFlavor);
        return FlavorRecord.of(flavor);
    }

    @Override
    public void flavorAddProjectAccess(String flavorId, String projectId) {
        sdkClient.flavorAddProjectAccess(flavorId, projectId);
    }

    /**
     * Returns the SDK's boolean result unchanged.
     */
    @Override
    public boolean flavorDelete(String flavorExternalId) {
        return sdkClient.flavorDelete(flavorExternalId);
    }

    /**
     * Returns the current SDK client, which differs from the one passed to the factory once
     * authorizeToProject has run; getSdkClient returns the same field.
     */
    @Override
    public OpenStackSdkClient getClient() {
        return sdkClient;
    }

    /**
     * Builds a new Keystone v3 authentication against the context host, using the context user,
     * the password given here and the context domain id, and scopes it to the project's uuid.
     * authenticate() logs in before the assignment, so a failure leaves the old client in place.
     * The REST client and the authentication context are not changed, and no SessionRefresher
     * renewal is done here.
     */
    @Override
    public void authorizeToProject(Project project, String password) {
        // The perspective is taken from the authentication context, so the new client uses the
        // same endpoint interface as configured for the connector.
        final Facing currentPerspective = fetchPerspective();
        sdkClient = OpenStackRestSdkClient.of(
          OSFactory.builderV3()
            .endpoint(authenticationContext.getHost())
            .credentials(authenticationContext.getUser(), password, byId(authenticationContext.getDomainId()))
            .perspective(currentPerspective)
            .scopeToProject(byId(project.getUuid()))
            .authenticate(), toggleClient);
    }

    /**
     * Converts the context's endpoint interface name into a Facing constant with Facing.valueOf,
     * which is case-sensitive and needs an exact constant name. When no type is set, the empty
     * string is passed, and valueOf rejects it with IllegalArgumentException because no enum
     * constant can have an empty name.
     */
    private Facing fetchPerspective() {
        String endpointInterfaceName = Optional.ofNullable(authenticationContext.getEndpointInterfaceType())
          .map(EndpointInterfaceType::getName)
          .orElse("");
        return Facing.valueOf(endpointInterfaceName);
    }

    @Override
    public VolumeSnapshotResponse getVolumeSnapshot(String snapshotExternalId) {
        return VolumeSnapshotResponse.of(sdkClient.getVolumeSnapshot(snapshotExternalId));
    }

    @Override
    public List<HostRecord> listHosts() {
        return sdkClient.hostList()
          .stream()
          .map(HostRecord::of)
          .toList();
    }

    /**
     * Logs the project, region, interface and current headers before asking the SDK client to
     * rescope its token. The same current session headers are passed along with the target project
     * and region.
     */
    @Override
    public void refreshToTargetProject() {
        log.info("Scope token to target project {}, region {}, endpoint interface {} with headers {}",
          authenticationContext.getTargetProject(),
          authenticationContext.getRegion(),
          authenticationContext.getEndpointInterfaceType(),
          sdkClient.getHeadersFromCurrentSession());
        sdkClient.refreshTokenForTargetProject(
          authenticationContext.getTargetProject(),
          authenticationContext.getRegion(),
          sdkClient.getHeadersFromCurrentSession());
    }

    @Override
    public String getHypervisorManagerInternalId() {
        return authenticationContext.getHypervisorManagerInternalId();
    }

    /**
     * Casts the SDK's client to OSClientSession to read its perspective, so this requires
     * getClient to return such a session and the context to have an endpoint interface type set.
     * The two string forms are compared ignoring case, so PUBLIC and public count as equal.
     */
    @Override
    public boolean isEndpointInterfaceTypeEqual() {
        String clientEndpoint = ((OSClientSession) sdkClient.getClient()).getPerspective().toString();
        String targetEndpoint = authenticationContext.getEndpointInterfaceType().toString();
        return clientEndpoint.equalsIgnoreCase(targetEndpoint);
    }

    /**
     * Renews the current SDK client's session for the context region without changing its headers.
     */
    @Override
    public void refreshSession() {
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    @Override
    public TokenRecord getToken() {
        return TokenRecord.of(sdkClient.getToken());
    }

    /**
     * Lists every flavor through the SDK's compute API with no is_public filter, unlike
     * privateFlavorList and publicFlavorList.
     */
    @Override
    public List<FlavorResponse> flavorList() {
        return sdkClient.compute().flavors().list()
          .stream()
          .map(FlavorResponse::of)
          .toList();
    }

    @Override
    public List<String> getServerTags(String serverId) {
        return httpClient.getServerTags(serverId);
    }

    /**
     * preValidation runs first, so a missing authentication domain, hypervisor manager, region or
     * SDK client fails before the password lookup or any network call. ConnectorValidator runs
     * inside of and then again here, so it is applied twice on this path.
     */
    public static OpenstackConnectorProvider create(OpenStackSdkClient sdkClient, Task task, ToggleClient toggleClient) {
        preValidation(sdkClient, task);
        OpenstackConnectorProvider connector = initializeConnector(sdkClient, task, toggleClient);
        postValidation(connector);
        return connector;
    }

    private static OpenstackConnectorProvider initializeConnector(OpenStackSdkClient sdkClient, Task task, ToggleClient toggleClient) {
        AuthenticationDomain authenticationDomain = task.getAuthenticationDomain();
        // The password is not stored on the task; it is read from the registry by the
        // authentication domain's guid.
        String password = Registry.repo().authDomain().getPassword(authenticationDomain.getGuid());

        Project targetProject = null;
        // The target project stays null unless the task has a restore project, and it is then
        // loaded from the registry by the task's restore project internal id.
        if(task.getRestoreProject() != null){
            targetProject = Registry.repo().project().get(task.getRestoreProjectInternalId());
        }

        // The OkHttp client comes from the certificate handling wrapper chosen by the current
        // release toggle, for the task's hypervisor manager; the value 10 is passed through as
        // given.
        OkHttpClient okHttpClient = CertificateHandlingWrapperFactory.
          createByCurrentReleaseToggle().
          getOkHttpClient(task.getHypervisorManager(),task,10);
        // The REST client is built on the SDK's underlying client and authorized right away,
        // before the connector exists, so REST calls work as soon as create returns.
        OpenstackHttpClient httpClient = new OpenstackHttpClient(sdkClient.getClient(), okHttpClient, toggleClient);
        httpClient.authorization(authenticationDomain.getUser(), password, authenticationDomain.getDomainId());
        // The authentication context combines the authentication domain, the possibly null target
        // project and the hypervisor manager, which supplies the region used for session renewal.
        return OpenstackConnector.of(httpClient, sdkClient,
                AuthenticationContext.of(task.getAuthenticationDomain(), targetProject, task.getHypervisorManager()),
                toggleClient);
    }

    /**
     * Checks run in a fixed order, so a task missing both an authentication domain and a
     * hypervisor manager reports the authentication domain first.
     */
    private static void preValidation(OpenStackSdkClient sdkClient, Task task) {
        if(task.getAuthenticationDomain() == null) {
            throw new IllegalArgumentException("Authentication domain cannot be null. Provide authentication domain in the task configuration.");
        }
        // The short-circuit OR keeps getRegion from being called on a null hypervisor manager.
        if(task.getHypervisorManager() == null || task.getHypervisorManager().getRegion() == null) {
            throw new IllegalArgumentException("HypervisorManager or region cannot be null.");
        }
        if(sdkClient == null) {
            throw new IllegalArgumentException("SDK client cannot be null.");
        }
    }

    private static void postValidation(OpenstackConnectorProvider connector) {
        ConnectorValidator.of(connector).validate();
    }

    /**
     * Always installs a new SdkSessionRefresher and runs ConnectorValidator on the result, so
     * connectors from this factory are validated with an already renewed session.
     */
    public static OpenstackConnectorProvider of(HttpClientService httpClient, OpenStackSdkClient sdkClient, AuthenticationContext authenticationDomain, ToggleClient toggleClient) {
        SessionRefresher sessionRefresher = new SdkSessionRefresher();
        OpenstackConnectorProvider connector = ofHttpAndSdkClients(httpClient, sdkClient, authenticationDomain, sessionRefresher, toggleClient);
        postValidation(connector);
        return connector;
    }

    /**
     * Renews the session for the context region before construction but runs no validator; callers
     * that use this factory directly get an unvalidated connector and must supply their own
     * refresher.
     */
    public static OpenstackConnectorProvider ofHttpAndSdkClients(HttpClientService httpClient, OpenStackSdkClient sdkClient, AuthenticationContext authenticationDomain, SessionRefresher  sessionRefresher, ToggleClient toggleClient) {
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationDomain.getRegion());
        return new OpenstackConnector(httpClient, sdkClient, authenticationDomain, sessionRefresher, toggleClient);
    }

    /**
     * Takes the SDK client from the registry's scope client, then follows the full create path
     * with its validation and REST authorization.
     */
    public static OpenstackConnectorProvider fromTask(Task task, OpenstackClientRegistry clientRegistry, ToggleClient toggleClient) {
        OpenStackSdkClient sdkClient = clientRegistry.scopeClientFromOnlyTask();
        return create(sdkClient, task, toggleClient);
    }

    /**
     * These getters return the collaborators as currently held; getSdkClient reflects any
     * replacement made by authorizeToProject.
     */
    public HttpClientService getHttpClient() {
        return httpClient;
    }

    public OpenStackSdkClient getSdkClient() {
        return sdkClient;
    }

    public AuthenticationContext getAuthenticationContext() {
        return authenticationContext;
    }

    public SessionRefresher getSessionRefresher() {
        return sessionRefresher;
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }

    /**
     * Stores the collaborators exactly as given. Null checks exist only in preValidation, so
     * connectors built through of or ofHttpAndSdkClients get no such checks.
     */
    private OpenstackConnector(HttpClientService httpClient, OpenStackSdkClient sdkClient, AuthenticationContext authenticationContext, SessionRefresher sessionRefresher, ToggleClient toggleClient) {
        this.httpClient = httpClient;
        this.sdkClient = sdkClient;
        this.authenticationContext = authenticationContext;
        this.sessionRefresher = sessionRefresher;
        this.toggleClient = toggleClient;
    }
}
