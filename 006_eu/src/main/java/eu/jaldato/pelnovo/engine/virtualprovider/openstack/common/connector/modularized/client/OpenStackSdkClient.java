/*
 * Declares the operations the engine uses against an OpenStack cloud: compute, networking, block
 * storage, image and identity calls, plus header, region and token control. OpenStackRestSdkClient
 * implements each one by delegating to an openstack4j v3 client it holds. Implementations also
 * carry session state. Headers and a region set here apply to later calls, and
 * refreshTokenForTargetProject changes which project those calls act on. The raw service accessors
 * and getClient give callers the library itself for calls this interface does not wrap.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.compute.ComputeService;
import org.openstack4j.api.identity.v3.IdentityService;
import org.openstack4j.api.image.v2.ImageService;
import org.openstack4j.api.networking.NetworkingService;
import org.openstack4j.api.storage.BlockStorageService;
import org.openstack4j.model.common.ActionResponse;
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

public interface OpenStackSdkClient {
    /**
     * In OpenStackRestSdkClient this hands the map to the library session, and both microversion
     * setters send their headers through it.
     */
    void headers(Map<String, String> headers);

    DomainVolumeTransfer createTransfer(String volumeExternalId);

    DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer);

    ComputeService compute();

    NetworkingService networking();

    BlockStorageService blockStorage();

    ImageService imagesV2();

    IdentityService identity();

    Token getToken();

    /**
     * Throws MalformedURLException when the endpoint found for the service cannot be parsed as a
     * URL.
     */
    URL getEndpointForService(OpenstackService serviceEnum) throws MalformedURLException;

    String getProjectExternalId();

    /**
     * Reads the Nova and Cinder microversion node properties and sends headers only for those that
     * are not blank or "default". With both unset it sends nothing.
     */
    void setApiMicroversionHeader();

    /**
     * The implementation returns its current field, which refreshTokenForTargetProject replaces.
     */
    OSClient.OSClientV3 getClient();

    List<? extends Project> projectList();

    List<? extends Flavor> flavorList(Map<String, String> filter);

    List<? extends Domain> domainList();

    List<? extends FlavorAccess> projectAccessForFlavor(String externalId);

    List<? extends Keypair> keyPairList();

    /**
     * An empty set returns every network; otherwise each name is queried on its own and the
     * results are concatenated.
     */
    List<? extends Network> networksList(Set<String> networkNames);

    List<? extends Port> getNetworkInterfaceCards();

    List<? extends VolumeType> listVolumeTypes();

    Volume getVmDiskDetails(String id);

    Image imageGet(String imageExternalId);

    List<? extends AvailabilityZone> globalClusterList();

    List<? extends AvailabilityZone> localClusterList();

    List<? extends Service> serviceList();

    List<? extends Hypervisor> hypervisorList();

    Server virtualMachineDetails(String externalId);

    /**
     * In OpenStackRestSdkClient the no-argument form and serverListAll make the same library call.
     */
    List<? extends Server> listVms();

    List<? extends Server> listVms(Map<String, String> params);

    List<? extends Port> listPorts();

    List<? extends SecurityGroup> listSecurityGroups();

    void setNovaMicroversionHeader(String novaMicroversionHeader);

    /**
     * Reads the current session's headers and is empty when the Nova header is absent.
     */
    Optional<String> fetchNovaMicroversionHeader();

    List<? extends Port> listPorts(PortListOptions portListOptions);

    ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable);

    Volume volumeCreate(Volume volume);

    ActionResponse volumeDetach(String proxyVmUuid, String dikExternalId);

    String volumeStatus(String volumeId);

    VolumeAttachment volumeAttach(String proxyVmUuid, String diskExternalId, String devicePath);

    Image imageCreate(Image image);

    ActionResponse imageUploadPayload(String imageExternalId, Payload<File> payload);

    NetFloatingIP floatingIpCreate(NetFloatingIP newFloatingIp);

    Port portCreate(Port builtPort);

    Flavor flavorGet(String externalId);

    Flavor flavorCreate(Flavor newFlavor);

    SecurityGroup securityGroupGet(String securityGroupExternalId);

    Subnet subnetCreate(Subnet subnet);

    Keypair keyPairCreate(String keyPairName, String publicKey);

    void securityGroupRuleCreate(SecurityGroupRule build);

    SecurityGroup securityGroupCreate(SecurityGroup forCreation);

    void portRemove(String externalId);

    void flavorAddProjectAccess(String flavorId, String projectId);

    /**
     * Returns only the success flag of the delete.
     */
    boolean flavorDelete(String flavorExternalId);

    ActionResponse volumeDelete(String externalId);

    /**
     * The int is passed on as the library's limit on waiting for the server to become active.
     */
    Server bootAndWaitActive(ServerCreate server, int intExact);

    void portUpdate(Port updatedPortWithTargetSecurityGroup);

    ActionResponse volumeMigrate(String volumeExternalId, String volumeTypeToHost);

    void useRegion(String region);

    List<? extends Volume> listVolumes();

    List<? extends Volume> listVolumes(Map<String, String> params);

    List<? extends VolumeSnapshot> listSnapshots(Map<String, String> params);

    VolumeSnapshot getVolumeSnapshot(String snapshotExternalId);

    List<? extends org.openstack4j.model.storage.block.ext.Service> hostList();

    /**
     * Re-authenticates with the current token scoped to the target project's external id, then
     * applies the given region and headers to the new client.
     */
    void refreshTokenForTargetProject(NameGuidAndExternalId targetProject, String region, Map<String, String> headers);

    /**
     * Returns a copy of the current session's headers, or an empty map when there are none.
     */
    Map<String, String> getHeadersFromCurrentSession();

    List<? extends Server> serverListAll();

    List<? extends Image> imageList(Map<String, String> filteringParams);

    List<? extends Image> imageListAll();

    List<? extends Domain> getDomainByName(String domainName);

    /**
     * Empty when the library finds no domain for that id.
     */
    Optional<Domain> getDomainByExternalId(String domainExternalId);

    ActionResponse removeInstance(String instanceExternalId);

}
