/*
 * Polls OpenStack for a volume snapshot after a delete has been requested. It returns once the
 * snapshot can no longer be found, and throws if deletion fails or takes too long. Each poll goes
 * through a SnapshotRemoveDataClient: createProd builds one over the OpenStack connector, while of
 * takes a client and logger from the caller. The loop keeps the statuses it has seen in a stack,
 * so it can spot a snapshot that left DELETING without disappearing.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.core;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.infrastructure.OpenStackSnapshotRemoveDataFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.infrastructure.SnapshotRemoveDataClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.usecase.RemoveSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class SnapshotRemover implements RemoveSnapshotUseCase {

    private static final String PERFORMANCE_ISSUE = "This may be due to performance issues on your Openstack environment.";
    /**
     * Filled with the waited minutes, the snapshot id and PERFORMANCE_ISSUE, in that order.
     */
    private static final String TIMEOUT_INFO = "Timed out (minutes: %s) waiting for remove snapshot [%s]. %s";
    /**
     * Filled with the snapshot id and the status that replaced DELETING.
     */
    private static final String DELETING_ERROR = "Couldn't remove snapshot with external id [%s]. Snapshot status - %s";

    private final Logger logger;
    private final SnapshotRemoveDataClient snapshotRemoveClient;

    @Override
    @SneakyThrows
    public void waitForDetach(RemoveSnapshotCommand command) {
        // The most recent status sits on top, because push and peek both work on the head.
        Deque<VolumeStatusType> statuses = new ArrayDeque<>();
        String snapshotExternalId = command.getSnapshotExternalId();
        Long maxRetries = command.getMaxRetries();
        Long waitPeriodInMillis = command.getWaitPeriodInMillis();

        // The bound is inclusive: maxRetries 0 still gives one poll, and maxRetries 3 gives four.
        for (int tries = 0; tries <= maxRetries; tries++) {
            Optional<VolumeSnapshotRecord> volumeSnapshot = snapshotRemoveClient.getSnapshot(snapshotExternalId);

            // An empty result means the snapshot is gone, which counts as success.
            if (volumeSnapshot.isEmpty()) {
                logger.info("Volume snapshot with external id [{}] successfully deleted.", snapshotExternalId);
                return;
            }

            // Fails only on a move out of DELETING. A snapshot first seen in some other status
            // keeps being polled, but DELETING followed by any other status that is still present
            // ends the wait.
            if (volumeSnapshot.get().status() != VolumeStatusType.DELETING && getLastStatus(statuses) == VolumeStatusType.DELETING) {
                logger.error("Delete volume snapshot with external id [{}] failed.", snapshotExternalId);
                throw new RemoveSnapshotException(String.format(DELETING_ERROR, snapshotExternalId, volumeSnapshot.get().status()));
            }

            // Recorded after the check, so the next poll compares against this one.
            statuses.push(volumeSnapshot.get().status());
            Thread.sleep(waitPeriodInMillis);

            // The last poll still sleeps before timing out. Example: maxRetries 30 and 10000 ms
            // give 300000 ms, reported as 5 minutes; toMinutes truncates, so 90000 ms reports 1.
            if (tries == maxRetries) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(maxRetries * waitPeriodInMillis);
                throw new TimeoutException(String.format(TIMEOUT_INFO, minutes, snapshotExternalId, PERFORMANCE_ISSUE));
            }

            logger.debug("Deleting snapshot [{}] in progress... (tries - {}, status - {})", snapshotExternalId, tries, volumeSnapshot.get().status());
        }
    }

    /**
     * Returns null before the first push, so the DELETING comparison above is simply false.
     */
    private VolumeStatusType getLastStatus(Deque<VolumeStatusType> statuses) {
        return statuses.isEmpty() ? null : statuses.peek();
    }

    /**
     * Production wiring: a log4j logger for this class plus a fetcher over the given connector.
     */
    public static SnapshotRemover createProd(OpenstackConnectorProvider openstackProvider) {
        Objects.requireNonNull(openstackProvider, "Openstack provider must not be null");

        return SnapshotRemover.builder()
                .logger(LogManager.getLogger(SnapshotRemover.class))
                .snapshotRemoveClient(OpenStackSnapshotRemoveDataFetcher.of(openstackProvider))
                .build();
    }

    /**
     * The null checks here guard fields that the private builder would otherwise accept as null.
     */
    public static SnapshotRemover of(Logger logger,
                                     SnapshotRemoveDataClient snapshotRemoveClient) {
        Objects.requireNonNull(logger, "Logger cannot be null");
        Objects.requireNonNull(snapshotRemoveClient, "Snapshot remove data client must not be null");

        return SnapshotRemover.builder()
                .logger(logger)
                .snapshotRemoveClient(snapshotRemoveClient)
                .build();
    }
}
