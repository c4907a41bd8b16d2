/*
 * Declares a synchronous client contract for OpenStack operations: volume metadata, actions and
 * updates, group types, groups and group snapshots, virtual machine details and listing, server
 * locking, description, tags and metadata, key pairs, projects, messages and authentication. Each
 * method returns its decoded result directly, not a future.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.VolumeUpdateParams;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;

import java.util.List;
import java.util.Map;

public interface HttpClientService {

    VolumeMetadataAction volumeUpdateMetadata(String id, Map<String, String> metadata);

    String groupTypeCreate(String groupTypeName);

    /**
     * Filters are given as a string-to-string map, so each filter key carries exactly one value.
     */
    List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> filters);

    /**
     * Only this method takes an endpoint URL and tenant id; no other method here takes a URL or
     * token parameter.
     */
    AuthenticationResponse authorization(String url, String tenantExternalId, String basePath);

    NovaKeyPairResponse keyPairDetails(String name);

    List<ProjectRecord> projectListByUserId(String name);

    ProjectDetailsResponse listProjects();

    ProjectDetailsResponse listAvailableProjects();

    /**
     * volumeAction, volumeUpdate, lockServer and the updateServer methods return void, so a caller
     * can learn of failure only through an exception.
     */
    void volumeAction(String id, String action);

    GroupSnapshotsWrapper listGroupSnapshots();

    GroupWrapper listGroups();

    GroupTypeWrapper listGroupTypes();

    OpenstackMessages getMessages();

    List<VolumeAttachedResponse> getAttachedVolumes(String serverId);

    void volumeUpdate(String volume, VolumeUpdateParams volumeUpdateParams);

    void lockServer(String serverId);

    /**
     * Overload of lockServer that adds a second String argument to the server id.
     */
    void lockServer(String serverId, String str);

    void updateServerDescription(String serverId, String description);

    void updateServerTags(String serverId, List<String> tags);

    void updateServerMetadata(String serverId, Map<String, String> updatedTagMap);

    VirtualMachineDetailsResponse virtualMachineDetails(String id);

    List<String> getServerTags(String serverId);
}
