/*
 * Immutable input for the snapshot wait: which snapshot to watch, how long to sleep between polls,
 * and how many extra polls to allow.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.usecase;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class RemoveSnapshotCommand {
    private final String snapshotExternalId;
    private final Long waitPeriodInMillis;
    private final Long maxRetries;

    /**
     * This is the only entry point, because the constructor and builder are private. It rejects
     * nulls but checks no ranges, so zero retries gives a single poll, and a negative wait period
     * makes Thread.sleep throw IllegalArgumentException.
     */
    public static RemoveSnapshotCommand of(String snapshotExternalId,
                                           Long waitPeriodInMillis,
                                           Long maxRetries) {
        Objects.requireNonNull(snapshotExternalId, "Snapshot external id cannot be null");
        Objects.requireNonNull(waitPeriodInMillis, "Wait period in millis cannot be null");
        Objects.requireNonNull(maxRetries, "Max retries cannot be null");

        return RemoveSnapshotCommand.builder()
                .snapshotExternalId(snapshotExternalId)
                .waitPeriodInMillis(waitPeriodInMillis)
                .maxRetries(maxRetries)
                .build();
    }
}
