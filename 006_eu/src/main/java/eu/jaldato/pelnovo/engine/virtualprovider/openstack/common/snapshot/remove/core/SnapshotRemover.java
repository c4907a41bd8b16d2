/*
 * Waits for an OpenStack volume snapshot to disappear after removal by polling its record through
 * a SnapshotRemoveDataClient. A missing record counts as success, and a record that leaves
 * DELETING while still present counts as failure. Running out of retries ends in a
 * TimeoutException. The constructor and builder are private, so instances come only from the two
 * static factories: createProd wires the OpenStack-backed fetcher, and of takes both collaborators
 * from the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.infrastructure.OpenStackSnapshotRemoveDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.infrastructure.SnapshotRemoveDataClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.usecase.RemoveSnapshotUseCase;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.SneakyThrows;
import lombok.experimental.FieldDefaults;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class SnapshotRemover implements RemoveSnapshotUseCase {

    private static final String PERFORMANCE_ISSUE = "This may be due to performance issues on your Openstack environment.";
    /**
     * The format arguments are the minutes, the snapshot id and PERFORMANCE_ISSUE, in that order.
     */
    private static final String TIMEOUT_INFO = "Timed out (minutes: %s) waiting for remove snapshot [%s]. %s";
    private static final String DELETING_ERROR = "Couldn't remove snapshot with external id [%s]. Snapshot status - %s";

    Logger logger;
    SnapshotRemoveDataClient snapshotRemoveClient;

    @Override
    @SneakyThrows
    public void waitForDetach(RemoveSnapshotCommand command) {
        // Stack of the statuses seen so far; push and peek both work at the head, so getLastStatus
        // returns the status from the previous poll.
        Deque<VolumeStatusType> previousStatuses = new ArrayDeque<>();
        String snapshotExternalId = command.getSnapshotExternalId();
        Long maxRetries = command.getMaxRetries();
        Long waitPeriodInMillis = command.getWaitPeriodInMillis();

        // Runs at most maxRetries + 1 polls, with i counting from 0. A null maxRetries throws
        // NullPointerException on unboxing.
        for (int i = 0; i <= maxRetries; i++) {
            Optional<VolumeSnapshotRecord> volumeSnapshot = snapshotRemoveClient.getSnapshot(snapshotExternalId);
            if (volumeSnapshot.isEmpty()) {
                logger.info("Volume snapshot with external id [{}] successfully deleted.", snapshotExternalId);
                break;
            } else if (volumeSnapshot.get().status() != VolumeStatusType.DELETING &&
                    getLastStatus(previousStatuses) == VolumeStatusType.DELETING) {
                // the snapshot left DELETING without disappearing, so the removal failed
                logger.error("Delete volume snapshot with external id [{}] failed.", snapshotExternalId);
                throw new RemoveSnapshotException(String.format(DELETING_ERROR, snapshotExternalId, volumeSnapshot.get().status()));
            } else {
                // Reached while the snapshot is still present without a change from DELETING to
                // another status, including a first status that is not yet DELETING, so polling
                // goes on.
                previousStatuses.push(volumeSnapshot.get().status());
            }
            // Sleeps even on the last try, before the timeout check below.
            Thread.sleep(waitPeriodInMillis);
            if (i == maxRetries) {
                // toMinutes truncates: 10 retries of 30000 ms give 300000 ms, which is 5 minutes,
                // while 10 retries of 5000 ms give 0.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(maxRetries * waitPeriodInMillis);
                // TimeoutException is checked; @SneakyThrows lets it and the InterruptedException
                // from Thread.sleep leave the method without a throws clause.
                throw new TimeoutException(String.format(TIMEOUT_INFO, minutes, snapshotExternalId, PERFORMANCE_ISSUE));
            }
            logger.debug("Deleting snapshot [{}] in progress... (tries - {}, status - {})", snapshotExternalId, i, volumeSnapshot.get().status());
        }
    }

    /**
     * Returns null before the first push, and null never equals DELETING, so the first poll cannot
     * end in the failure branch.
     */
    private VolumeStatusType getLastStatus(Deque<VolumeStatusType> statuses) {
        return statuses.isEmpty() ? null : statuses.peek();
    }

    /**
     * Production wiring: a logger for this class and a data client backed by the given OpenStack
     * provider.
     */
    public static SnapshotRemover createProd(OpenstackConnectorProvider openstackProvider) {
        Objects.requireNonNull(openstackProvider, "Openstack provider must not be null");
        return builder().logger(LogManager.getLogger(SnapshotRemover.class))
                .snapshotRemoveClient(OpenStackSnapshotRemoveDataFetcher.of(openstackProvider))
                .build();
    }

    /**
     * Same construction, but with collaborators the caller supplies; both must be non-null.
     */
    public static SnapshotRemover of(Logger logger,
                                     SnapshotRemoveDataClient snapshotRemoveClient) {
        Objects.requireNonNull(logger, "Logger cannot be null");
        Objects.requireNonNull(snapshotRemoveClient, "Snapshot remove data client must not be null");
        return builder().logger(logger)
                .snapshotRemoveClient(snapshotRemoveClient)
                .build();
    }
}
