/*
 * Wraps one openstack4j v3 client and forwards each operation to the matching compute, networking,
 * block storage, image or identity call, mostly passing arguments and results through unchanged.
 * The wrapped client is the only state, and refreshTokenForTargetProject swaps it for a newly
 * authenticated one. After that swap, every method that reads the field acts on the target
 * project. Headers move in both directions: setApiMicroversionHeader and setNovaMicroversionHeader
 * push microversion headers through headers(), while getHeadersFromCurrentSession and
 * fetchNovaMicroversionHeader read them back from the library's current session rather than from
 * the field. A few methods reshape results: volume transfers become DomainVolumeTransfer, a
 * missing domain becomes an empty Optional, and flavor deletion is reduced to a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.compute.ComputeService;
import org.openstack4j.api.identity.v3.IdentityService;
import org.openstack4j.api.image.v2.ImageService;
import org.openstack4j.api.networking.NetworkingService;
import org.openstack4j.api.storage.BlockStorageService;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.compute.ext.AvailabilityZone;
import org.openstack4j.model.compute.ext.Hypervisor;
import org.openstack4j.model.compute.ext.Service;
import org.openstack4j.model.identity.v3.Domain;
import org.openstack4j.model.identity.v3.Project;
import org.openstack4j.model.identity.v3.Token;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.Subnet;
import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.OSFactory;
import org.openstack4j.openstack.internal.OSClientSession;

/**
 * Built around a client that is already authenticated, through the constructor or of(); apart from
 * refreshTokenForTargetProject, no method here authenticates.
 */
public class OpenStackRestSdkClient implements OpenStackSdkClient {

    private static final Logger log = LogManager.getLogger(OpenStackRestSdkClient.class);


    /**
     * Legacy per-service microversion header names. setApiMicroversionHeader sends them next to
     * the combined OpenStack-API-Version header, and fetchNovaMicroversionHeader looks up the Nova
     * one by exact key.
     */
    public static final String HEADER_NOVA_API_VERSION = "X-OpenStack-Nova-API-Version";
    public static final String HEADER_CINDER_API_VERSION = "X-OpenStack-Cinder-API-Version";
    /**
     * Not final, because refreshTokenForTargetProject replaces it; every method here reads it
     * again on each call.
     */
    private OSClient.OSClientV3 client;


    @Override
    public void headers(Map<String, String> headers) {
        // Hands the map straight to the library session; setApiMicroversionHeader and
        // setNovaMicroversionHeader both send their headers through this method.
        client.headers(headers);
    }

    @Override
    public DomainVolumeTransfer createTransfer(String volumeExternalId) {
        // Creates a transfer for the volume and wraps the library result in the domain type.
        return DomainVolumeTransfer.of(client.blockStorage().volumes().transfer().create(volumeExternalId));
    }

    @Override
    public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer) {
        // Needs both the transfer id and its auth key, as carried by a DomainVolumeTransfer such
        // as the one createTransfer returns.
        return DomainVolumeTransfer.of(client.blockStorage().volumes().transfer().accept(volumeTransfer.id(), volumeTransfer.authKey()));
    }

    @Override
    public ComputeService compute() {
        return client.compute();
    }

    @Override
    public NetworkingService networking() {
        return client.networking();
    }

    @Override
    public BlockStorageService blockStorage() {
        return client.blockStorage();
    }

    @Override
    public ImageService imagesV2() {
        return client.imagesV2();
    }

    @Override
    public IdentityService identity() {
        return client.identity();
    }

    @Override
    public Token getToken() {
        return client.getToken();
    }

    @Override
    public URL getEndpointForService(OpenstackService serviceEnum) throws MalformedURLException {
        // Maps the enum through its toString() to a library ServiceType, asks the v3 session for
        // that endpoint and parses it. The cast needs the client to be an OSClientSessionV3, and
        // an endpoint string that cannot be parsed raises MalformedURLException.
        return new URL(((OSClientSession.OSClientSessionV3) client).getEndpoint(ServiceType.forName(serviceEnum.toString())));
    }

    @Override
    public String getProjectExternalId() {
        // Id of the project the current token is scoped to; after refreshTokenForTargetProject it
        // is the target project's id.
        return client.getToken().getProject().getId();
    }

    @Override
    public void setApiMicroversionHeader() {
        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();
        String headerValue = "";
        String novaApiVersion = nodePropertiesFetcher.getProperty(NodeProperty.OPENSTACK_NOVA_API_MICROVERSION);
        String cinderApiVersion = nodePropertiesFetcher.getProperty(NodeProperty.OPENSTACK_CINDER_API_MICROVERSION);

        // A property that is blank or "default" in any case counts as unset. Example: nova "2.60"
        // and cinder "default" give "compute 2.60", and of the two legacy headers only the Nova one is added.
        if (!isDefault(novaApiVersion) && !isDefault(cinderApiVersion)) {
            // Both set, e.g. nova "2.60" and cinder "3.50", give "compute 2.60, volume 3.50".
            headerValue = String.format("compute %s, volume %s", novaApiVersion, cinderApiVersion);
        } else if (!isDefault(novaApiVersion)) {
            headerValue = String.format("compute %s", novaApiVersion);
        } else if (!isDefault(cinderApiVersion)) {
            headerValue = String.format("volume %s", cinderApiVersion);
        }

        // Empty only when both properties count as unset; then no header is sent at all and the
        // session's headers are not touched.
        if (!headerValue.isEmpty()) {
            HashMap<String, String> headers = new HashMap<>();

            // A legacy per-service header is added only for a service that has a version, next to
            // the combined header.
            if (!isDefault(novaApiVersion)) {
                headers.put(HEADER_NOVA_API_VERSION, novaApiVersion);
            }
            if (!isDefault(cinderApiVersion)) {
                headers.put(HEADER_CINDER_API_VERSION, cinderApiVersion);
            }
            headers.put("OpenStack-API-Version", headerValue);
            // E.g. with only cinder "3.50", the map holds X-OpenStack-Cinder-API-Version "3.50"
            // and OpenStack-API-Version "volume 3.50".
            headers(headers);
            log.debug(headers);
        }
    }

    @Override
    public OSClient.OSClientV3 getClient() {
        // Returns whatever client the field holds now; refreshTokenForTargetProject replaces it
        // with a new object.
        return client;
    }

    @Override
    public List<? extends Project> projectList() {
        return client.identity().projects().list();
    }

    @Override
    public List<? extends Flavor> flavorList(Map<String, String> filter) {
        // The true flag asks the library for detailed flavors, narrowed by the filter map.
        return client.compute().flavors().list(true, filter);
    }

    @Override
    public List<? extends Domain> domainList() {
        return client.identity().domains().list();
    }

    @Override
    public List<? extends FlavorAccess> projectAccessForFlavor(String externalId) {
        return client.compute().flavors().listFlavorAccess(externalId);
    }

    @Override
    public List<? extends Keypair> keyPairList() {
        return client.compute().keypairs().list();
    }

    @Override
    public List<? extends Network> networksList(Set<String> networkNames) {
        // An empty set means no name filter, so every network the client can see is returned
        // rather than an empty list.
        if (networkNames.isEmpty()) {
            return client.networking().network().list();
        } else {
            // one query per name, since the filter map holds a single "name" entry
            List<Network> networks = new ArrayList<>();
            // Results are appended in the set's iteration order; a name with no match adds
            // nothing.
            networkNames.forEach(networkName -> networks.addAll(client.networking().network().list(Map.of("name", networkName))));
            return networks;
        }
    }

    @Override
    public List<? extends Port> getNetworkInterfaceCards() {
        // Makes the same library call as listPorts() with no arguments.
        return client.networking().port().list();
    }

    @Override
    public List<? extends VolumeType> listVolumeTypes() {
        return client.blockStorage().volumes().listVolumeTypes();
    }

    @Override
    public Volume getVmDiskDetails(String id) {
        return client.blockStorage().volumes().get(id);
    }

    @Override
    public Image imageGet(String imageExternalId) {
        return client.imagesV2().get(imageExternalId);
    }

    @Override
    public List<? extends AvailabilityZone> globalClusterList() {
        // The true flag requests the detailed zone listing; localClusterList below uses the plain
        // listing.
        return client.compute().zones().list(true);
    }

    @Override
    public List<? extends AvailabilityZone> localClusterList() {
        return client.compute().zones().list();
    }

    @Override
    public List<? extends Service> serviceList() {
        return client.compute().services().list();
    }

    @Override
    public List<? extends Hypervisor> hypervisorList() {
        return client.compute().hypervisors().list();
    }

    @Override
    public Server virtualMachineDetails(String externalId) {
        return client.compute().servers().get(externalId);
    }

    @Override
    public List<? extends Server> listVms() {
        // Makes the same library call as serverListAll, with its boolean flag set to true.
        return client.compute().servers().listAll(true);
    }

    @Override
    public List<? extends Server> listVms(Map<String, String> params) {
        // params go to the library as the query filter unchanged.
        return client.compute().servers().list(params);
    }

    @Override
    public List<? extends Port> listPorts() {
        return client.networking().port().list();
    }

    @Override
    public List<? extends SecurityGroup> listSecurityGroups() {
        return client.networking().securitygroup().list();
    }

    @Override
    public void setNovaMicroversionHeader(String novaMicroversionHeader) {
        // Sends a one-entry map holding only the Nova header through headers().
        headers(Map.of(HEADER_NOVA_API_VERSION, novaMicroversionHeader));
    }

    @Override
    public Optional<String> fetchNovaMicroversionHeader() {
        // Looks at the current session's headers, not at the client field, and matches the key
        // with case-sensitive equals. No session headers or no such key give an empty Optional.
        return getHeadersFromCurrentSession().entrySet().stream().filter(entry -> entry.getKey().equals(HEADER_NOVA_API_VERSION)).findFirst().map(Map.Entry::getValue);
    }

    @Override
    public ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
        return client.blockStorage().volumes().bootable(diskExternalId, isBootable);
    }

    @Override
    public Volume volumeCreate(Volume volume) {
        return client.blockStorage().volumes().create(volume);
    }

    @Override
    public ActionResponse volumeDetach(String proxyVmUuid, String dikExternalId) {
        return client.compute().servers().detachVolume(proxyVmUuid, dikExternalId);
    }

    @Override
    public String volumeStatus(String volumeId) {
        // The volume is fetched on every call, and its status enum is turned into a string.
        return client.blockStorage().volumes().get(volumeId).getStatus().toString();
    }

    @Override
    public VolumeAttachment volumeAttach(String proxyVmUuid, String diskExternalId, String devicePath) {
        return client.compute().servers().attachVolume(proxyVmUuid, diskExternalId, devicePath);
    }

    @Override
    public Image imageCreate(Image image) {
        return client.imagesV2().create(image);
    }

    @Override
    public ActionResponse imageUploadPayload(String imageExternalId, Payload<File> payload) {
        // null is passed as the library's image argument, so only the id and the payload go to the
        // upload.
        return client.imagesV2().upload(imageExternalId, payload, null);
    }

    @Override
    public NetFloatingIP floatingIpCreate(NetFloatingIP newFloatingIp) {
        return client.networking().floatingip().create(newFloatingIp);
    }

    @Override
    public Port portCreate(Port builtPort) {
        return client.networking().port().create(builtPort);
    }

    @Override
    public Flavor flavorGet(String externalId) {
        return client.compute().flavors().get(externalId);
    }

    @Override
    public Flavor flavorCreate(Flavor newFlavor) {
        return client.compute().flavors().create(newFlavor);
    }

    @Override
    public SecurityGroup securityGroupGet(String securityGroupExternalId) {
        return client.networking().securitygroup().get(securityGroupExternalId);
    }

    @Override
    public Subnet subnetCreate(Subnet subnet) {
        return client.networking().subnet().create(subnet);
    }

    @Override
    public Keypair keyPairCreate(String keyPairName, String publicKey) {
        return client.compute().keypairs().create(keyPairName, publicKey);
    }

    @Override
    public void securityGroupRuleCreate(SecurityGroupRule build) {
        client.networking().securityrule().create(build);
    }

    @Override
    public SecurityGroup securityGroupCreate(SecurityGroup forCreation) {
        return client.networking().securitygroup().create(forCreation);
    }

    @Override
    public void portRemove(String externalId) {
        client.networking().port().delete(externalId);
    }

    @Override
    public void flavorAddProjectAccess(String flavorId, String projectId) {
        client.compute().flavors().addTenantAccess(flavorId, projectId);
    }

    @Override
    public boolean flavorDelete(String flavorExternalId) {
        // Reduces the library response to its success flag, so the message of a failed delete is
        // not returned.
        return client.compute().flavors().delete(flavorExternalId).isSuccess();
    }

    @Override
    public ActionResponse volumeDelete(String externalId) {
        return client.blockStorage().volumes().delete(externalId);
    }

    @Override
    public Server bootAndWaitActive(ServerCreate server, int intExact) {
        // The int goes straight to the library as the limit on waiting for the server to become
        // active.
        return client.compute().servers().bootAndWaitActive(server, intExact);
    }

    @Override
    public void portUpdate(Port updatedPortWithTargetSecurityGroup) {
        client.networking().port().update(updatedPortWithTargetSecurityGroup);
    }

    @Override
    public List<? extends Port> listPorts(PortListOptions portListOptions) {
        return client.networking().port().list(portListOptions);
    }

    @Override
    public ActionResponse volumeMigrate(String volumeExternalId, String volumeTypeToHost) {
        // The library's boolean flag is fixed to true here.
        return client.blockStorage().volumes().migrate(volumeExternalId, volumeTypeToHost, true);
    }

    @Override
    public void useRegion(String region) {
        client.useRegion(region);
    }

    @Override
    public List<? extends Volume> listVolumes() {
        return client.blockStorage().volumes().listAll();
    }

    @Override
    public List<? extends Volume> listVolumes(Map<String, String> params) {
        return client.blockStorage().volumes().list(params);
    }

    @Override
    public List<? extends VolumeSnapshot> listSnapshots(Map<String, String> params) {
        return client.blockStorage().snapshots().list(params);
    }

    @Override
    public VolumeSnapshot getVolumeSnapshot(String snapshotExternalId) {
        return client.blockStorage().snapshots().get(snapshotExternalId);
    }

    @Override
    public List<? extends org.openstack4j.model.storage.block.ext.Service> hostList() {
        return client.blockStorage().services().list();
    }

    @Override
    public void refreshTokenForTargetProject(NameGuidAndExternalId targetProject, String region, Map<String, String> headers) {
        // Authenticates a new client with the old session's endpoint, perspective and token id,
        // scoped to the target project's external id, and stores it in the field. The casts need
        // the current client to be an OSClientSessionV3.
        client = OSFactory.builderV3()
                .endpoint(client.getEndpoint())
                .perspective(((OSClientSession.OSClientSessionV3) client).getPerspective())
                .token(((OSClientSession.OSClientSessionV3) client).getTokenId())
                .scopeToProject(Identifier.byId(targetProject.getExternalId())).authenticate();
        // The builder above sets neither the region nor the headers, so both are applied to the
        // new client here, after authenticate.
        client.useRegion(region);
        client.headers(headers);
    }

    public static OpenStackSdkClient of(OSClient.OSClientV3 client) {
        // Factory with the same effect as the constructor, typed as the interface.
        return new OpenStackRestSdkClient(client);
    }

    @Override
    public Map<String, String> getHeadersFromCurrentSession() {
        // Reads the library's current session rather than the client field; the map may be null
        // when no headers were set.
        Map currentHeaders = OSClientSession.getCurrent().getHeaders();
        log.trace("Current session headers: {}", currentHeaders);
        if (currentHeaders != null) {
            // Copied into a new HashMap so a caller's changes do not reach the session; the null
            // case returns an immutable Map.of() instead.
            return new HashMap<>(currentHeaders);
        } else {
            return Map.of();
        }
    }

    @Override
    public List<? extends Server> serverListAll() {
        // Identical to listVms() with no arguments.
        return client.compute().servers().listAll(true);
    }

    @Override
    public List<? extends Image> imageList(Map<String, String> filteringParams) {
        return client.imagesV2().list(filteringParams);
    }

    @Override
    public List<? extends Image> imageListAll() {
        return client.imagesV2().list();
    }

    @Override
    public List<? extends Domain> getDomainByName(String domainName) {
        return client.identity().domains().getByName(domainName);
    }

    @Override
    public Optional<Domain> getDomainByExternalId(String domainExternalId) {
        // A null from the library becomes an empty Optional.
        return Optional.ofNullable(client.identity().domains().get(domainExternalId));
    }

    @Override
    public ActionResponse removeInstance(String instanceExternalId) {
        return client.compute().servers().delete(instanceExternalId);
    }

    private boolean isDefault(String value) {
        // A value counts as unset when it is null, empty, whitespace only, or "default" in any
        // letter case. E.g. " " and "DEFAULT" both count as unset, and "2.60" does not.
        return StringUtils.isBlank(value) || value.equalsIgnoreCase("default");
    }

    public OpenStackRestSdkClient(OSClient.OSClientV3 client) {
        // The given client becomes the starting state; no authentication or header setup happens
        // here.
        this.client = client;
    }
}
