/*
 * Turns backed-up virtual machine disks into Azure managed disks in the restore resource group.
 * Data disks are created empty, while an OS disk is made by creating a short-lived VM whose OS
 * disk has the wanted name and then tearing that VM down. Unless the disk was excluded from
 * backup, the new disk is attached to the proxy VM, the backup data is copied onto its device
 * path, and the disk is detached again. Disk size is rounded up to whole gibibytes, the SKU comes
 * from the chosen hypervisor storage, and names are picked so they clash with no disk in the proxy
 * or restore resource group.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy;

import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.DiskSkuTypes;
import com.azure.resourcemanager.compute.models.KnownWindowsVirtualMachineImage;
import com.azure.resourcemanager.compute.models.PurchasePlan;
import com.azure.resourcemanager.compute.models.StorageAccountTypes;
import com.azure.resourcemanager.compute.models.VirtualMachine;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;
import com.azure.resourcemanager.compute.models.VirtualMachineSizeTypes;
import com.azure.resourcemanager.network.models.NetworkInterface;
import com.azure.resourcemanager.resources.fluentcore.arm.AvailabilityZoneId;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AzureAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.exception.AzureException;
import eu.jaldato.pelnovo.engine.exception.MissingImportSettingsException;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.ConfigurationVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskImporter {
    private static final Logger log = LogManager.getLogger(DiskImporter.class);
    private static final HypervisorStorageRepository hypervisorStorageRepository = Registry.repo().hypervisorStorage();
    /**
     * One shared generator for the random part of temporary VM admin passwords.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    final AzureClientFactory clientFactory;
    final AzureApi azureApi;
    final ProxyVmProvider proxyVmProvider;
    final AzureAllocatedResourceManager allocatedResourceManager;
    /**
     * Supplies restore disk names, the target resource group (the restore project UUID), the
     * optional access key, the disk-to-storage mapping and the VM that allocated resources are
     * recorded against.
     */
    final VmImportSettings importSettings;

    /**
     * Returns the created Azure disk paired with its source data. The caller gets a disk that is
     * already detached from the proxy VM.
     */
    public RestoredDisk importDataDisk(RestoreDiskData dataDisk, FileSystemProgressMonitor progressMonitor) {
        log.debug("Importing data disk {} [{}]", dataDisk.getVmDisk().getName(), dataDisk.getVmDisk().getGuid());

        // A disk excluded from backup has no data to copy, so it gets an empty disk of the
        // recorded size and is never attached to the proxy.
        if (dataDisk.isExcludedFromBackup())
            return importExcludedDisk(dataDisk);

        Disk emptyDataDisk = createEmptyDisk(dataDisk);
        attachAndCopyDisk(emptyDataDisk, dataDisk, progressMonitor);
        return new RestoredDisk(emptyDataDisk, dataDisk);
    }

    /**
     * Creates the disk in the proxy VM's region and zone so it can later be attached to the proxy,
     * but places it in the restore resource group.
     */
    private Disk createEmptyDisk(RestoreDiskData dataDisk) {
        DiskSkuTypes diskSkuType = getRestoreDiskSkuType(dataDisk.getVmDisk());
        String diskName = importSettings.getRestoreDiskName(dataDisk.getVmDisk());
        return azureApi.createEmptyDataDisk(
                fetchAvailableDiskName(diskName),
                ProxyVmMetadata.REGION.name(),
                ProxyVmMetadata.ZONE,
                importSettings.getRestoreProject().getUuid(),
                getDiskSizeRoundedUp(dataDisk),
                diskSkuType
        );
    }

    private RestoredDisk importExcludedDisk(RestoreDiskData dataDisk) {
        log.debug("Importing excluded data disk");
        Disk restoredDataDisk = createEmptyDisk(dataDisk);
        return new RestoredDisk(restoredDataDisk, dataDisk);
    }

    /**
     * Picks the Azure SKU whose string form equals the storage UUID, ignoring case, so storage
     * records for Azure must use SKU names as UUIDs. If nothing matches, an AzureException is
     * thrown.
     */
    private DiskSkuTypes getRestoreDiskSkuType(VirtualMachineDisk vmDisk) {
        HypervisorStorage hvStorage = getRestoreHvStorage(vmDisk);
        return Arrays.stream(DiskSkuTypes.values())
                .filter(diskType -> StringUtils.equalsIgnoreCase(diskType.toString(), hvStorage.getUuid()))
                .findFirst().orElseThrow(() -> new AzureException(String.format("Can not find vm disk with guid: %s", vmDisk.getGuid())));
    }

    /**
     * Unlike data disks, the OS disk is always copied, even when it was excluded from backup. It
     * is created through a temporary VM so that it is a bootable OS disk built from an image.
     */
    public RestoredDisk importOsDisk(RestoreDiskData osDiskData, FileSystemProgressMonitor progressMonitor, ConfigurationVm metadata) {
        DiskSkuTypes diskSkuType = getRestoreDiskSkuType(osDiskData.getVmDisk());

        log.debug("Importing OS disk {} with sku type {}", osDiskData.getVmDisk().getName(), diskSkuType);

        Disk osDisk = createEmptyOsDisk(importSettings.getRestoreDiskName(osDiskData.getVmDisk()), osDiskData.getVmDisk().getType(),
                getDiskSizeRoundedUp(osDiskData), diskSkuType, metadata);
        attachAndCopyDisk(osDisk, osDiskData, progressMonitor);
        return new RestoredDisk(osDisk, osDiskData);
    }

    /**
     * Converts the byte size to gibibytes and adds one when any bytes are left over. For example,
     * a 10.5 GiB disk becomes 11, and an exact 10 GiB disk stays 10.
     */
    private static int getDiskSizeRoundedUp(RestoreDiskData diskData) {
        long originalDiskSize = diskData.getVmDisk().getSize();
        int diskSize = (int) BinaryByteUnitCalculator.BYTE.toGibiBytes(originalDiskSize);

        if (originalDiskSize % BinaryByteUnitCalculator.GIBIBYTE.getScale() != 0)
            diskSize++;

        return diskSize;
    }

    /**
     * Builds a temporary VM whose OS disk gets the free name, removes the VM and its networking,
     * and then looks up the surviving disk by that name in the restore resource group.
     */
    private Disk createEmptyOsDisk(String osDiskName, VirtualMachineDiskType osType, int sizeGb, DiskSkuTypes diskSkuType, ConfigurationVm metadata) {
        // Ten random letters keep temporary VM names for the same disk from colliding.
        String vmName = "tmp-vm-" + osDiskName + RandomStringUtils.randomAlphabetic(10);
        String availableDiskName = fetchAvailableDiskName(osDiskName);
        String rgGroup = importSettings.getRestoreProject().getUuid();
        VirtualMachine.DefinitionStages.WithProximityPlacementGroup vmBuilder = getVmBuilder(rgGroup, vmName);

        VirtualMachine tempVm = getVirtualMachine(osType, sizeGb, diskSkuType, metadata, availableDiskName, vmBuilder);
        // Cleanup failures are only logged, so the restored disk is still returned even when
        // temporary resources are left behind.
        try {
            cleanupTempVm(tempVm);
        } catch (Exception e) {
            log.warn("Error during temporary vm cleanup", e);
        }

        // The OS disk is not deleted during cleanup, so it can be fetched here by the name it was
        // given.
        return clientFactory.getClient().disks().getByResourceGroup(rgGroup, availableDiskName);
    }

    /**
     * The temporary VM gets its own new /28 network with a dynamic private address and no public
     * IP, in the proxy region and the restore resource group.
     */
    private VirtualMachine.DefinitionStages.WithProximityPlacementGroup getVmBuilder(String rgGroup, String vmName) {
        return clientFactory.getClient().virtualMachines().define(vmName)
                .withRegion(ProxyVmMetadata.REGION.name())
                .withExistingResourceGroup(rgGroup)
                .withNewPrimaryNetwork("10.0.0.0/28")
                .withPrimaryPrivateIPAddressDynamic()
                .withoutPrimaryPublicIPAddress();

    }

    /**
     * The NIC is read before the VM is deleted, because it is needed afterwards. The VM goes first
     * since Azure will not delete a NIC still attached to a VM. The network is found through the
     * NIC's first IP configuration.
     */
    private void cleanupTempVm(VirtualMachine tempVm) {
        NetworkInterface tmpNetworkInterface = tempVm.getPrimaryNetworkInterface();
        clientFactory.getClient().virtualMachines().deleteById(tempVm.id());
        clientFactory.getClient().networkInterfaces().deleteById(tmpNetworkInterface.id());
        tmpNetworkInterface.ipConfigurations().values().stream()
                .findFirst()
                .ifPresent(subnet -> clientFactory.getClient().networks().deleteById(subnet.networkId()));
    }

    /**
     * Only AZURE_OS_DISK_WINDOWS takes the Windows path; every other disk type builds a Linux VM.
     * Every temporary VM uses the small STANDARD_B1S size and the proxy zone.
     */
    private VirtualMachine getVirtualMachine(VirtualMachineDiskType osType, int sizeGb, DiskSkuTypes diskSkuType, ConfigurationVm metadata, String availableDiskName, VirtualMachine.DefinitionStages.WithProximityPlacementGroup vmBuilder) {
        String tmpAdminName = getAdminUsername(metadata);
        // The password is "P@ss" followed by 25 random letters and digits.
        String tmpAdminPass = "P@ss" + RandomStringUtils.random(25, 0, 0, true, true, null, SECURE_RANDOM);
        VirtualMachineSizeTypes defaultTemporaryVmSize = VirtualMachineSizeTypes.STANDARD_B1S;
        AvailabilityZoneId zone = ProxyVmMetadata.ZONE;

        if (osType == VirtualMachineDiskType.AZURE_OS_DISK_WINDOWS)
            return getWindowsVirtualMachine(sizeGb, diskSkuType, availableDiskName, vmBuilder, tmpAdminName, tmpAdminPass, defaultTemporaryVmSize, zone);

        return getLinuxVirtualMachine(sizeGb, diskSkuType, metadata, availableDiskName, vmBuilder, tmpAdminName, tmpAdminPass, defaultTemporaryVmSize, zone);
    }

    /**
     * The image is the latest version matching the source VM's publisher, offer and SKU, and the
     * same triple is sent as the purchase plan.
     */
    private VirtualMachine getLinuxVirtualMachine(int sizeGb, DiskSkuTypes diskSkuType, ConfigurationVm metadata, String availableDiskName, VirtualMachine.DefinitionStages.WithProximityPlacementGroup vmBuilder, String tmpAdminName, String tmpAdminPass, VirtualMachineSizeTypes defaultTemporaryVmSize, AvailabilityZoneId zone) {
        VirtualMachine.DefinitionStages.WithLinuxRootPasswordOrPublicKeyManagedOrUnmanaged sshStepBuilder = vmBuilder
                .withLatestLinuxImage(
                        metadata.getImageReference().publisher(),
                        metadata.getImageReference().offer(),
                        metadata.getImageReference().sku())
                .withRootUsername(tmpAdminName);

        // If the restore settings carry an access key, its public key is used for SSH; otherwise
        // the random root password is set.
        VirtualMachine.DefinitionStages.WithLinuxCreateManagedOrUnmanaged managedStep = importSettings.getRestoreAccessKey()
                .map(accessKey -> sshStepBuilder.withSsh(accessKey.getPublicKey()))
                .orElseGet(() -> sshStepBuilder.withRootPassword(tmpAdminPass));

        // Both builders set a zone only when the proxy has one.
        if (zone != null)
            managedStep.withAvailabilityZone(zone);

        PurchasePlan purchasePlan = new PurchasePlan()
                .withName(metadata.getImageReference().sku())
                .withProduct(metadata.getImageReference().offer())
                .withPublisher(metadata.getImageReference().publisher());

        // The Linux OS disk is never smaller than 30 GB: a 20 GB disk is created at 30, while a 64
        // GB disk stays 64. The storage account type is parsed from the SKU's string form.
        return managedStep
                .withOSDiskStorageAccountType(StorageAccountTypes.fromString(diskSkuType.toString()))
                .withSize(defaultTemporaryVmSize)
                .withOSDiskName(availableDiskName)
                .withOSDiskSizeInGB(Math.max(sizeGb, 30))
                .withPlan(purchasePlan)
                .create();
    }

    /**
     * Always uses the same built-in Windows 10 image with a password login. Unlike the Linux path,
     * there is no size floor and no purchase plan.
     */
    private VirtualMachine getWindowsVirtualMachine(int sizeGb, DiskSkuTypes diskSkuType, String availableDiskName, VirtualMachine.DefinitionStages.WithProximityPlacementGroup vmBuilder, String tmpAdminName, String tmpAdminPass, VirtualMachineSizeTypes defaultTemporaryVmSize, AvailabilityZoneId zone) {
        VirtualMachine.DefinitionStages.WithWindowsCreateManagedOrUnmanaged managedStep = vmBuilder
                .withPopularWindowsImage(KnownWindowsVirtualMachineImage.WINDOWS_DESKTOP_10_20H1_PRO)
                .withAdminUsername(tmpAdminName)
                .withAdminPassword(tmpAdminPass);

        if (zone != null)
            managedStep.withAvailabilityZone(zone);

        return managedStep
                .withOSDiskStorageAccountType(StorageAccountTypes.fromString(diskSkuType.toString()))
                .withSize(defaultTemporaryVmSize)
                .withOSDiskName(availableDiskName)
                .withOSDiskSizeInGB(sizeGb)
                .create();
    }

    /**
     * Reuses the source VM's admin name when one is recorded; otherwise it makes up "usr_"
     * followed by ten random letters.
     */
    private static String getAdminUsername(ConfigurationVm metadata) {
        if (metadata.getAdminUsername() == null)
            return "usr_" + RandomStringUtils.randomAlphabetic(10);

        return metadata.getAdminUsername();
    }

    /**
     * Attaches the disk to the proxy VM, copies the backup data onto it, and always tries to
     * detach it again, even when the copy fails.
     */
    private void attachAndCopyDisk(Disk disk, RestoreDiskData restoredBackupFile, FileSystemProgressMonitor progressMonitor) {
        VirtualMachineDataDisk attachedDisk = proxyVmProvider.attachDisk(disk);
        // The attachment is recorded against the VM being restored before any copy starts.
        allocatedResourceManager.createAllocatedResource(attachedDisk, importSettings.getVirtualMachine());
        try {
            String diskPath = proxyVmProvider.findDiskPath(attachedDisk);
            FileUtil.copyDataIfRequired(restoredBackupFile.getVmDisk(), restoredBackupFile.getDisk(), diskPath, progressMonitor);
        } catch (AzureApiException e) {
            throw new AzureApiException(String.format("Can not find disk path for disk: %s", attachedDisk.id()), e);
        } catch (IOException e) {
            throw new AzureException(String.format("Can not copy file from %s to %s", restoredBackupFile.getDisk().getRestorePath(), disk));
        } finally {
            // The allocation record is removed only when detaching succeeds, so a disk that stays
            // attached keeps its record.
            boolean result = proxyVmProvider.detachDisk(attachedDisk);
            if (result)
                allocatedResourceManager.deleteResource(attachedDisk);
        }
    }

    /**
     * Returns the name unchanged if it is free. Otherwise it tries "-v1" through "-v99", cutting
     * the base so the total never exceeds 80 characters. If all of these are taken, it throws.
     */
    private String fetchAvailableDiskName(final String diskName) {
        int maxGeneratedNameVersions = 100;
        int maxOriginalNameLength = 80;

        if (isDiskNameAvailable(diskName))
            return diskName;

        for (int version = 1; version < maxGeneratedNameVersions; version++) {
            String suffix = "-v" + version;
            // For example, with "-v7" the base keeps its first 77 characters; with "-v42" it keeps
            // 76.
            String generatedDiskName = StringUtils.left(diskName, maxOriginalNameLength - suffix.length()) + suffix;

            if (isDiskNameAvailable(generatedDiskName))
                return generatedDiskName;
        }
        throw new AzureApiException("Max generated disk name version reached");
    }

    /**
     * Lists every disk the client can see on each call, and treats a name as taken when it
     * matches, ignoring case, a disk in either the proxy resource group or the restore resource
     * group.
     */
    private boolean isDiskNameAvailable(String diskName) {
        String proxyVmResourceGroup = ProxyVmMetadata.RESOURCE_GROUP_NAME;
        String restoreDestinationResourceGroup = importSettings.getRestoreProject().getUuid();

        return clientFactory.getClient().disks().list().stream()
                .noneMatch(disk -> StringUtils.equalsIgnoreCase(disk.name(), diskName) && (
                        StringUtils.equalsIgnoreCase(disk.resourceGroupName(), proxyVmResourceGroup) ||
                        StringUtils.equalsIgnoreCase(disk.resourceGroupName(), restoreDestinationResourceGroup)));

    }

    /**
     * Looks up storage by the disk's original volume type and the task's hypervisor manager when
     * restoring to the original type or when no storage is mapped for this disk. Otherwise it uses
     * the mapped storage id.
     */
    public HypervisorStorage getRestoreHvStorage(VirtualMachineDisk virtualMachineDisk) {
        String originalVolumeType = virtualMachineDisk.getVolumeType();

        if (Boolean.TRUE.equals(importSettings.isRestoreToOriginalVolumeType()))
            return hypervisorStorageRepository.getByUuidAndHvm(originalVolumeType, importSettings.getTask().getHypervisorManager().getGuid());

        Optional<String> restoreStorageId = importSettings.getRestoreVmDiskGuidToStorageIdMap().get(virtualMachineDisk.getGuid());
        if (restoreStorageId.isEmpty()) {
            return hypervisorStorageRepository.getByUuidAndHvm(originalVolumeType, importSettings.getTask().getHypervisorManager().getGuid());
        }

        HypervisorStorage hypervisorStorage = hypervisorStorageRepository.get(restoreStorageId.get());
        // A mapped id with no matching storage record is a settings error, not a reason to fall
        // back to the original type.
        if (hypervisorStorage == null)
            throw new MissingImportSettingsException("Missing HypervisorStorage information");

        return hypervisorStorage;
    }

    public DiskImporter(AzureClientFactory clientFactory, AzureApi azureApi, ProxyVmProvider proxyVmProvider, AzureAllocatedResourceManager allocatedResourceManager, VmImportSettings importSettings) {
        this.clientFactory = clientFactory;
        this.azureApi = azureApi;
        this.proxyVmProvider = proxyVmProvider;
        this.allocatedResourceManager = allocatedResourceManager;
        this.importSettings = importSettings;
    }
}
