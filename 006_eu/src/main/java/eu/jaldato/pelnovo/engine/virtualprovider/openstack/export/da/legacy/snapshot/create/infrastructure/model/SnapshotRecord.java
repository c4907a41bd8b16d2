/*
 * Immutable pairing of an internal snapshot id with the snapshot UUID assigned by OpenStack. The
 * builder is private and used only by the factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import lombok.AccessLevel;
import lombok.Builder;

import java.util.Objects;

@Builder(access = AccessLevel.PRIVATE)
public record SnapshotRecord(String snapshotInternalId, String openstackSnapshotExternalUuid) {

    /**
     * Both ids are required: a null in either throws NullPointerException with the given message
     * before any record is built.
     */
    public static SnapshotRecord of(String snapshotInternalId, String openstackSnapshotExternalUuid) {
        Objects.requireNonNull(snapshotInternalId, "Snapshot internal id cannot be null");
        Objects.requireNonNull(openstackSnapshotExternalUuid, "Openstack snapshot external uuid cannot be null");

        return SnapshotRecord.builder()
                .snapshotInternalId(snapshotInternalId)
                .openstackSnapshotExternalUuid(openstackSnapshotExternalUuid)
                .build();
    }
}
