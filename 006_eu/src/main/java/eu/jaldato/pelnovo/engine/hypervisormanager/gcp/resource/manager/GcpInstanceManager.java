/*
 * Wraps GcpClient's instance API for Compute Engine VMs: reading, creating, starting and deleting
 * instances, attaching and detaching disks, and checking whether an instance name is free for
 * ResourceNameGenerator. Methods that take a VirtualMachine derive project and zone from it
 * through GcpUtils and use the VM's name as the instance name. getAttachedDisk combines a disk
 * read with an instance read to find which attached disk backs a given VM disk.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager;

import com.google.api.gax.rpc.NotFoundException;
import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.InstanceUrl;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcpInstanceManager implements ResourceNameFinder<InstanceUrl> {

    private static final Logger log = LogManager.getLogger(GcpInstanceManager.class);
    private final GcpClient client;

    /**
     * The instance is addressed by the VM's name in the project and zone that GcpUtils derives
     * from the VM.
     */
    public Instance getInstance(VirtualMachine virtualMachine) {
        String zone = GcpUtils.getZoneFromVm(virtualMachine);
        String project = GcpUtils.getProjectFromVm(virtualMachine);
        return client.instanceApi().getInstance(project, zone, virtualMachine.getName());
    }

    public Instance getInstance(String projectId, String zone, String instance) {
        return client.instanceApi().getInstance(projectId, zone, instance);
    }

    public Instance createInstance(String projectId, String zone, Instance instance) {
        InstanceUrl instanceUrl = new InstanceUrl(projectId, zone, instance.getName());
        log.debug("Creating instance {}", instanceUrl);
        // The create call's result is ignored. The instance is read back by its URL, so the caller
        // gets the instance as the API reports it rather than the request object.
        client.instanceApi().createInstance(projectId, zone, instance);
        return client.instanceApi().getInstance(instanceUrl);
    }

    /**
     * Returns the API's success flag unchanged. A false result only logs a warning; nothing is
     * thrown.
     */
    public boolean deleteInstance(VirtualMachine virtualMachine) {
        String zone = GcpUtils.getZoneFromVm(virtualMachine);
        String project = GcpUtils.getProjectFromVm(virtualMachine);
        InstanceUrl instanceUrl = new InstanceUrl(project, zone, virtualMachine.getName());
        log.debug("Deleting instance {}", instanceUrl);
        boolean isSuccessful = client.instanceApi().deleteInstance(project, zone, virtualMachine.getName());
        if (isSuccessful) {
            log.debug("Successfully deleted instance {}", instanceUrl);
        } else {
            log.warn("Error during deletion of instance {}", instanceUrl);
        }
        return isSuccessful;
    }

    /**
     * Follows the same pattern as deleteInstance: the API's boolean is logged and returned as is.
     */
    public boolean startInstance(VirtualMachine vm) {
        String zone = GcpUtils.getZoneFromVm(vm);
        String project = GcpUtils.getProjectFromVm(vm);
        InstanceUrl instanceUrl = new InstanceUrl(project, zone, vm.getName());
        log.debug("Starting instance {}", instanceUrl);
        boolean isSuccessful = client.instanceApi().startInstance(project, zone, vm.getName());
        if (isSuccessful) {
            log.debug("Successfully started instance {}", instanceUrl);
        } else {
            log.warn("Error during starting instance {}", instanceUrl);
        }
        return isSuccessful;
    }

    /**
     * Both URLs are parsed only for the log message; the API receives the instance and the
     * attached disk exactly as passed.
     */
    public AttachedDisk attachDiskToInstance(AttachedDisk attachedDisk, Instance instance) {
        log.debug("Attaching disk {} to instance {}", DiskUrl.of(attachedDisk.getSource()), InstanceUrl.of(instance.getSelfLink()));
        return client.instanceApi().attachDisk(instance, attachedDisk);
    }

    public void detachDiskFromInstance(AttachedDisk attachedDisk, Instance instance) {
        log.debug("Detaching disk {} from instance {}", DiskUrl.of(attachedDisk.getSource()), InstanceUrl.of(instance.getSelfLink()));
        client.instanceApi().detachDisk(instance, attachedDisk);
    }

    /**
     * Reads the disk to learn its self-link and reads the VM's instance. It then returns the first
     * attached disk whose source, parsed as a DiskUrl, equals the disk's parsed self-link. Because
     * the match compares DiskUrl values through equals, two links that parse to the same URL
     * match. When nothing matches, GcpException CANNOT_FIND_ATTACHED_DEVICE is thrown.
     */
    public AttachedDisk getAttachedDisk(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk) {
        Disk disk = getDisk(virtualMachine, vmDisk);
        Instance instance = getInstance(virtualMachine);
        return instance.getDisksList().stream()
                .filter(attachedDisk -> Objects.equals(DiskUrl.of(attachedDisk.getSource()), DiskUrl.of(disk.getSelfLink())))
                .findFirst()
                .orElseThrow(() -> new GcpException(GcpErrorCode.CANNOT_FIND_ATTACHED_DEVICE));
    }

    /**
     * Looks up the VM disk by name in the VM's project and zone, the same lookup as
     * GcpDiskManager.getDisk.
     */
    private Disk getDisk(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk) {
        String project = GcpUtils.getProjectFromVm(virtualMachine);
        String zone = GcpUtils.getZoneFromVm(virtualMachine);
        return client.diskApi().getDisk(project, zone, vmDisk.getName());
    }

    @Override
    public boolean isResourceNameAvailable(InstanceUrl resourceUrl) {
        // A found instance means the name is taken, and a NotFoundException means it is free.
        // Other exceptions reach the caller.
        try {
            client.instanceApi().getInstance(resourceUrl);
            return false;
        } catch (NotFoundException e) {
            return true;
        }
    }

    @Override
    public boolean isGeneratedResourceNameAvailable(InstanceUrl originalResourceUrl, String generatedName) {
        // Checks the generated name in the original instance's project and zone.
        return isResourceNameAvailable(new InstanceUrl(originalResourceUrl.getProject(), originalResourceUrl.getZone(), generatedName));
    }

    public GcpInstanceManager(GcpClient client) {
        this.client = client;
    }
}
