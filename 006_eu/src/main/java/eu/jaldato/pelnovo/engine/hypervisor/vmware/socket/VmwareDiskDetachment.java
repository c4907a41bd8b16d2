/*
 * Makes one attempt to remove a backed-up disk from the proxy VM and clear its allocated-resource
 * entry. Each call to executeAndReturnIfSucceeded lists the proxy VM's disks again, picks the
 * first one that passes VmwareUtils.validateDiskType and the match predicate, and reconfigures the
 * VM with a REMOVE device change for it. The predicate is built once in the constructor. It
 * compares disk UUIDs when VmwareDiskNonDuplicateUuidComponents can be derived from the resource,
 * and otherwise compares the disk's file path with the resource string. Under
 * AttachedDiskCleaner's policy, a false return leads to another attempt.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualMachineConfigSpec;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareTask;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;
import java.util.function.BiPredicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareDiskDetachment {
	
	/**
	 * This cap is passed to the repository's deleteIfNecessary when no matching disk is found and
	 * immediate removal is off.
	 */
	public static final int MAX_REMOVAL_ATTEMPTS = 3;

    private final AllocatedResource diskData;
    private final ManagedObjectReference proxyVmMoRef;
	private final Connection connection;
	/**
	 * Decides how the entry is removed when no matching disk is attached: true deletes it at once,
	 * while false defers to deleteIfNecessary.
	 */
	private final boolean removeResourceImmediatelyIfDiskNotFound;
	private final VmwareResourceFetcher resourceFetcher;
	private final BiPredicate<GenericBackingInfoData, VirtualDisk> remoteDiskPredicate;
	private final String nodeGuid;
	
	public VmwareDiskDetachment(AllocatedResource diskData,
	                            ManagedObjectReference proxyVmMoRef,
	                            Connection connection,
	                            boolean removeResourceImmediatelyIfDiskNotFound,
	                            VmwareResourceFetcher resourceFetcher,
	                            String nodeGuid) {
		this.diskData = diskData;
		this.proxyVmMoRef = proxyVmMoRef;
		this.connection = connection;
	    this.removeResourceImmediatelyIfDiskNotFound = removeResourceImmediatelyIfDiskNotFound;
	    this.resourceFetcher = resourceFetcher;
	    // The predicate is built once here, so the choice between UUID matching and path matching
	    // stays the same for every retry of this object.
	    this.remoteDiskPredicate = getRemoteDiskPredicate(diskData);
	    this.nodeGuid = nodeGuid;
	}
	
	private static final Logger LOGGER = LogManager.getLogger();
	
	/**
	 * Detaches disk and returns true if operation succeeded, returns true
	 * without detaching if there is no matching disk attached to proxy VM.
	 * Returns false if detachment was attempted and failed.
	 * Removes allocated resource entry from database after a successful detachment;
	 * if no matching disk is found, removes it immediately or when necessary.
	 */
	public boolean executeAndReturnIfSucceeded() {
        VirtualDeviceConfigSpec diskConfigSpec = getDiskConfigToDetach(remoteDiskPredicate, diskData);
        if (diskConfigSpec == null) {
        	LOGGER.debug("Missing config spec for {} - the disk was not attached to proxy VM.", diskData);
        	// A missing disk counts as success, so a surrounding retry loop stops even though
        	// nothing was detached.
        	removeAllocatedResourceIfNecessary();
        	return true;
        }
        return detachDisk(diskConfigSpec);
	}

    private VirtualDeviceConfigSpec getDiskConfigToDetach(BiPredicate<GenericBackingInfoData, VirtualDisk> matcher, AllocatedResource diskData) {
        LOGGER.debug("Looking for disk matching {}", diskData);
        // Only the first match is turned into a config spec per attempt. validateDiskType is
        // checked first, so the predicate and its logging run only for disks that pass it.
        return resourceFetcher
                .fetchVmDisks(proxyVmMoRef, false)
                .stream()
                .filter(remoteDisk -> VmwareUtils.validateDiskType(remoteDisk) && checkIfRemoteDiskMatchesPredicate(remoteDisk, matcher, diskData))
                .findFirst()
                .map(this::getConfigSpecForDisk)
                .orElse(null);
    }
	
    private VirtualDeviceConfigSpec getConfigSpecForDisk(VirtualDisk disk) {
        VirtualDeviceConfigSpec vmConfigSpec = new VirtualDeviceConfigSpec();
        vmConfigSpec.setDevice(disk);
        vmConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        return vmConfigSpec;
    }

	private boolean detachDisk(VirtualDeviceConfigSpec diskConfigSpec) {
        LOGGER.info("Detaching disk {}, with config spec {}", diskData, diskConfigSpec);
        VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
        vmConfigSpec.getDeviceChange().add(diskConfigSpec);
        VmwareTask detachTask = new VmwareTask(this.connection);
        // A new task is created and connected on every attempt before reconfigVm is sent to the
        // proxy VM.
        detachTask.connect();
        // The database entry is deleted only after the reconfigure reports success. On failure the
        // entry is kept and false is returned, so the detach can be tried again.
        if (detachTask.reconfigVm(proxyVmMoRef, vmConfigSpec).isSuccessful()) {
            removeAllocatedResource();
            return true;
        }
        return false;
	}
	
    private void removeAllocatedResource() {
        LOGGER.debug("Removing disk entry from database: {}", diskData);
        Registry.repo().allocatedResource().delete(diskData.getGuid(), nodeGuid);
    }

	private void removeAllocatedResourceIfNecessary() {
		if(removeResourceImmediatelyIfDiskNotFound) {
			removeAllocatedResource();
		} else {
        	// Delegates to deleteIfNecessary with a cap of MAX_REMOVAL_ATTEMPTS (3). Whether the
        	// entry is actually deleted is decided inside the repository.
        	Registry.repo().allocatedResource().deleteIfNecessary(diskData.getGuid(), nodeGuid, MAX_REMOVAL_ATTEMPTS);
		}
	}

    private BiPredicate<GenericBackingInfoData, VirtualDisk> getRemoteDiskPredicate(AllocatedResource diskData) {
        // For example, a resource from which UUID components can be read matches a remote disk
        // whose backing UUID equals getDiskUuid(). Any other resource falls back to comparing the
        // backing file path with getResource().
        Optional<VmwareDiskNonDuplicateUuidComponents> uuidComponents = VmwareDiskNonDuplicateUuidComponents.fromResourceIfPresent(diskData);
        return uuidComponents.map(this::getRemoteDiskPredicateComparingUuids).orElseGet(() -> getRemoteDiskPredicateComparingDevicePaths(diskData));
    }

    private boolean checkIfRemoteDiskMatchesPredicate(VirtualDisk remoteDisk, BiPredicate<GenericBackingInfoData, VirtualDisk> predicate, AllocatedResource diskData) {
        // Passing false for isBackingForParent keeps the disk's own file name as its path, which
        // is the value that path matching compares.
        GenericBackingInfoData remoteDiskBackingInfo = GenericBackingInfoData.getFromDisk(remoteDisk, false);
        LOGGER.info("Checking if attached remote disk {} matches data from allocated resource {}", remoteDiskBackingInfo, diskData);
        final boolean result = predicate.test(remoteDiskBackingInfo, remoteDisk);
        if (result) {
            LOGGER.info("Matching disk detected for remote disk with backing info {}", remoteDiskBackingInfo);
        } else {
            LOGGER.info("Remote disk with backing info {} doesn't match criteria", remoteDiskBackingInfo);
        }
        return result;
    }
    
    private BiPredicate<GenericBackingInfoData, VirtualDisk> getRemoteDiskPredicateComparingUuids(VmwareDiskNonDuplicateUuidComponents uuidComponents) {
        return (remoteDiskBackingInfo, remoteDisk) -> {
            // A backing with no UUID, such as flat ver1, returns false here instead of failing on
            // the equals call below.
            if (remoteDiskBackingInfo.getUuid() == null) {
                LOGGER.debug("Remote disk uuid not specified.");
                return false;
            }
            LOGGER.info("Comparing {} and {}", remoteDiskBackingInfo.getUuid(), uuidComponents.getDiskUuid());
            return remoteDiskBackingInfo.getUuid().equals(uuidComponents.getDiskUuid());
        };
    }

    private BiPredicate<GenericBackingInfoData, VirtualDisk> getRemoteDiskPredicateComparingDevicePaths(AllocatedResource diskData) {
        return (remoteDiskBackingInfo, remoteDisk) -> {
            // A raw disk mapping backing has no path entry, so it always returns false here under
            // path matching.
            if (remoteDiskBackingInfo.getDiskPath() == null) {
                LOGGER.debug("Remote disk device path not specified.");
                return false;
            }
            LOGGER.info("Comparing {} and {}", remoteDiskBackingInfo.getDiskPath(), diskData.getResource());
            return remoteDiskBackingInfo.getDiskPath().equals(diskData.getResource());
        };
    }
}
