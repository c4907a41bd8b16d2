/*
 * Manages temporary disks on the proxy VM, the instance whose project, zone and name come from
 * ProxyVmMetadata. A disk is either created from a snapshot or as an empty copy of an original
 * disk, in the proxy's project and zone. It is then attached to the proxy with a record in the
 * allocated-resource manager, located by device path, and finally detached with that record
 * deleted. The proxy instance is fetched again on each attach and detach.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.allocatedresource.GcpAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.proxyvm.DeviceIndexPathConverter;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

public class GcpProxyVmProvider {

    private static final String DEFAULT_DISK_TYPE = "pd-standard";

    private final Task task;
    private final GcpClient client;
    private final GcpInstanceManager instanceManager;
    private final GcpDiskManager diskManager;
    private final GcpAllocatedResourceManager allocatedResourceManager;

    public GcpProxyVmProvider(Task task, GcpClient client, GcpInstanceManager instanceManager, GcpDiskManager diskManager, GcpAllocatedResourceManager allocatedResourceManager) {
        this.task = task;
        this.client = client;
        this.instanceManager = instanceManager;
        this.diskManager = diskManager;
        this.allocatedResourceManager = allocatedResourceManager;
    }

    public Instance getProxyInstance() {
        // The instance is looked up afresh on each call, so attach and detach work with its
        // current state.
        return client.instanceApi().getInstance(ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.ZONE, ProxyVmMetadata.INSTANCE_NAME);
    }

    public void detachDisk(AttachedDisk attachedDisk) {
        // The disk is detached first and then handed to deleteResource, which pairs with the
        // createAllocatedResource call made in attachDisk.
        instanceManager.detachDiskFromInstance(attachedDisk, getProxyInstance());
        allocatedResourceManager.deleteResource(attachedDisk);
    }

    public Disk createTemporaryDiskFromSnapshot(VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot) {
        // The disk is created in the proxy's own project and zone, because GCP attaches a zonal
        // disk only to an instance in the same zone; the type is always pd-standard.
        return diskManager.createTemporaryDiskFromSnapshot(vmDisk, snapshot, ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.ZONE, DEFAULT_DISK_TYPE);
    }

    public Disk createEmptyDisk(Disk originalDisk, String diskType) {
        // The original disk supplies the name prefix, and the copy is placed in the proxy's
        // project and zone with the caller's disk type.
        DiskUrl diskUrl = new DiskUrl(ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.ZONE, prepareUniqueDiskNameForDataImport(originalDisk));
        return diskManager.createEmptyDiskCopy(originalDisk, diskUrl, diskType);
    }

    private String prepareUniqueDiskNameForDataImport(Disk sourceDisk) {
        // Example: source name "my-very-long-data-disk-name" is cut to "my-very-long-data-di",
        // then five random lowercase alphanumerics such as "a8k2q" and the restore job guid are
        // appended. Lowercasing matches GCP's lowercase-only resource names, and the 20-character
        // cut leaves room for the suffix.
        return String.format("%s-%s-%s",
                StringUtils.left(sourceDisk.getName(), 20),
                RandomStringUtils.randomAlphanumeric(5).toLowerCase(),
                task.getRestoreJob().getGuid());
    }

    public AttachedDisk attachDisk(Disk disk, VirtualMachine virtualMachine, AttachedDisk.Mode attachMode) {
        AttachedDisk attachedDisk = instanceManager.attachDiskToInstance(prepareAttachedDisk(disk, attachMode), getProxyInstance());
        // The attachment is recorded against the protected VM only after attachDiskToInstance
        // returns, so a failed attach leaves no record.
        allocatedResourceManager.createAllocatedResource(attachedDisk, virtualMachine);
        return attachedDisk;
    }

    private AttachedDisk prepareAttachedDisk(Disk temporaryDisk, AttachedDisk.Mode attachMode) {
        // The device name equals the disk name, the source is built from the disk's self link
        // through DiskUrl, and autoDelete is false so deleting the proxy instance does not delete
        // the disk.
        return AttachedDisk.newBuilder()
                .setDeviceName(temporaryDisk.getName())
                .setSource(DiskUrl.of(temporaryDisk.getSelfLink()).getValue())
                .setMode(attachMode.toString())
                .setAutoDelete(false)
                .setBoot(false)
                .setType(AttachedDisk.Type.PERSISTENT.toString())
                .build();
    }

    public String findDiskPath(AttachedDisk attachedDisk) {
        // The device path is derived from the attachment index and passed to
        // ProxyVmUtils.waitForDevicePresence before it is returned.
        String devicePath = DeviceIndexPathConverter.deviceIndexToDevicePath(attachedDisk.getIndex());
        ProxyVmUtils.waitForDevicePresence(devicePath);
        return devicePath;
    }
}
