/*
 * Polls Cinder until a volume is gone, optionally force-deleting it once and optionally failing
 * early when it is in ERROR_DELETING. Each poll fetches the volume, and a null result means it was
 * removed. Retry count and sleep length come from a TimeoutPolicy, and two RouterProviders decide
 * whether force delete and early failure are enabled. create wires the default policy and
 * providers, while of takes all four from the caller.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove.OpenStackVolumeRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.ForceDeleteRouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.RouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.TimeoutSkipRouterProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class VolumeRemoveWaiter {

    private static final Logger log = LogManager.getLogger(VolumeRemoveWaiter.class);

    private final TimeoutPolicy timeoutPolicy;
    private final OpenStackVolumeApi volumeApi;
    /**
     * Both switches are queried on every poll. One allows a single force delete; the other allows
     * failing fast on ERROR_DELETING.
     */
    private final RouterProvider forceDeleteVolumesRouter;
    private final RouterProvider timeoutSkipRouter;

    /**
     * SneakyThrows lets InterruptedException and TimeoutException escape without a throws clause.
     * A fresh settings object per call means each wait may force delete at most once.
     */
    @SneakyThrows
    public void wait(String volumeId) {
        RemoveTimeoutSettings settings = new RemoveTimeoutSettings(volumeId);
        waitWithSettings(volumeId, settings);
    }

    private void waitWithSettings(String volumeId, RemoveTimeoutSettings settings) throws InterruptedException, TimeoutException {
        // With numberOfTries = 3 the volume is fetched at retryCount 0 to 3, four times, with a
        // sleep after each, and the timeout is thrown at retryCount 3. The loop bound itself never
        // ends the loop. With 0 tries there is one fetch, one sleep, then the timeout.
        for (int retryCount = 0; retryCount <= timeoutPolicy.getNumberOfTries(); retryCount++) {
            Volume fetchedVolume = volumeApi.fetch(volumeId);
            if (isDeleted(fetchedVolume, volumeId)) break;
            // The sleep comes before the force delete check, so force delete happens no earlier
            // than one wait period after the first poll.
            Thread.sleep(timeoutPolicy.getWaitTimeOut());

            // Runs at most once, only in ERROR, ERROR_RESTORING, ERROR_DELETING or DELETING, and
            // only when its router is enabled. The volume is then fetched again, so a prompt
            // removal ends the wait without another sleep.
            if (!settings.isForceDeleteExecuted() && isVolumeInForceDeletableStatus(fetchedVolume.getStatus()) && forceDeleteVolumesRouter.isEnabled()) {
                forceDelete(fetchedVolume, settings);
                fetchedVolume = volumeApi.fetch(volumeId);
                if (isDeleted(fetchedVolume, volumeId)) break;
            }

            // The volume is still present here. Fails at once instead of waiting out the timeout,
            // but only when timeout skipping is enabled and force delete has already been tried or
            // is disabled. Otherwise polling continues.
            if (Objects.equals(fetchedVolume.getStatus(), Volume.Status.ERROR_DELETING) &&
                    (settings.isForceDeleteExecuted() || !forceDeleteVolumesRouter.isEnabled()) && timeoutSkipRouter.isEnabled()) {

                log.debug("Volume with id {} is in ERROR_DELETING status", volumeId);
                throw new OpenStackVolumeRemovalException("Cannot remove volume with id " + volumeId + ". Volume is in ERROR_DELETING status. Please remove it manually.");
            }

            // Checked after the sleep, so reaching the timeout takes numberOfTries + 1 wait
            // periods.
            if (isNumberOfAttemptsExceeded(retryCount)) {
                long minutes = countTotalMinutes();
                throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. " +
                        "This may be due to performance issues on your Openstack environment.", minutes, volumeId));
            }
        }
    }

    /**
     * Per-call state: the volume id that forceDelete removes and the flag that prevents a second
     * force delete.
     */
    private static class RemoveTimeoutSettings {
        private final String volumeId;

        public RemoveTimeoutSettings(String volumeId) {
            this.volumeId = volumeId;
        }

        private boolean isForceDeleteExecuted = false;
        public boolean isForceDeleteExecuted() {
            return isForceDeleteExecuted;
        }
        public void setForceDeleteExecuted(boolean forceDeleteExecuted) {
            isForceDeleteExecuted = forceDeleteExecuted;
        }
    }

    private void forceDelete(Volume fetchedVolume, RemoveTimeoutSettings settings) {
        log.debug("Volume with id {} is still present with status {}. Trying to force delete.", fetchedVolume.getId(), fetchedVolume.getStatus());
        volumeApi.forceRemove(settings.volumeId);
        settings.setForceDeleteExecuted(true);
    }

    private boolean isNumberOfAttemptsExceeded(int retryCount) {
        return retryCount >= timeoutPolicy.getNumberOfTries();
    }

    private long countTotalMinutes() {
        // numberOfTries times the wait period, truncated to minutes: 3 tries of 20,000 ms give
        // 60,000 ms, reported as 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(timeoutPolicy.getNumberOfTries() * timeoutPolicy.getWaitTimeOut());
    }

    /**
     * A null fetch result is the only sign of removal; any returned volume counts as present,
     * whatever its status.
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
        return switch (status) {
            case ERROR, ERROR_RESTORING, ERROR_DELETING, DELETING -> true;
            default -> false;
        };
    }

    public static VolumeRemoveWaiter create(OpenStackVolumeApi volumeApi) {
        // Default wiring: DefaultVolumeRemoveTimeoutPolicy plus new force delete and timeout skip
        // providers.
        return new VolumeRemoveWaiter(new DefaultVolumeRemoveTimeoutPolicy(), volumeApi, new ForceDeleteRouterProvider(), new TimeoutSkipRouterProvider());
    }

    public static VolumeRemoveWaiter of(OpenStackVolumeApi volumeApi, TimeoutPolicy timeoutPolicy, RouterProvider forceDeleteVolumesRouter, RouterProvider timeoutSkipRouter) {
        return new VolumeRemoveWaiter(timeoutPolicy, volumeApi, forceDeleteVolumesRouter, timeoutSkipRouter);
    }

    private VolumeRemoveWaiter(TimeoutPolicy timeoutPolicy, OpenStackVolumeApi volumeApi, RouterProvider forceDeleteVolumesRouter, RouterProvider timeoutSkipRouter) {
        this.timeoutPolicy = timeoutPolicy;
        this.volumeApi = volumeApi;
        this.forceDeleteVolumesRouter = forceDeleteVolumesRouter;
        this.timeoutSkipRouter = timeoutSkipRouter;
    }

}
