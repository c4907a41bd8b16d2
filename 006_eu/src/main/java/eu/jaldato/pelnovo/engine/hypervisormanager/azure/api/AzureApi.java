/*
 * Wraps the Azure resource manager client for the VM operations the engine needs: starting and
 * deleting VMs, snapshotting all disks of a VM, creating and deleting disks and snapshots, and
 * detaching data disks. Each call gets the client from the shared AzureClientFactory, whose
 * subscription ID is also used to build VM resource IDs. Snapshots taken together for one VM carry
 * the same UUID under SNAPSHOT_TAG. removeSnapshot, isSnapshotPresent and the export code find
 * them again by that tag, not by their names.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.api;

import com.azure.resourcemanager.AzureResourceManager;
import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.DiskSkuTypes;
import com.azure.resourcemanager.compute.models.OperatingSystemTypes;
import com.azure.resourcemanager.compute.models.Snapshot;
import com.azure.resourcemanager.compute.models.SnapshotSkuType;
import com.azure.resourcemanager.compute.models.VirtualMachine;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;
import com.azure.resourcemanager.resources.fluentcore.arm.AvailabilityZoneId;
import com.azure.resourcemanager.resources.fluentcore.arm.models.HasId;
import com.azure.resourcemanager.resources.fluentcore.model.Creatable;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.VmAzureId;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Mono;

public class AzureApi {

    private static final Logger log = LogManager.getLogger(AzureApi.class);
    /**
     * The name prefixes are combined with a snapshot UUID. For UUID abc, the OS snapshot is
     * ss-os-abc, the data disk snapshot at LUN 2 is ss-dd-abc-2, and the restored disk is
     * rd-os-abc.
     */
    private static final String OS_DISK_SNAPSHOT_PREFIX = "ss-os-";
    private static final String DATA_DISK_SNAPSHOT_PREFIX = "ss-dd-";
    private static final String RESTORED_DISK_PREFIX = "rd-os-";
    /**
     * The value under this key is the UUID returned by createSnapshot. Lookups match on this tag,
     * so it must stay the same wherever snapshots are created or searched.
     */
    public static final String SNAPSHOT_TAG = "sbr_snapshot_uuid";
    /**
     * Applied to every snapshot defined here, both in the per-VM batch and in the single-disk
     * createSnapshot.
     */
    public static final SnapshotSkuType SNAPSHOT_SKU_TYPE = SnapshotSkuType.STANDARD_LRS;

    private final AzureClientFactory clientFactory;

    public AzureApi(AzureClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    private AzureResourceManager getAzure() {
        return clientFactory.getClient();
    }

    public boolean powerOnVm(String vmId) {
        log.info("Powering on vm: {}", vmId);
        VirtualMachine vm = getVm(vmId);
        if (vm == null) {
            return true;
        }

        try {
            vm.start();
        } catch (Exception ex) {
            log.warn(ex);
            return false;
        }

        return true;
    }

    public VirtualMachine getVm(String vmId) {
        return getAzure().virtualMachines().getById(vmId);
    }

    /**
     * Builds the full resource ID from the factory's subscription, the resource group and the VM
     * name, then looks the VM up by that ID.
     */
    public VirtualMachine getVm(String resourceGroup, String vmName) {
        VmAzureId vmAzureId = VmAzureId.of(clientFactory.getSubscriptionId(), resourceGroup, vmName);
        return getAzure().virtualMachines().getById(vmAzureId.getValue());
    }

    /**
     * Snapshots the OS disk and every attached data disk in one batch, and returns the UUID that
     * tags them all. The VM is located using its project name as the resource group. The snapshots
     * go into the given region and resource group.
     */
    public String createSnapshot(eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine virtualMachine, String region, String resourceGroup) {
        // One UUID serves as both the name suffix and the tag value, so the names of a batch can
        // be derived from the returned value.
        String snapshotUuid = UuidUtil.generateNewUuid();

        VmAzureId vmId = VmAzureId.of(clientFactory.getSubscriptionId(), virtualMachine.getProjectName(), virtualMachine.getName());
        VirtualMachine azureVm = getVm(vmId.getValue());

        ArrayList<Creatable<Snapshot>> preparedSnapshots = new ArrayList<>();
        preparedSnapshots.add(prepareOsDiskSnapshot(azureVm, snapshotUuid, snapshotUuid, region, resourceGroup));
        azureVm.dataDisks().values()
                .stream()
                .map(dataDisk -> prepareDataDiskSnapshot(snapshotUuid, snapshotUuid, dataDisk, region, resourceGroup))
                .forEach(preparedSnapshots::add);


        // All definitions are collected first and then started together. Mono.when completes only
        // after every snapshot Mono has finished, and block rethrows if any creation fails.
        final ArrayList<Mono<Snapshot>> monos = new ArrayList<>();
        for (Creatable<Snapshot> preparedSnapshot : preparedSnapshots) {
            monos.add(preparedSnapshot.createAsync());
        }
        Mono.when(monos).block();
        return snapshotUuid;
    }

    /**
     * The name is taken from the disk's LUN; for example, UUID abc and LUN 0 give ss-dd-abc-0, so
     * names within one batch differ by LUN.
     */
    private Creatable<Snapshot> prepareDataDiskSnapshot(String snapshotUuid, String snapshotId, VirtualMachineDataDisk dataDisk, String region, String resourceGroup) {
        String managedDataSnapshotName = getDataDiskSnapshotName(snapshotId, dataDisk.lun());
        return getAzure().snapshots()
                .define(managedDataSnapshotName)
                .withRegion(region)
                .withExistingResourceGroup(resourceGroup)
                .withDataFromDisk(dataDisk.id())
                .withSku(AzureApi.SNAPSHOT_SKU_TYPE)
                .withTag(SNAPSHOT_TAG, snapshotUuid);
    }

    /**
     * The OS disk is fetched as a Disk because the Linux and Windows source stages take the disk
     * object. Any OS type other than LINUX takes the Windows branch.
     */
    private Creatable<Snapshot> prepareOsDiskSnapshot(VirtualMachine azureVm, String snapshotUuid, String snapshotId, String region, String resourceGroup) {
        Disk osDisk = getOsDisk(azureVm);
        String managedOSSnapshotName = getOsSnapshotName(snapshotId);
        Snapshot.DefinitionStages.WithSnapshotSource osSnapshot = getAzure().snapshots()
                .define(managedOSSnapshotName)
                .withRegion(region)
                .withExistingResourceGroup(resourceGroup);
        if (osDisk.osType().equals(OperatingSystemTypes.LINUX)) {
            return osSnapshot.withLinuxFromDisk(osDisk)
                    .withSku(AzureApi.SNAPSHOT_SKU_TYPE)
                    .withTag(SNAPSHOT_TAG, snapshotUuid);
        } else {
            return osSnapshot.withWindowsFromDisk(osDisk)
                    .withSku(AzureApi.SNAPSHOT_SKU_TYPE)
                    .withTag(SNAPSHOT_TAG, snapshotUuid);
        }
    }

    /**
     * Creates one snapshot synchronously and without SNAPSHOT_TAG, so the tag-based lookups in
     * this class do not see it.
     */
    public Snapshot createSnapshot(String snapshotName, String region, String resourceGroup, Disk dataDisk) {
        return getAzure().snapshots()
                .define(snapshotName)
                .withRegion(region)
                .withExistingResourceGroup(resourceGroup)
                .withDataFromDisk(dataDisk)
                .withSku(AzureApi.SNAPSHOT_SKU_TYPE)
                .create();
    }

    /**
     * Defines an empty managed data disk of the given size and SKU. A null zone leaves the disk
     * without an availability zone.
     */
    public Disk createEmptyDataDisk(String name, String region, AvailabilityZoneId zone, String rgGroup, int sizeInGb, DiskSkuTypes diskSkuType) {
        Disk.DefinitionStages.WithCreate diskBuilder = clientFactory.getClient().disks().define(name)
                .withRegion(region)
                .withExistingResourceGroup(rgGroup)
                .withData()
                .withSizeInGB(sizeInGb)
                .withSku(diskSkuType);
        if (zone != null) {
            diskBuilder.withAvailabilityZone(zone);
        }
        return diskBuilder.create();
    }

    public void deleteSnapshot(String snapshotId) {
        getAzure().snapshots().deleteById(snapshotId);
    }

    public void deleteDisk(String diskId) {
        getAzure().disks().deleteById(diskId);
    }

    private Disk getOsDisk(VirtualMachine vm) {
        return getAzure().disks().getById(vm.osDiskId());
    }

    /**
     * Deletes every snapshot in the resource group whose SNAPSHOT_TAG equals the snapshot's UUID.
     * This removes the OS and data disk snapshots of one createSnapshot batch together.
     */
    public void removeSnapshot(ProtectedEntitySnapshot snapshot, String resourceGroup) {
        List<String> snapshotIds = getAzure().snapshots()
                .listByResourceGroup(resourceGroup)
                .stream()
                .filter(snap -> snap.tags().containsKey(SNAPSHOT_TAG))
                .filter(snap -> Objects.equals(snapshot.getUuid(), snap.tags().get(SNAPSHOT_TAG)))
                .map(HasId::id)
                .collect(Collectors.toList());

        getAzure().snapshots().deleteByIds(snapshotIds);
    }

    public String getTemporaryDiskName(String id) {
        return RESTORED_DISK_PREFIX + id;
    }

    public String getOsSnapshotName(String id) {
        return OS_DISK_SNAPSHOT_PREFIX + id;
    }

    /**
     * Yields the prefix and id with a trailing dash, such as ss-dd-abc-, and the public overload
     * then appends the drive number.
     */
    private String getDataDiskSnapshotName(String id) {
        return String.format("%s%s-", DATA_DISK_SNAPSHOT_PREFIX, id);
    }

    public String getDataDiskSnapshotName(String id, int driveNo) {
        return String.format("%s%s", getDataDiskSnapshotName(id), driveNo);
    }

    /**
     * Returns true once any one snapshot in the group carries the UUID. It does not check that
     * every disk of the batch has a snapshot.
     */
    public boolean isSnapshotPresent(ProtectedEntitySnapshot snapshot, String resourceGroup) {
        return getAzure().snapshots()
                .listByResourceGroup(resourceGroup)
                .stream()
                .filter(snap -> snap.tags().containsKey(SNAPSHOT_TAG))
                .anyMatch(snap -> Objects.equals(snapshot.getUuid(), snap.tags().get(SNAPSHOT_TAG)));
    }

    /**
     * The resource ID is built from the subscription, the entity's project name as resource group,
     * and its name. Any failure is logged and returned as false.
     */
    public boolean deleteVirtualMachine(eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine protectedEntity) {
        log.debug("Deleting virtual machine {} [{}]", protectedEntity.getName(), protectedEntity.getGuid());
        try {
            VmAzureId vmAzureId = VmAzureId.of(clientFactory.getSubscriptionId(),
                    protectedEntity.getProjectName(),
                    protectedEntity.getName());
            clientFactory.getClient().virtualMachines().deleteById(vmAzureId.getValue());
            return true;
        } catch (Exception e) {
            log.warn("Could not delete virtual machine", e);
            return false;
        }
    }

    /**
     * Removes the data disk at the given disk's LUN and applies the VM update. On failure, only
     * the exception message is logged and the method returns false.
     */
    public boolean detachDiskFromVm(VirtualMachine vm, VirtualMachineDataDisk attachedDisk) {
        try {
            vm.update().withoutDataDisk(attachedDisk.lun()).apply();
            return true;
        } catch (Exception ex) {
            log.warn("Cannot detach backup disk {}", ex.getMessage());
        }
        return false;
    }
}
