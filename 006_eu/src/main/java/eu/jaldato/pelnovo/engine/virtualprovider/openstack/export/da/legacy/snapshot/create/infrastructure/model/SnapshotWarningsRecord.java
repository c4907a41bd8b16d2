/*
 * Immutable pairing of an internal snapshot id with its warnings wrapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import lombok.AccessLevel;
import lombok.Builder;

import java.util.Objects;

@Builder(access = AccessLevel.PRIVATE)
public record SnapshotWarningsRecord(String snapshotInternalId, SnapshotWarningsList warningsList) {

    /**
     * A null wrapper is rejected here. Callers holding a possibly null raw list can pass
     * SnapshotWarningsList.of(list), which maps null to DEFAULT.
     */
    public static SnapshotWarningsRecord of(String snapshotInternalId, SnapshotWarningsList warningsList) {
        Objects.requireNonNull(snapshotInternalId, "Snapshot internal id cannot be null");
        Objects.requireNonNull(warningsList, "Warnings list cannot be null");

        return SnapshotWarningsRecord.builder()
                .snapshotInternalId(snapshotInternalId)
                .warningsList(warningsList)
                .build();
    }
}
