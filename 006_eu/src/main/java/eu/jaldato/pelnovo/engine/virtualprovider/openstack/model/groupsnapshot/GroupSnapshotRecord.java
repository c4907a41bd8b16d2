/*
 * Immutable name and external id pair taken from a group snapshot response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse;

public record GroupSnapshotRecord(String name, String externalId) {
    /**
     * The response must be non-null; unlike the floating IP and host route factories, null is not
     * passed through.
     */
    public static GroupSnapshotRecord of(GroupSnapshotResponse groupSnapshotResponse) {
        return new GroupSnapshotRecord(groupSnapshotResponse.getName(), groupSnapshotResponse.getExternalId());
    }
}
