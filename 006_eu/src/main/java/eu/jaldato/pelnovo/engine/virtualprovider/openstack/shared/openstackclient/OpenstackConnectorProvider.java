/*
 * Declares what one OpenStack connector offers to its callers: plain methods that return this
 * module's record and response types or ActionResponse results, and accessors such as server(),
 * volume() or cluster() that return grouped operation objects. Instances come from
 * ConnectorFactory. ConnectorValidator exercises a connector through isEndpointInterfaceTypeEqual,
 * cluster() and getHypervisorManagerInternalId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token.TokenRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openstack4j.model.common.Payload;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.network.NetFloatingIP;

public interface OpenstackConnectorProvider {
    void removeApiMicroversionHeader();

    void setApiMicroversionHeader();

    void volumeUpdateMetadata(String volumeId, Map<String, String> metadata);

    String groupTypeCreate(String name);

    /**
     * Takes a HypervisorManagerType, as listVms does, so one signature serves every manager type.
     */
    OsVirtualMachine getDetailedVm(String vmId, HypervisorManagerType type);

    void login(String username, String password, String domainName);

    List<FlavorResponse> privateFlavorList();

    List<FlavorResponse> publicFlavorList();

    List<String> listProjectsForFlavor(String flavorId);

    KeyPairOperations keyPair();

    PortOperations port();

    SecurityGroupOperations securityGroup();

    NetworkOperations network();

    VolumeOperations volume();

    VolumeTypeOperations volumeType();

    SnapshotOperations snapshot();

    ServerOperations server();

    /**
     * ConnectorValidator calls globalList on the returned object and falls back to localList when
     * that throws ClientResponseException, so implementations must support both listings.
     */
    ClusterOperations cluster();

    ImageOperations image();

    ProjectOperations project();

    DomainOperations domain();

    List<OsNetwork> networkList(Set<String> neIds);

    List<NetworkInterfaceCardRecord> nicList();

    List<VolumeTypeResponse> volumeTypeList();

    VirtualMachineDiskDetailsRecord getVmDiskDetails(String vmId);

    List<ServiceRecord> serviceList();

    List<HypervisorResponse> hypervisorList();

    List<OsVirtualMachine> listVms(HypervisorManagerType type);

    List<String> volumeIdsAttachedToVirtualMachine(String vmId);

    ServerResponse serverGet(String serverId);

    ServerResponse serverGetWithNewNovaVersion(String serverId);

    VolumeResponse volumeGet(String volumeId);

    /**
     * This method, volumeDetach and imageUploadPayload report their outcome as an ActionResponse
     * rather than throwing or returning a record.
     */
    ActionResponse updateBootableStatus(String volumeId, Boolean status);

    ActionResponse volumeDetach(String volumeId, String serverId);

    Attachment volumeAttach(String volumeId, String serverId, String device);

    /**
     * Declared to throw the checked MalformedURLException, so every caller must catch or propagate
     * it.
     */
    URL getEndpointForService(OpenstackService service) throws MalformedURLException;

    /**
     * Accepts an openstack4j Payload wrapping a File, so the upload source is given as a file
     * rather than a stream or byte array.
     */
    ActionResponse imageUploadPayload(String imageId, Payload<File> payload);

    /**
     * This method and flavorCreate accept openstack4j model objects as input but return this
     * module's own record types, so callers cross from the library model to the module model here.
     */
    FloatingIpRecord floatingIpCreate(NetFloatingIP floatingIP);

    FlavorRecord flavorGet(String flavorId);

    FlavorRecord flavorCreate(Flavor flavor);

    void flavorAddProjectAccess(String flavorId, String projectId);

    /**
     * Reports its result as a boolean, unlike the volume and image actions, which return
     * ActionResponse.
     */
    boolean flavorDelete(String flavorId);

    OpenStackSdkClient getClient();

    void authorizeToProject(Project project, String userId);

    VolumeSnapshotResponse getVolumeSnapshot(String snapshotId);

    List<HostRecord> listHosts();

    void refreshToTargetProject();

    /**
     * ConnectorValidator passes this value as the argument to both cluster listings.
     */
    String getHypervisorManagerInternalId();

    /**
     * ConnectorValidator calls this first; a false result makes its validate return false before
     * any cluster is listed.
     */
    boolean isEndpointInterfaceTypeEqual();

    void refreshSession();

    TokenRecord getToken();

    List<FlavorResponse> flavorList();

    List<String> getServerTags(String serverID);

}
