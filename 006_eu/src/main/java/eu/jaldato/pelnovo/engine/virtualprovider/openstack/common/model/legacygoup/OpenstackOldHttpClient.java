/*
 * Deprecated contract for the client calls that build and tear down group-based snapshots. It
 * covers group types, groups, attaching volumes to a group and generic snapshots, with matching
 * remove and status calls. The create and attach calls declare IOException. The remove and query
 * calls declare none and report their result as a boolean, a VolumeDetails or a
 * GenericSnapshotArtifactsStatus.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import java.io.IOException;
import java.util.List;

@Deprecated
public interface OpenstackOldHttpClient {
    @Deprecated
    String createGroupType(String name) throws IOException;

    @Deprecated
    String createGroup(String name, String groupTypeExternalId, List<String> volumeTypesExternalIds, String availabilityZone) throws IOException;

    /**
     * Takes a group snapshot id along with the group and volume ids, and reports its result as a
     * boolean.
     */
    @Deprecated
    boolean attachDiskToGroup(String groupExternalId, List<String> volumeExternalIds, String groupSnapshotExternalId) throws IOException;

    @Deprecated
    String createGenericSnapshot(String name, String groupExternalId) throws IOException;

    @Deprecated
    boolean removeGenericSnapshot(String genericSnapshotExternalId);

    @Deprecated
    boolean removeGroup(String groupExternalId);

    @Deprecated
    boolean removeGroupType(String groupTypeExternalId);

    @Deprecated
    boolean removeVolumesFromGroup(String groupExternalId, List<String> volumeExternalIds);

    /**
     * The group id in the returned VolumeDetails shows which group, if any, the volume belongs to.
     */
    @Deprecated
    VolumeDetails getVolumeDetails(String volumeExternalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGroupTypeStatus(String groupTypeExternalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGroupStatus(String groupExternalId);

    @Deprecated
    GenericSnapshotArtifactsStatus getGenericSnapshotStatus(String genericSnapshotExternalId);

    /**
     * Unlike the other status queries, this one is keyed by an instance id and a list of requested
     * volumes rather than by a single artifact id.
     */
    @Deprecated
    GenericSnapshotArtifactsStatus getAttachingStatus(String instanceId, List<String> requestedVolumes);
}
