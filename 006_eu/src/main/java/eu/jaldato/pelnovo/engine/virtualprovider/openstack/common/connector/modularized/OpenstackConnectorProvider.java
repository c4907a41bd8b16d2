/*
 * Defines a connector bound to one OpenStack session and scope. It exposes an operations object
 * for each resource area, such as flavors, ports, volumes, servers, images, projects and domains.
 * It also offers direct volume and snapshot calls typed with openstack4j models, and session data
 * such as the token, the scoped project id and service endpoints.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronMetadata;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

public interface OpenstackConnectorProvider {
    /**
     * Carries the HTTP session state that the operation objects rely on.
     */
    HttpSessionContext httpSession();
    FlavorOperations flavor();
    KeyPairOperations keyPair();
    PortOperations port();
    SecurityGroupOperations securityGroup();
    NetworkOperations network();
    VolumeOperations volume();
    VolumeTypeOperations volumeType();
    SnapshotOperations snapshot();
    ServerOperations server();
    ClusterOperations cluster();
    ImageOperations image();

    ProjectOperations project();

    DomainOperations domain();

    List<ServiceRecord> serviceList();

    List<HypervisorResponse> hypervisorList();

    /**
     * The result is empty when no Nova microversion header value is available.
     */
    Optional<String> fetchNovaMicroversionHeader();

    OpenStackSdkClient getClient();

    /**
     * Filters are name/value pairs that narrow the volume listing; an empty map places no
     * restriction.
     */
    List<Volume> listVolumes(Map<String, String> filters);

    VolumeSnapshot getVolumeSnapshot(String snapshotId);

    List<? extends VolumeSnapshot> listVolumeSnapshots(Map<String, String> filters);

    /**
     * The forced flag asks that the snapshot be taken even when the volume is attached or in use.
     */
    VolumeSnapshot createVolumeSnapshot(String volumeId, String name,
                                        boolean forced);

    ActionResponse deleteVolumeSnapshot(String snapId);

    Volume createVolume(Volume volume);

    ActionResponse deleteVolume(String volumeId);

    ActionResponse forceDeleteVolume(String volumeId);

    /**
     * Sets the stored volume status directly to the given status instead of waiting for a state
     * change.
     */
    ActionResponse resetVolumeState(String volumeId, Volume.Status status);

    List<? extends AvailabilityZone> listVolumeAvailabilityZones();

    List<? extends VolumeType> listVolumeTypes();

    /**
     * Moves the session's authorization to the given project, with the tenant id identifying it on
     * the OpenStack side.
     */
    void authorizeToProject(OpenstackProject project, String tenantId);

    List<HostRecord> listHosts();

    void refreshToTargetProject();

    String getHypervisorManagerInternalId();

    boolean isEndpointInterfaceTypeEqual();

    /**
     * The registry calls this from connect() when a connector already exists, to renew the session
     * without changing its scope.
     */
    void refreshSession();

    /**
     * Declares MalformedURLException because building a URL from a service's endpoint can fail.
     */
    URL getEndpointForService(OpenstackService service) throws MalformedURLException;

    String getProjectExternalId();

    TokenRecord getToken();

    /**
     * The registry passes this id, rather than the full TokenRecord, to the HTTP client it builds.
     */
    String getTokenExternalId();
    NeutronMetadata neutronMetadata(String s);
}
