/*
 * Wraps a DiskFetcher in a Failsafe retry loop. Each attempt fetches the disks and, when
 * validation is requested, throws DiskFetchValidationException if any persistent flat or sparse
 * disk has no backing parent. The policy retries only that exception, up to attemptCount attempts
 * with a fixed attemptDelay between them, and other exceptions escape on the first attempt. toProd
 * uses fixed defaults over the default fetcher, while toTest takes any fetcher and timing.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer1BackingInfo;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualDiskSparseVer2BackingInfo;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload.exceptions.DiskFetchValidationException;

import java.time.Duration;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskFetcherWithValidationAndRetry implements DiskFetcherWithValidation {

    private static final Logger log = LogManager.getLogger(DiskFetcherWithValidationAndRetry.class);
    private static final String DISK_MODE_PERSISTENT = "persistent";

    /**
     * Production defaults allow 5 attempts 3 seconds apart, so a check that keeps failing waits
     * through 4 delays, about 12 seconds, before giving up.
     */
    private static final int ATTEMPT_COUNT = 5;
    private static final int ATTEMPT_DELAY_IN_SECONDS = 3;

    private DiskFetcher diskFetcher;
    private int attemptCount;
    private Duration attemptDelay;

    @Override
    public Set<VirtualDisk> fetchVmDisks(ManagedObjectReference vmMoref, boolean validateBackingInfoParent) {
        return Failsafe.with(getRetryPolicy(vmMoref, validateBackingInfoParent))
                .get(() -> fetchAndValidate(vmMoref, validateBackingInfoParent));

    }

    /**
     * A new policy is built per call so the log lines name the VM and flag. withMaxAttempts counts
     * the first call, so 5 means one try plus four retries, and handle limits retries to
     * DiskFetchValidationException alone.
     */
    private RetryPolicy<Object> getRetryPolicy(ManagedObjectReference vmMoref, boolean validateBackingInfoParent) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.debug("Attempt at fetching valid disks for {} and validateBackingInfoParent = {} failed: {}/{}", vmMoref, validateBackingInfoParent, e.getAttemptCount(), attemptCount))
                .onRetriesExceeded(e -> log.debug("Failed to fetch valid disks for {} and validateBackingInfoParent = {}, max retries exceeded", vmMoref, validateBackingInfoParent))
                .withMaxAttempts(attemptCount)
                .handle(DiskFetchValidationException.class)
                .withDelay(attemptDelay)
                .build();
    }


    private Set<VirtualDisk> fetchAndValidate(ManagedObjectReference vmMoref, boolean validateBackingInfoParent) {
        final Set<VirtualDisk> result = diskFetcher.fetchVmDisks(vmMoref);

        // With validation off, the fetched set is returned unchecked. allMatch on an empty set is
        // true, so a VM with no disks always passes.
        if (validateBackingInfoParent && !result.stream().allMatch(this::hasValidParentAndDiskModeConfiguration)) {
            throw new DiskFetchValidationException("Invalid disk - missing required parent in backing info");
        }

        return result;
    }

    private boolean hasValidParentAndDiskModeConfiguration(VirtualDisk virtualDisk) {

        // Raw device mapping backings are accepted without any parent or mode check.
        if (virtualDisk.getBacking() instanceof VirtualDiskRawDiskMappingVer1BackingInfo) {
            return true;
        }

        // These defaults remain for backing types matched by none of the branches below, and an
        // empty mode is not persistent, so such disks pass.
        VirtualDeviceBackingInfo backingInfoParent = null;
        String diskMode = "";

        if (virtualDisk.getBacking() instanceof VirtualDiskFlatVer2BackingInfo) {
            VirtualDiskFlatVer2BackingInfo backingInfo = (VirtualDiskFlatVer2BackingInfo) virtualDisk.getBacking();
            backingInfoParent = backingInfo.getParent();
            diskMode = backingInfo.getDiskMode();
        }
        if (virtualDisk.getBacking() instanceof VirtualDiskFlatVer1BackingInfo) {
            VirtualDiskFlatVer1BackingInfo backingInfo = (VirtualDiskFlatVer1BackingInfo) virtualDisk.getBacking();
            backingInfoParent = backingInfo.getParent();
            diskMode = backingInfo.getDiskMode();
        }
        if (virtualDisk.getBacking() instanceof VirtualDiskSparseVer2BackingInfo) {
            VirtualDiskSparseVer2BackingInfo backingInfo = (VirtualDiskSparseVer2BackingInfo) virtualDisk.getBacking();
            backingInfoParent = backingInfo.getParent();
            diskMode = backingInfo.getDiskMode();
        }

        // Only persistent disks need a parent. For example, a flat v2 backing in persistent mode
        // with a null parent fails and causes a retry, while the same backing in any other mode
        // passes.
        if (isDiskModePersistent(diskMode)) {
            return backingInfoParent != null;
        }
        return true;
    }

    private boolean isDiskModePersistent(String diskMode) {
        return DISK_MODE_PERSISTENT.equals(diskMode);
    }

    /**
     * Builds an instance around any DiskFetcher, with the attempt count and a delay given in
     * milliseconds.
     */
    public static DiskFetcherWithValidationAndRetry toTest(DiskFetcher diskFetcher, int attemptCount, int attemptDelayInMillis) {

        return new DiskFetcherWithValidationAndRetry(diskFetcher, attemptCount, Duration.ofMillis(attemptDelayInMillis));
    }

    public static DiskFetcherWithValidationAndRetry toProd(Connection connection) {

        return new DiskFetcherWithValidationAndRetry(DefaultDiskFetcher.toProd(connection), ATTEMPT_COUNT, Duration.ofSeconds(ATTEMPT_DELAY_IN_SECONDS));
    }

    private DiskFetcherWithValidationAndRetry(DiskFetcher diskFetcher, int attemptCount, Duration attemptDelay) {

        this.diskFetcher = diskFetcher;
        this.attemptCount = attemptCount;
        this.attemptDelay = attemptDelay;
    }
}
