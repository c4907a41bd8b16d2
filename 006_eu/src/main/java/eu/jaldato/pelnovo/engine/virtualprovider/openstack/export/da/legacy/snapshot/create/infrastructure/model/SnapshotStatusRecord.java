/*
 * Immutable pairing of an internal snapshot id with its OpenStack snapshot status value. The
 * factory below is the checked way to create one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStatus;
import lombok.AccessLevel;
import lombok.Builder;

import java.util.Objects;

@Builder(access = AccessLevel.PRIVATE)
public record SnapshotStatusRecord(String snapshotInternalId, OpenStackSnapshotStatus snapshotStatus) {

    /**
     * Rejects a null id or a null status with NullPointerException, so a record from this factory
     * always carries a status value.
     */
    public static SnapshotStatusRecord of(String snapshotInternalId, OpenStackSnapshotStatus snapshotStatus) {
        Objects.requireNonNull(snapshotInternalId, "Snapshot internal id cannot be null");
        Objects.requireNonNull(snapshotStatus, "Openstack snapshot status cannot be null");

        return SnapshotStatusRecord.builder()
                .snapshotInternalId(snapshotInternalId)
                .snapshotStatus(snapshotStatus)
                .build();
    }
}
