/*
 * Makes sure every archived object version in a restore batch is readable before it is copied, and
 * tracks the task's progress while doing so. Versions that are not archived are skipped; for each
 * archived one a restore is requested unless it is already being restored or already restored. All
 * archived versions are then polled together until none is still being restored, with a fixed
 * interval and a two-day limit. Progress is set to 5 after the requests and to 10 after the wait,
 * so callers see 10 only once the objects are readable.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.exception.S3RestoreToStandardStorageClassException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbe;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbeImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreToStandardStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreToStandardStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3RestoreToStandardStorageClassService implements S3RestoreToStandardStorageClassUseCase {
    private static final Logger log = LogManager.getLogger(S3RestoreToStandardStorageClassService.class);

    /**
     * Used only to report task progress.
     */
    private final S3ServerApiClient serverApiClient;
    private final S3ApiClient s3ApiClient;
    private final S3RestoreProbe probe;

    @Override
    public void restore(S3RestoreToStandardStorageClassCommand command) {
        List<S3RemoteFileVersion> ongoingRestores = requestRestoreToStandardStorageClass(command.getVersions());
        // Both progress updates run whatever the outcome of the requests, so a batch with no
        // archived versions still moves from 5 straight to 10.
        serverApiClient.updateProgress(command.getTask(), 5);
        if (!ongoingRestores.isEmpty()) {
            waitForRestoreToStandardStorageClass(ongoingRestores);
        }
        serverApiClient.updateProgress(command.getTask(), 10);
    }

    private List<S3RemoteFileVersion> requestRestoreToStandardStorageClass(List<S3FileVersion> versions) {
        // Keeps only archived versions, whether a restore was just requested for them or was
        // already under way or finished; this is the list that is waited on.
        return versions.stream()
                .map(S3FileVersion::getRemoteFileVersion)
                .map(this::requestRestoreToStandardStorageClass)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList();
    }

    private Optional<S3RemoteFileVersion> requestRestoreToStandardStorageClass(S3RemoteFileVersion version) {
        // A version that is not archived can be read directly, so it needs no restore and is left
        // out of the wait list.
        if (!version.isArchived()) {
            return Optional.empty();
        }

        // Avoids sending a second restore request for the same version; it is still returned so
        // that the wait covers it, and since completion only checks isBeingRestored, an already
        // restored version does not delay the wait.
        if (isBeingRestored(version) || isRestored(version)) {
            probe.objectWasAlreadyRestoredToStandardClass(version);
            return Optional.of(version);
        }

        // Requests a restore of this exact version id, not just the latest object under the key.
        s3ApiClient.restore(version.getBucketName(), version.getKey(), version.getVersionId());
        return Optional.of(version);
    }

    private void waitForRestoreToStandardStorageClass(List<S3RemoteFileVersion> ongoingRestores) {
        try {
            probe.waitingForObjectsToBeRestoredToStandardClass(ongoingRestores);
            waitFor(ongoingRestores);
            probe.objectsRestoredToStandardClass(ongoingRestores);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again before wrapping the exception, so code up the stack
            // can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new S3RestoreToStandardStorageClassException(e);
        } catch (TimeoutException e) {
            // A timeout becomes the same unchecked exception, so restore() either returns with all
            // objects readable or throws.
            throw new S3RestoreToStandardStorageClassException(e);
        }
    }

    // Polls every 5 minutes until no object is still being restored, giving up after 2 days.
    private void waitFor(List<S3RemoteFileVersion> ongoingRestores) throws InterruptedException, TimeoutException {
        // The limit is measured in wall-clock time from the start of the wait: two days is
        // 172,800,000 ms and each sleep is 300,000 ms, so about 576 polls at most.
        long startTime = System.currentTimeMillis();

        // Completion is checked before the deadline, so a restore that ends during the last sleep
        // still counts as success even if two days have passed.
        while (!isRestoreCompleted(ongoingRestores)) {
            if (System.currentTimeMillis() - startTime >= TimeUnit.DAYS.toMillis(2)) {
                throw new TimeoutException("Object restore to storage class Standard timed out");
            }
            Thread.sleep(TimeUnit.MINUTES.toMillis(5));
        }
    }

    private boolean isBeingRestored(S3RemoteFileVersion version) {
        return s3ApiClient.isBeingRestored(version.getBucketName(), version.getKey(), version.getVersionId());
    }

    private boolean isRestored(S3RemoteFileVersion version) {
        return s3ApiClient.isRestored(version.getBucketName(), version.getKey(), version.getVersionId());
    }

    private boolean isRestoreCompleted(List<S3RemoteFileVersion> versions) {
        // Each poll sends one status query per version until the first one still restoring is
        // found; noneMatch stops there and is true for an empty list.
        return versions.stream().noneMatch(this::isBeingRestored);
    }

    /**
     * Default wiring that builds the S3 client from the factory and uses the standard server
     * client and probe.
     */
    public static S3RestoreToStandardStorageClassService of(S3ClientFactory clientFactory) {
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        S3RestoreProbeImplementation probe = S3RestoreProbeImplementation.of();
        return new S3RestoreToStandardStorageClassService(serverApiClient, s3ApiClient, probe);
    }

    /**
     * Takes the collaborators from the caller, so they can be replaced, for example by test
     * doubles.
     */
    public static S3RestoreToStandardStorageClassService of(
            S3ServerApiClient serverApiClient,
            S3ApiClient s3ApiClient,
            S3RestoreProbe probe
    ) {
        return new S3RestoreToStandardStorageClassService(serverApiClient, s3ApiClient, probe);
    }

    private S3RestoreToStandardStorageClassService(
            S3ServerApiClient serverApiClient,
            S3ApiClient s3ApiClient,
            S3RestoreProbe probe
    ) {
        this.serverApiClient = serverApiClient;
        this.s3ApiClient = s3ApiClient;
        this.probe = probe;
    }
}
