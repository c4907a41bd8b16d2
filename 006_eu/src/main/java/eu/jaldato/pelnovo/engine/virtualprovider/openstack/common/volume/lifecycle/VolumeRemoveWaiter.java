/*
 * Polls OpenStack until a volume is gone, sleeping between fetches, and may force-delete it once
 * when it sits in an error or deleting status and the force-delete toggle is on. A fresh
 * RemoveTimeoutSettings per wait call holds the volume id and whether force delete already ran, so
 * waits never share that flag. The wait ends quietly when a fetch returns null, or throws
 * OpenStackVolumeRemovalException on ERROR_DELETING under the skip toggle, or TimeoutException
 * when tries run out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackVolumeRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class VolumeRemoveWaiter {

    private static final Logger log = LogManager.getLogger(VolumeRemoveWaiter.class);

    private final TimeoutPolicy timeoutPolicy;

    private final OpenStackVolumeApi volumeApi;

    private final ThreadOps threadOps;

    private final ToggleClient toggleClient;

    /**
     * Lombok rethrows the checked InterruptedException and TimeoutException from the loop without
     * declaring them here.
     */
    @SneakyThrows
    public void wait(String volumeId) {
        RemoveTimeoutSettings removeTimeoutSettings = new RemoveTimeoutSettings(volumeId);
        waitWithSettings(volumeId, removeTimeoutSettings);
    }

    private void waitWithSettings(String volumeId, RemoveTimeoutSettings removeTimeoutSettings) throws InterruptedException,
            TimeoutException {
        // The timeout check below throws at retryCount == numberOfTries, so with 3 tries the body
        // runs for counts 0 to 3 (four fetches and four sleeps) before the TimeoutException; with
        // 0 tries it fetches once, sleeps once and times out.
        for (int retryCount = 0; retryCount <= timeoutPolicy.getNumberOfTries(); retryCount++) {
            Volume fetchedVolume = volumeApi.fetch(volumeId);
            if (isDeleted(fetchedVolume, volumeId)) break;
            // Sleeping before the force-delete check gives a normal delete one interval to finish
            // before forcing it.
            threadOps.sleep(timeoutPolicy.getWaitTimeOut());
            // The flag is checked first, so after one force delete the status and toggle are no
            // longer consulted and no second forced removal is sent.
            if (!removeTimeoutSettings.isForceDeleteExecuted() &&
                    isVolumeInForceDeletableStatus(fetchedVolume.getStatus()) &&
                    forceDeleteVolumesToggleEnabled()) {
                forceDelete(fetchedVolume, removeTimeoutSettings);
                // get latest status of the volume after force delete
                fetchedVolume = volumeApi.fetch(volumeId);
                if (isDeleted(fetchedVolume, volumeId)) break;
            }
            // The volume is still present here. Fails fast on ERROR_DELETING only once force
            // delete was tried or is disabled, and only with the skip toggle on. Otherwise polling
            // continues until the timeout.
            if (Objects.equals(fetchedVolume.getStatus(), Volume.Status.ERROR_DELETING) &&
                    shouldNotPerformForceDelete(removeTimeoutSettings) && timeoutSkipToggleEnabled()) {
                log.debug("Volume with id {} is in ERROR_DELETING status", volumeId);
                throw new OpenStackVolumeRemovalException("Cannot remove volume with id " + volumeId + ". " +
                        "Volume is in ERROR_DELETING status. Please remove it manually.");
            }
            // Reached only while the volume still exists and no removal exception was thrown.
            if (isNumberOfAttemptsExceeded(retryCount)) {
                long minutes = countTotalMinutes();
                throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.", minutes, volumeId));
            }
        }
    }

    private void forceDelete(Volume fetchedVolume, RemoveTimeoutSettings removeTimeoutSettings) {
        log.debug("Volume with id {} is still present with status {}. Trying to force delete.",
                fetchedVolume.getId(), fetchedVolume.getStatus());
        // Removes by the id this wait was started with, which is the same id the fetch used.
        volumeApi.forceRemove(removeTimeoutSettings.volumeId);
        removeTimeoutSettings.setForceDeleteExecuted(true);
    }

    private boolean isNumberOfAttemptsExceeded(int retryCount) {
        // Uses >= so the loop's <= bound allows exactly one extra pass, the one that throws.
        return retryCount >= timeoutPolicy.getNumberOfTries();
    }

    private long countTotalMinutes() {
        // Truncates to whole minutes and leaves out fetch time: 30 tries of 20000 ms give 600000
        // ms, reported as 10 minutes; 5 tries of 10000 ms give 50000 ms, reported as 0.
        return TimeUnit.MILLISECONDS.toMinutes(timeoutPolicy.getNumberOfTries() * timeoutPolicy.getWaitTimeOut());
    }

    /**
     * A null fetch result is the only signal of successful removal; any returned volume, whatever
     * its status, counts as present.
     */
    private boolean isDeleted(Volume fetchedVolume, String volumeId) {
        if (fetchedVolume == null) {
            log.debug("Volume with id {} was removed successfully", volumeId);
            return true;
        }
        log.debug("Volume [id={}] is still present. Current status: {}. Waiting for removal...", volumeId, fetchedVolume.getStatus());
        return false;
    }

    private boolean isVolumeInForceDeletableStatus(Volume.Status status) {
        // DELETING is included, so a volume stuck mid-delete is forced too, not only failed ones.
        return switch (status) {
            case ERROR, ERROR_RESTORING, ERROR_DELETING, DELETING -> true;
            default -> false;
        };
    }

    private boolean shouldNotPerformForceDelete(RemoveTimeoutSettings removeTimeoutSettings) {
        // True once force delete can no longer help: it already ran in this wait, or the toggle is
        // off.
        return removeTimeoutSettings.isForceDeleteExecuted() || !forceDeleteVolumesToggleEnabled();
    }

    private boolean forceDeleteVolumesToggleEnabled() {
        return toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_FORCE_DELETE_VOLUMES);
    }

    private boolean timeoutSkipToggleEnabled() {
        return toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_SKIP_TIMEOUT_FOR_ERROR_REMOVING_VOLUMES);
    }

    @RequiredArgsConstructor
    private static class RemoveTimeoutSettings {
        private final String volumeId;
        @Getter
        @Setter
        private boolean isForceDeleteExecuted = false;
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static VolumeRemoveWaiter of(OpenStackVolumeApi volumeApi, TimeoutPolicy timeoutPolicy, ThreadOps threadOps,
                                        ToggleClient toggleClient) {
        return new VolumeRemoveWaiter(timeoutPolicy, volumeApi, threadOps, toggleClient);
    }

    private VolumeRemoveWaiter(TimeoutPolicy timeoutPolicy, OpenStackVolumeApi volumeApi,
                               ThreadOps threadOps, ToggleClient toggleClient) {
        this.timeoutPolicy = timeoutPolicy;
        this.volumeApi = volumeApi;
        this.threadOps = threadOps;
        this.toggleClient = toggleClient;
    }
}
