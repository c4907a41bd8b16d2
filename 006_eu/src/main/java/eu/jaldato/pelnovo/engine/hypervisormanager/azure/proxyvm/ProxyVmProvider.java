/*
 * Attaches disks to and detaches them from the VM this code runs on, and finds where an attached
 * disk appears in the local device list. attachDiskFromSnapshot creates a managed disk from a
 * snapshot in the VM's region, resource group and zone, then hands it to attachDisk, which returns
 * the data disk entry with its LUN. findDiskPath turns that LUN into a device path by parsing
 * lsscsi output; detachDisk later removes the disk by the same LUN.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm;

import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.INSTANCE_ID;
import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.REGION;
import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.RESOURCE_GROUP_NAME;
import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.ZONE;
import static java.util.function.Predicate.not;
import static org.apache.commons.lang3.StringUtils.equalsIgnoreCase;
import static org.apache.commons.lang3.StringUtils.substringAfter;

import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.VirtualMachine;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.exception.AzureException;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxyVmProvider {
	private static final Logger log = LogManager.getLogger(ProxyVmProvider.class);
	/**
	 * Lines whose device path is one of these are skipped even when their LUN matches.
	 */
	private static final Set<String> EXCLUDED_DISK_PATHS = Set.of("/dev/sda", "/dev/sdb");
	private final AzureClientFactory clientFactory;

	public ProxyVmProvider(AzureClientFactory clientFactory) {
		this.clientFactory = clientFactory;
	}


	public VirtualMachineDataDisk attachDiskFromSnapshot(String snapshotId, String name) {
		log.debug("Starting attaching disk {} from snapshot {}", name, snapshotId);
		var disk = clientFactory.getClient().disks().define(name)
				.withRegion(REGION)
				.withExistingResourceGroup(RESOURCE_GROUP_NAME)
				.withData()
				.fromSnapshot(snapshotId);
		// create the disk in the proxy VM's availability zone, if it has one
		if (ZONE != null) {
			disk.withAvailabilityZone(ZONE);
		}
		return attachDisk(disk.create());
	}

	public VirtualMachineDataDisk attachDisk(Disk disk) {
		var updatedProxyVm = getProxyVm().update()
				.withExistingDataDisk(disk)
				.apply();

		// The updated VM is searched by disk id, ignoring case, because only its data disk entry
		// carries the LUN that findDiskPath and detachDisk need; no match throws AzureException.
		return updatedProxyVm.dataDisks().values().stream()
				.filter(dataDisk -> equalsIgnoreCase(dataDisk.id(), disk.id()))
				.findFirst()
				.orElseThrow(() -> new AzureException(String.format("Can not find attached disk: %s", disk.id())));
	}

	/**
	 * Any failure in the update is logged and reported as false rather than thrown, so callers
	 * must check the result.
	 */
	public boolean detachDisk(VirtualMachineDataDisk disk) {
		log.debug("Starting detaching disk {}", disk);
		try {
			getProxyVm().update()
					.withoutDataDisk(disk.lun())
					.apply();
		} catch (Exception ex) {
			log.warn("Cannot detach backup disk {}", ex.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Each call loads the VM again by its resource id, so every update starts from its current
	 * state.
	 */
	public VirtualMachine getProxyVm() {
		return clientFactory.getClient().virtualMachines().getById(INSTANCE_ID);
	}

	public String findDiskPath(VirtualMachineDataDisk attachedDisk) {
		log.debug("Acquiring disk path for attached disk {} [{}]", attachedDisk.name(), attachedDisk.id());
		int lun = attachedDisk.lun();
		List<String> cmd = List.of("lsscsi", "--brief");
		CommandExecutor exec = new CommandExecutor();

		try {
			String output = exec.exec(cmd, true).getOutput();
			// For LUN 2, a line "[1:0:0:2]   /dev/sdc" contains ":2]" and gives "/dev/sdc"; if no
			// remaining line matches, AzureApiException is thrown.
			return Arrays.stream(output.split("\n"))//split lines
					.filter(row -> row.contains(String.format(":%s]", lun)))//filter line with proper LUN assignment
					.map(row -> substringAfter(row, "]").trim())//split by brackets and get everything after ']'
					.filter(not(EXCLUDED_DISK_PATHS::contains))//ignore excluded system disks
					.findFirst()
					.orElseThrow(() -> new AzureApiException(String.format("Cannot find disk path for attached disk %s with LUN %s", attachedDisk.name(), attachedDisk.lun())));
		} catch (IOException e) {
			log.error("Failed to find disk path for attached disk {} with LUN {}", attachedDisk.name(), attachedDisk.lun());
			// A failure to run the command is logged with the disk name and LUN, then rethrown
			// wrapped in AzureApiException.
			throw new AzureApiException("Error during finding disk path", e);
		}
	}
}
