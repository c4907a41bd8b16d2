/*
 * Declares the operations the OpenStack connector exposes, each as a single call: images, volumes,
 * snapshots, volume transfers, servers, flavors, key pairs, projects, domains, ports, networks,
 * floating IPs and security groups, plus session and endpoint access. Results mix the connector's
 * own response models with openstack4j model types, so callers must check which type family a
 * method returns. Several listings come as a plain and a filtered overload. Create and update
 * bodies are passed as loose maps rather than typed objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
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

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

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
 * No method here takes a session or token argument, so any authentication context a call needs has
 * to be held by the implementation.
 */
public interface HttpClientService {
   /*
   * Image methods
   * */
   ImageResponse imageCreate(Map<String, Object> imageCreateJson);

   ImageResponse imageGet(String imageId);

   List<ImageResponse> imageList(Map<String, String> filters);

   /**
    * Download writes into a File the caller supplies, while upload reads from a caller-supplied
    * InputStream; both report their outcome through the connector's own ActionResponse, not
    * openstack4j's.
    */
   ActionResponse imageDownload(String imageId, File newTempFile);

   ActionResponse imageUpload(String imageId, InputStream inputStream);

    HttpSessionContext httpSession();
    void refreshSession();
   /**
    * Returns an Optional, so an absent Nova microversion header is expressed as an empty value
    * rather than as a null the caller must test for.
    */
   Optional<String> fetchNovaMicroversionHeader();
   /**
    * Declares the checked MalformedURLException, so every caller must catch or rethrow it; the
    * parameter accepts any OpenstackService constant despite its name.
    */
   URL getEndpointForService(OpenstackService blockStorage) throws MalformedURLException;

   String getProjectExternalId();

   TokenRecord getToken();

   DomainVolumeTransfer createTransfer(String volumeId);

   DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer domainVolumeTransfer);

   List<VolumeType >listVolumeTypes();

   Volume getVmDiskDetails(String id);

   /**
    * From here on, volume, snapshot and server actions return openstack4j's common ActionResponse,
    * a different type from the connector ActionResponse used by the image methods; the fully
    * qualified name keeps the two apart.
    */
   org.openstack4j.model.common.ActionResponse updateBootableStatus(String id, Boolean booleanStatus);

   Volume volumeCreate(Volume volume);

   String volumeStatus(String id);

   org.openstack4j.model.common.ActionResponse volumeDelete(String id);

   org.openstack4j.model.common.ActionResponse volumeForceDelete(String id);

   /**
    * The target state is an openstack4j Volume.Status, not the connector's StatusType taken by
    * waitForServerStatus.
    */
   org.openstack4j.model.common.ActionResponse volumeResetState(String id, Volume.Status statusType);

   /**
    * Uses the block-storage AvailabilityZone domain class; globalClusterList and localClusterList
    * return the compute ext AvailabilityZone instead, a separate class with the same simple name.
    */
   List<AvailabilityZone> listVolumeAvailabilityZones();

   org.openstack4j.model.common.ActionResponse volumeMigrate(String id, String host);

   /**
    * A no-argument and a filtered overload both exist, with filters given as string pairs; listVms
    * and listPorts follow the same pattern.
    */
   List<Volume> listVolumes();

   List<Volume> listVolumes(Map<String, String> filters);

   List<VolumeSnapshot> listSnapshots(Map<String, String> filters);

   VolumeSnapshot getVolumeSnapshot(String snapshotId);

   /**
    * isForced is a primitive boolean, so a caller must always pass an explicit value.
    */
   VolumeSnapshot createVolumeSnapshot(String id, String name, boolean isForced);

   org.openstack4j.model.common.ActionResponse deleteVolumeSnapshot(String id);

   /**
    * Returns block-storage Service records; serviceList returns the compute ext Service type
    * instead.
    */
   List<Service> hostList();

   VolumeMetadataAction volumeUpdateMetadata(String id, Map<String, String> metadata);

   String groupTypeCreate(String name);

   List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> filters);

   AuthenticationResponse authorization(String username, String password, String projectId);

   NovaKeyPairResponse keyPairDetails(String keyPairName);

   List<ProjectRecord> projectListByUserId(String userId);

   ProjectDetailsResponse listProjects();

   ProjectDetailsResponse listAvailableProjects();

   List<DomainRecord> domainList();

   List<DomainRecord> getDomainByName(String domainName);

   /**
    * Optional return, unlike getDomainByName, whose list can hold no match or several matches for
    * one name.
    */
   Optional<DomainRecord> getDomainByExternalId(String id);

   /**
    * Returns void, so a failure can reach the caller only as an unchecked exception; volumeUpdate
    * and the server lock and update methods have the same shape.
    */
   void volumeAction(String id, String action);

   GroupSnapshotsWrapper listGroupSnapshots();

   GroupWrapper listGroups();

   GroupTypeWrapper listGroupTypes();

   OpenstackMessages getMessages();

   List<VolumeAttachedResponse> getAttachedVolumes(String serverId);

   void volumeUpdate(String sourceVolumeId, VolumeUpdateParams volumeUpdateParams);

   void lockServer(String serverId);

   void lockServer(String serverId, String reason);

   void updateServerDescription(String serverId, String body);

   void updateServerTags(String serverId, List<String> body);

   void updateServerMetadata(String serverId, Map<String, String> metadata);

   VirtualMachineDetailsResponse virtualMachineDetails(String vmId);

   List<String> getServerTags(String vmId);

    List<PortDetailsResponse> portDetailsByDeviceId(String deviceId);

    void updatePortDetails(String portId, PortUpdateRequest request);

    void updatePortTags(String portId, List<String> tags);

    List<Flavor> flavorList(Map<String, String> params);

    List<FlavorAccess> projectAccessForFlavor(String flavorId);

    List<Keypair> keyPairList();

    Keypair keyPairCreate(String name, String publicKey);

    Flavor flavorGet(String sourceFlavorId);

    Flavor flavorCreate(Flavor createDomainFlavor);

    void flavorAddProjectAccess(String createdFlavorId, String projectId);

    /**
     * Reports deletion as a plain boolean, unlike volume and server deletes, which return an
     * ActionResponse.
     */
    boolean flavorDelete(String createdFlavorId);

    List<org.openstack4j.model.compute.ext.AvailabilityZone> globalClusterList();

    List<org.openstack4j.model.compute.ext.AvailabilityZone> localClusterList();

    List<org.openstack4j.model.compute.ext.Service> serviceList();

    List<Hypervisor> hypervisorList();

    /**
     * Returns the openstack4j Server model, whereas serverDetails and serverDetailsWithFlavorId
     * return the connector's VirtualMachineDetailsResponse.
     */
    Server serverDetailsForMetadata(String serverId);

    VirtualMachineDetailsResponse serverDetails(String vmId);

    VirtualMachineDetailsResponse serverDetailsWithFlavorId(String vmId);

    List<VirtualMachineDetailsResponse> listVms();

    List<VirtualMachineDetailsResponse> listVms(Map<String, String> filters);

    List<VirtualMachineDetailsResponse> serverListAll();

    org.openstack4j.model.common.ActionResponse volumeDetach(String serverId, String volumeId);

    VolumeAttachment volumeAttach(String serverId, String volumeId, String device);

    org.openstack4j.model.common.ActionResponse removeInstance(String id);

    org.openstack4j.model.common.ActionResponse stopServer(String id);

    org.openstack4j.model.common.ActionResponse startServer(String id);

    /**
     * Both waiting calls take a timeout as an int named in milliseconds, which caps it at
     * Integer.MAX_VALUE, roughly 24.8 days.
     */
    VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate serverCreate, int timeOutMs);

    VirtualMachineDetailsResponse waitForServerStatus(String id, StatusType statusType, int timeOutMs);

    List<PortDetailsResponse> listPorts();

    List<PortDetailsResponse> getNetworkInterfaceCards();

    List<PortDetailsResponse> listPorts(Map<String, String> filters);

    PortDetailsResponse portCreate(Map<String, Object> portCreateBody);

    void portUpdate(String portId, Map<String, Object> portUpdateBody);

    void portRemove(String portId);

    /**
     * Takes a Set, so duplicate entries collapse before the call; the parameter is named
     * macAdresses.
     */
    List<NeutronNetworkResponse> networksList(Set<String> macAdresses);

    NeutronSubnetResponse subnetCreate(Map<String, Object> subnetBody);

    NeutronFloatingIpResponse floatingIpCreate(Map<String, Object> floatingIpBody);

    List<NeutronFloatingIpResponse> floatingIpList();

    List<NeutronSecurityGroupResponse> listSecurityGroups();

    NeutronSecurityGroupResponse securityGroupGet(String id);

    NeutronSecurityGroupResponse securityGroupCreate(Map<String, Object> requestBody);

    void securityGroupRuleCreate(Map<String, Object> requestBody);
}
