/*
 * Detaches hot-added disks from a proxy VM one at a time, each under a Failsafe retry policy.
 * cleanUp passes each AllocatedResource to detachOneDiskAndRemoveAllocatedResourceIfSucceeded with
 * immediate removal turned off. That method wraps the disk in a VmwareDiskDetachment and reruns
 * its executeAndReturnIfSucceeded while it returns false and the policy allows more attempts. The
 * proxy VM reference, resource fetcher and connection are fixed at construction and shared by
 * every detachment this cleaner starts.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import com.vmware.vim25.ManagedObjectReference;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttachedDiskCleaner {
	
    private final VmwareResourceFetcher resourceFetcher;
    private final Connection connection;
    private final ManagedObjectReference proxyVmMoRef;

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Both limits go to FailSafeUtil.getRetryPolicy, and the attempt limit is also the denominator
     * in the retry log line, for example "(3/10)".
     */
    private static final int DISK_DETACHMENT_ATTEMPT_LIMIT = 10;
    private static final int DISK_DETACHMENT_ATTEMPT_DELAY_IN_SECONDS = 10;

	public AttachedDiskCleaner(ManagedObjectReference proxyVmMoRef, VmwareResourceFetcher resourceFetcher, Connection connection) {
		this.resourceFetcher = resourceFetcher;
		this.connection = connection;
		this.proxyVmMoRef = proxyVmMoRef;
	}

	/**
	 * Detaches the given disks from the proxy VM and removes their allocated
	 * resource entries.
	 *
	 * @param diskData list of disks already backed up but not released
	 */
	public void cleanUp(List<AllocatedResource> diskData, String nodeGuid) {
		LOGGER.info("Starting hot-add cleaning task...");
		// Disks are handled in list order, and Failsafe.get blocks, so each disk finishes all its
		// attempts before the next starts. Passing false means a disk not found on the proxy VM
		// leaves its entry to deleteIfNecessary instead of an immediate delete.
		diskData.forEach(allocatedResource -> detachOneDiskAndRemoveAllocatedResourceIfSucceeded(allocatedResource, nodeGuid, false));
		LOGGER.info("Hot-add cleaning task ended with success");
	}

	/**
	 * Detaches the passed in disk from the proxy VM, retrying on failure.
	 *
	 * @param diskData data for the disk to be detached from proxy VM
	 */
	public void detachOneDiskAndRemoveAllocatedResourceIfSucceeded(AllocatedResource diskData, String nodeGuid, boolean removeResourceImmediatelyIfDiskNotFound) {
		LOGGER.debug("Attempting to detach disk from proxy VM: {}", diskData);
		VmwareDiskDetachment detachment = new VmwareDiskDetachment(
				diskData,
				proxyVmMoRef,
				connection,
		        removeResourceImmediatelyIfDiskNotFound,
				resourceFetcher,
				nodeGuid
		);
		final RetryPolicy<Object> retryPolicy = getRetryPolicyForDiskDetachment(diskData);
		// The same detachment object serves every attempt, so each retry fetches the proxy VM's
		// disks again and reuses the match predicate built once in its constructor.
		Failsafe.with(List.of(retryPolicy)).get(detachment::executeAndReturnIfSucceeded);
	}

	private RetryPolicy<Object> getRetryPolicyForDiskDetachment(AllocatedResource diskData) {
		final String errMessage = String.format("Could not detach disk for %s", diskData);
		// handleResult(false) counts a false return from executeAndReturnIfSucceeded as a failed
		// attempt to retry, in addition to whatever FailSafeUtil's base policy already handles.
		return FailSafeUtil.getRetryPolicy(DISK_DETACHMENT_ATTEMPT_DELAY_IN_SECONDS, DISK_DETACHMENT_ATTEMPT_LIMIT, errMessage)
				.handleResult(false)
				.onRetry(e -> LOGGER.error("{}, looking for attached disk again and retrying. ({}/{})", errMessage, e.getAttemptCount(), DISK_DETACHMENT_ATTEMPT_LIMIT))
				.build();
	}
}
