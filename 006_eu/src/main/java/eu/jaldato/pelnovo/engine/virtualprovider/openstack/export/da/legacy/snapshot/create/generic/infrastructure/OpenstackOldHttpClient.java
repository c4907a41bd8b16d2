/*
 * Deprecated contract for the generic snapshot workflow: it creates a group type, a group and a
 * generic snapshot, attaches volumes to a group, and removes those artifacts again. The create
 * methods return String values and may throw IOException. The remove methods return booleans and
 * declare no checked exceptions. Status checks report a GenericSnapshotArtifactsStatus, and the
 * remaining queries return volume details or host records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HostRecord;

import java.io.IOException;
import java.util.List;

@Deprecated
public interface OpenstackOldHttpClient {

    @Deprecated
    String createGroupType(String name) throws IOException;

    /**
     * Takes the group type id as a parameter, so a group type id must be in hand before this is
     * called.
     */
    @Deprecated
    String createGroup(String name, String groupTypeExternalId, List<String> volumeTypesExternalIds,
                       String availabilityZone) throws IOException;

    @Deprecated
    boolean attachDiskToGroup(String externalGroupId, List<String> volumeExternalIds, String nodeExternalId)
        throws IOException;

    @Deprecated
    String createGenericSnapshot(String groupExternalId, String name) throws IOException;

    @Deprecated
    boolean removeGenericSnapshot(String externalId);

    @Deprecated
    boolean removeGroup(String externalId);

    @Deprecated
    boolean removeGroupType(String externalId);

    @Deprecated
    boolean removeVolumesFromGroup(String groupExternalId, List<String> externalIds);

    @Deprecated
    VolumeDetails getVolumeDetails(String volumeId);

    @Deprecated
    boolean isGenericSnapshotNotFound(String externalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGroupTypeStatus(String externalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGroupStatus(String groupExternalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGenericSnapshotStatus(String externalId);

    /**
     * Checks status for a set of ids at once, unlike the single-id status queries.
     */
    @Deprecated
    GenericSnapshotArtifactsStatus getAttachingStatus(String externalId, List<String> externalIds);

    @Deprecated
    List<HostRecord> listHosts();
}
