/*
 * Immutable request holding a snapshot's external id, a wait period in milliseconds and a retry
 * limit. The only public way to build one is the of factory, which rejects any null argument.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.usecase;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class RemoveSnapshotCommand {

    private final String snapshotExternalId;
    private final Long waitPeriodInMillis;
    private final Long maxRetries;

    /**
     * Each null check throws NullPointerException with its own message before the private builder
     * runs, so every command built here has all three fields set.
     */
    public static RemoveSnapshotCommand of(String snapshotExternalId, Long waitPeriodInMillis, Long maxRetries) {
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
