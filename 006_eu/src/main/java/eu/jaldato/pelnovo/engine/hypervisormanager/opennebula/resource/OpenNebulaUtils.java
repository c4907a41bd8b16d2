/*
 * Static helpers for OpenNebula resource identifiers and cleanup. Disk and NIC uuids have the form
 * "vmId/resourceId". Allocated resources are recorded as strings, either "managerGuid/imageId" for
 * an image or "managerGuid/vmId/diskId/imageId" for an attached disk, and the parse methods turn
 * these strings back into an OpenNebulaAttachedDisk or an image manager. Malformed strings throw
 * an OpenNebulaException carrying a format error code. The remaining helpers read the proxy VM
 * uuid from the node's self info and release allocated images and disks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class OpenNebulaUtils {

    private static final Logger log = LogManager.getLogger(OpenNebulaUtils.class);

    private static final int DEFAULT_PORT = 2633;

    public static int getDefaultPort() {
        return DEFAULT_PORT;
    }

    /**
     * Returns the second part of a "vmId/resourceId" uuid, so "12/3" gives 3; splitIds rejects any
     * other shape.
     */
    public static int getResourceId(String uuid) {
        String[] ids = splitIds(uuid);
        return Integer.parseInt(ids[1]);
    }

    public static String getUuid(int vmId, int resourceId) {
        return String.format("%d/%d", vmId, resourceId);
    }

    /**
     * Recognizes the four-part disk form, for example "guid/12/3/45"; the two-part image form does
     * not match.
     */
    public static boolean isAllocatedDiskResource(AllocatedResource allocatedResource) {
        return allocatedResource.getResource() != null &&
                allocatedResource.getResource().matches(".+/\\d+/\\d+/\\d+");
    }

    public static String getAllocatedResource(HypervisorManager hvManager, OpenNebulaImageManager imageManager) {
        return String.format("%s/%d", hvManager.getGuid(), imageManager.getImageId());
    }

    public static String getAllocatedResource(HypervisorManager hvManager, OpenNebulaAttachedDisk attachedDisk) {
        return String.format("%s/%d/%d/%d", hvManager.getGuid(), attachedDisk.getVmId(),
                attachedDisk.getDiskId(), attachedDisk.getImageId());
    }

    /**
     * Only the three numeric parts are checked; the manager guid in the first part is ignored. A
     * guid that itself contains "/" changes the part count and is rejected. The returned disk
     * carries null as its last argument.
     */
    public static OpenNebulaAttachedDisk parseAllocatedResource(String allocatedResource) {
        String[] resourceElements = allocatedResource.split("/");
        if (resourceElements.length != 4 || !NumberUtils.isDigits(resourceElements[1]) ||
                !NumberUtils.isDigits(resourceElements[2]) || !NumberUtils.isDigits(resourceElements[3])) {
            throw new OpenNebulaException(OpenNebulaErrorCode.ALLOCATED_RESOURCE_DOES_NOT_HAVE_PROPER_FORMAT,
                    String.format("Improper allocated resource: %s", allocatedResource));
        }
        return new OpenNebulaAttachedDisk(Integer.parseInt(resourceElements[1]), Integer.parseInt(resourceElements[2]),
                Integer.parseInt(resourceElements[3]), null);
    }

    /**
     * Accepts only the two-part image form, for example "guid/45", and asks the factory for a
     * manager of image 45.
     */
    public static OpenNebulaImageManager parseAllocatedResource(String allocatedResource,
                                                                OpenNebulaResourceManagerFactory resourceManagerFactory) {
        String[] resourceElements = allocatedResource.split("/");
        if (resourceElements.length != 2 || !NumberUtils.isDigits(resourceElements[1])) {
            throw new OpenNebulaException(OpenNebulaErrorCode.ALLOCATED_RESOURCE_DOES_NOT_HAVE_PROPER_FORMAT,
                    String.format("Improper allocated resource: %s", allocatedResource));
        }
        return resourceManagerFactory.imageManager(Integer.parseInt(resourceElements[1]));
    }

    /**
     * A disk qualifies for a snapshot only when it is present, not excluded from backup, and
     * supported; toVirtualMachineDisk marks volatile disks as unsupported.
     */
    public static boolean isDiskValidForSnapshot(VirtualMachineDisk disk) {
        return disk.isPresent() && !disk.isExcludedFromBackup() && disk.isSupported();
    }

    /**
     * When a disk is attached, the image manager is expected to be non-null as well. The disk is
     * detached before its image is deleted, and each record is removed only after the deletions
     * before it succeed, so an exception partway leaves records for whatever was not yet removed.
     * With neither a disk nor an image, nothing happens.
     */
    public static void cleanupResources(OpenNebulaAllocatedResourceManager allocatedResourceManager,
                                        OpenNebulaVmManager vmManager,
                                        OpenNebulaAllocatedResources allocatedResources) {
        OpenNebulaAttachedDisk attachedDisk = allocatedResources.getAttachedDisk();
        OpenNebulaImageManager imageManager = allocatedResources.getImageManager();
        if (attachedDisk != null) {
            vmManager.detachDisk(attachedDisk.getDiskId());
            imageManager.delete();
            allocatedResourceManager.deleteResource(attachedDisk);
            allocatedResourceManager.deleteResource(imageManager);
        } else if (imageManager != null) {
            imageManager.delete();
            allocatedResourceManager.deleteResource(imageManager);
        }
    }

    /**
     * Fails with NODE_IS_NOT_LOCATED_ON_PROXY_VM when the node has no proxy VM uuid, and with
     * INCORRECT_PROXY_VM_UUID when the uuid is not purely digits.
     */
    public static String getProxyVmUuid() {
        String proxyVmUuid = Registry.repo().node().getSelfInfo().getProxyVmUuid();
        if (StringUtils.isBlank(proxyVmUuid)) {
            throw new OpenNebulaException(OpenNebulaErrorCode.NODE_IS_NOT_LOCATED_ON_PROXY_VM);
        }
        if (!NumberUtils.isDigits(proxyVmUuid)) {
            throw new OpenNebulaException(OpenNebulaErrorCode.INCORRECT_PROXY_VM_UUID,
                    String.format("Proxy VM UUID (%s) is incorrect", proxyVmUuid));
        }
        log.debug("Proxy VM UUID: {}", proxyVmUuid);
        return proxyVmUuid;
    }

    /**
     * Looks up the proxy VM among OpenNebula-type VMs only, so a VM with the same uuid under
     * another manager type is not returned.
     */
    public static VirtualMachine getProxyVm() {
        return Registry.repo().virtualMachine()
                .getByUuidAndHvmType(OpenNebulaUtils.getProxyVmUuid(),
                        List.of(HypervisorManagerType.OPENNEBULA.name()));
    }

    /**
     * Requires exactly two all-digit parts, so "12/3" passes while "12", "12/3/4" and "a/3" throw
     * RESOURCE_UUID_DOES_NOT_HAVE_PROPER_FORMAT.
     */
    private static String[] splitIds(String uuid) {
        String[] ids = uuid.split("/");
        if (ids.length != 2 || !NumberUtils.isDigits(ids[0]) || !NumberUtils.isDigits(ids[1])) {
            throw new OpenNebulaException(OpenNebulaErrorCode.RESOURCE_UUID_DOES_NOT_HAVE_PROPER_FORMAT,
                    String.format("Improper resource UUID: %s", uuid));
        }
        return ids;
    }

    /**
     * Throws even when invoked through reflection, so no instance can exist.
     */
    private OpenNebulaUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
