/*
 * Restores a backed-up Azure virtual machine into a target resource group and region. It checks
 * that the destination matches the location in ProxyVmMetadata, reads the VM configuration from
 * the restored JSON file, and imports the boot disk and then the data disks through DiskImporter.
 * It then builds the new VM, recreating its network interfaces, security groups and public IPs
 * from the backup. The VM is first created from the latest marketplace image, and its OS disk is
 * then swapped for the restored one. Imported disks are deleted if a later step fails, and
 * startProtectedEntity reads the VM id that importFull stores in createdVm.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy;

import com.azure.resourcemanager.compute.models.CachingTypes;
import com.azure.resourcemanager.compute.models.PurchasePlan;
import com.azure.resourcemanager.compute.models.VirtualMachine;
import com.azure.resourcemanager.network.models.NetworkInterface;
import com.azure.resourcemanager.network.models.NetworkSecurityGroup;
import com.azure.resourcemanager.network.models.NetworkSecurityRule;
import com.azure.resourcemanager.network.models.SecurityRuleProtocol;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.exception.AzureException;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.AzureNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.ConfigurationVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.NetworkAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureNetworkSecurityGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureNetworkSecurityRule;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureSecurityRuleAccess;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureSecurityRuleDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportStrategy {

    private static final Logger log = LogManager.getLogger(ImportStrategy.class);

    private final Task task;
    private final AzureApi azureApi;
    private final AzureClientFactory clientFactory;
    private final VmImportSettings importSettings;
    private final DiskImporter diskImporter;

    /**
     * Holds the Azure resource id of the VM built by importFull. It stays empty until creation
     * succeeds, and startProtectedEntity treats empty as nothing to start.
     */
    private String createdVm = "";

    /**
     * Steps run in a fixed order: the location check comes before any Azure resource is created,
     * and the OS disk is imported before the data disks so that a data disk failure can delete the
     * OS disk too. The VM is only defined once every disk exists.
     */
    public void importFull(String vmUuid, List<RestoredBackupFile> restoredFiles,
                           FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        // Throws AzureApiException before any disk is imported if the restore target is in a
        // different region or zone.
        validateDestination();
        log.info("Azure HypervisorManager importFull vm: {}", vmUuid);
        ConfigurationVm vmMetadata = getVmMetadata(restoredFiles);
        List<RestoreDiskData> restoreDiskData = getRestoreDisksData(restoredFiles, task.getTaskFiles());
        // Fails with AzureException when no restored disk is marked as the boot disk. Nothing has
        // been imported yet at that point, so there is nothing to delete.
        RestoredDisk restoredOsDisk = restoreOsDisk(progressMonitor, restoreDiskData, vmMetadata);
        // On failure this call deletes the data disks imported so far and the OS disk, then
        // rethrows.
        List<RestoredDisk> restoredDataDisks = restoreDataDisks(progressMonitor, restoreDiskData, restoredOsDisk);
        createRestoredVm(vmMetadata, restoredOsDisk, restoredDataDisks);
    }

    /**
     * Stores the new VM id only on success. Any failure deletes every imported disk, OS disk
     * included, and rethrows the same exception.
     */
    private void createRestoredVm(ConfigurationVm vmMetadata, RestoredDisk restoredOsDisk,
                                  List<RestoredDisk> restoredDataDisks) {
        try {
            createdVm = createRestoredVm(restoredOsDisk, restoredDataDisks, vmMetadata);
        } catch (Exception e) {
            // Appends to the list returned by restoreDataDisks, which is a mutable ArrayList, so
            // the OS disk is deleted along with the data disks.
            restoredDataDisks.add(restoredOsDisk);
            diskCleanup(restoredDataDisks);
            throw e;
        }
    }

    /**
     * Deletion is best effort. A disk that fails to delete is only logged, and the loop goes on
     * with the rest, so one failure does not leave the other disks behind.
     */
    private void diskCleanup(List<RestoredDisk> restoredDataDisks) {
        log.warn("Removing restored disks after failure");
        for (RestoredDisk restoredDisk : restoredDataDisks) {
            try {
                azureApi.deleteDisk(restoredDisk.getDisk().id());
            } catch (Exception e) {
                log.warn("Failed to delete disk {}", restoredDisk.getDisk().id());
            }
        }
    }

    /**
     * Takes the first entry flagged as the boot disk, in restore order, and imports it with the VM
     * metadata. Any further boot-flagged entries are ignored here and also excluded from the data
     * disks.
     */
    private RestoredDisk restoreOsDisk(FileSystemProgressMonitor progressMonitor,
                                       List<RestoreDiskData> restoreDiskData,
                                       ConfigurationVm metadata) {
        return restoreDiskData.stream()
                .filter(RestoreDiskData::isBootDisk)
                .findFirst()
                .map(osDisk -> diskImporter.importOsDisk(osDisk, progressMonitor, metadata))
                .orElseThrow(() -> new AzureException("Can not import os disk"));
    }

    /**
     * Imports the non-boot disks one at a time in slot order. If any import throws, the disks
     * already imported and the OS disk are deleted before the exception is passed on.
     */
    private List<RestoredDisk> restoreDataDisks(FileSystemProgressMonitor progressMonitor,
                                                List<RestoreDiskData> restoreDiskData,
                                                RestoredDisk restoredOsDisk) {
        ArrayList<RestoredDisk> restoredDisks = new ArrayList<>();
        try {
            for (RestoreDiskData diskData : getRestoredDiskData(restoreDiskData)) {
                RestoredDisk restoredDisk = diskImporter.importDataDisk(diskData, progressMonitor);
                restoredDisks.add(restoredDisk);
            }
            return restoredDisks;
        } catch (Exception e) {
            // The disk whose import failed was never added to the list, so only completed disks
            // plus the OS disk are cleaned up.
            restoredDisks.add(restoredOsDisk);
            diskCleanup(restoredDisks);
            throw e;
        }
    }

    /**
     * Slots are compared as integers, not strings, so slots "10", "2" and "0" sort as 0, 2, 10
     * rather than "0", "10", "2". That order also matches the LUNs used later. A non-numeric slot
     * throws NumberFormatException.
     */
    private List<RestoreDiskData> getRestoredDiskData(List<RestoreDiskData> restoreDiskData) {
        return restoreDiskData.stream()
                .filter(Predicate.not(RestoreDiskData::isBootDisk))
                .sorted(Comparator.comparing(diskData -> Integer.parseInt(diskData.getVmDisk().getSlot())))
                .collect(Collectors.toList());
    }

    /**
     * Picks the first restored file whose path ends in ".json", ignoring case, and deserializes it
     * as the VM configuration. Without such a file, orElseThrow raises NoSuchElementException.
     */
    public ConfigurationVm getVmMetadata(List<RestoredBackupFile> files) {
        RestoredBackupFile metaFile = files.stream()
                .filter(f -> f.getBackupFile().getPath().toLowerCase().endsWith(".json"))
                .findFirst()
                .orElseThrow();
        return FileUtil.readObjectFromFile(ConfigurationVm.class, null, metaFile.getRestorePath());
    }

    /**
     * Pairs each restored disk file with the task file for the same VM disk, then drops any disk
     * flagged as excluded. A disk with no matching task file gets a null task file in its
     * RestoreDiskData.
     */
    private List<RestoreDiskData> getRestoreDisksData(List<RestoredBackupFile> restoredFiles, List<TaskFiles> taskFiles) {
        Map<String, TaskFiles> vmDiskToTaskFile = mapVmDiskGuidToTaskFile(restoredFiles, taskFiles);
        return restoredFiles.stream()
                .filter(file -> file.getBackupFile().isDisk())
                .map(file -> new RestoreDiskData(file, vmDiskToTaskFile.get(file.fetchVmDiskGuid())))
                .filter(diskData -> !diskData.isExcludedFromRestore())
                .collect(Collectors.toList());
    }

    /**
     * Only task files whose backup file is one of the restored disk files are kept. They are keyed
     * by VM disk GUID, and Collectors.toMap throws IllegalStateException if two of them resolve to
     * the same GUID.
     */
    private Map<String, TaskFiles> mapVmDiskGuidToTaskFile(List<RestoredBackupFile> restoredFiles, List<TaskFiles> taskFiles) {
        Set<String> diskBackupFilesGuids = restoredFiles.stream()
                .map(RestoredBackupFile::getBackupFile)
                .filter(BackupFile::isDisk)
                .map(BackupFile::getGuid)
                .collect(Collectors.toSet());
        return taskFiles.stream()
                .filter(file -> diskBackupFilesGuids.contains(file.getBackupFile().getGuid()))
                .collect(Collectors.toMap(this::fetchVmDiskGuidFromTaskFile, Function.identity()));
    }

    /**
     * Uses the original disk GUID stored on the task file when it is present. Otherwise it loads
     * the backup file from the repository by GUID and takes the GUID of its VM disk.
     */
    private String fetchVmDiskGuidFromTaskFile(TaskFiles taskFile) {
        if (taskFile.getOriginalDiskGuid() != null) {
            return taskFile.getOriginalDiskGuid();
        }
        // from repo
        BackupFile backupFile = Registry.repo().backupFile().get(taskFile.getBackupFile().getGuid());
        return backupFile.getVmDisk().getGuid();
    }

    /**
     * Builds and creates the VM, then swaps in the restored OS disk and returns the VM id. Data
     * disks are attached at the LUN equal to their slot, with the caching type recorded under the
     * disk's name in the metadata.
     */
    private String createRestoredVm(RestoredDisk restoredOsDisk, List<RestoredDisk> restoredDataDisks, ConfigurationVm metadata) {
        var withPublicIpAddress = getVmDefinitionWithNetworks(metadata);
        var withCreate = setImage(metadata, withPublicIpAddress, restoredOsDisk);
        // A zone is requested only when the proxy VM itself runs in one, which matches the zone
        // check in validateDestination.
        if (ProxyVmMetadata.ZONE != null) {
            withCreate.withAvailabilityZone(ProxyVmMetadata.ZONE);
        }
        // Sizing the temporary image disk to the restored disk's size keeps the VM definition
        // consistent with the disk that replaces it in swapOsDisk.
        withCreate.withOSDiskSizeInGB(restoredOsDisk.getDisk().sizeInGB());
        for (RestoredDisk restoredDataDisk : restoredDataDisks) {
            VirtualMachineDisk vmDisk = restoredDataDisk.getDiskData().getVmDisk();
            // For example, a disk backed up in slot "3" is attached at LUN 3.
            int lun = Integer.parseInt(vmDisk.getSlot());
            CachingTypes cachingType = metadata.getDiskNameToCachingType().get(vmDisk.getName());
            withCreate = withCreate.withExistingDataDisk(restoredDataDisk.getDisk(), lun, cachingType);
        }
        // Each secondary NIC is built by the same path as the primary NIC, including its own
        // security group and public IP handling.
        for (AzureNetwork network : metadata.getSecondaryNetworks()) {
            var nic = getNetworkInterface(metadata, network);
            withCreate.withNewSecondaryNetworkInterface(nic);
        }

        // The purchase plan is taken from the backed-up image reference, and the VM size comes
        // from the chosen restore flavor's uuid.
        var restoredVm = withCreate.withPlan(getPurchasePlan(metadata))
                .withSize(importSettings.getRestoreVmFlavor().getUuid())
                .create();

        // The VM already exists at this point. If the swap throws, the exception reaches the
        // caller, which deletes the imported disks.
        swapOsDisk(restoredOsDisk, restoredVm);
        log.debug("Created restored virtual machine {} [{}]", restoredVm.name(), restoredVm.id());
        return restoredVm.id();
    }

    /**
     * Creates the primary NIC definition first, then starts the VM definition in the proxy VM's
     * region and the restore project's resource group.
     */
    private VirtualMachine.DefinitionStages.WithProximityPlacementGroup getVmDefinitionWithNetworks(ConfigurationVm metadata) {
        var networkInterface = getNetworkInterface(metadata, metadata.getPrimaryNetwork());
        return clientFactory.getClient().virtualMachines()
                .define(importSettings.getNewVirtualMachineName())
                .withRegion(ProxyVmMetadata.REGION)
                .withExistingResourceGroup(importSettings.getRestoreProject().getUuid())
                .withNewPrimaryNetworkInterface(networkInterface);
    }

    /**
     * Maps the image reference onto plan fields: sku becomes the plan name, offer the product, and
     * publisher the publisher.
     */
    private static PurchasePlan getPurchasePlan(ConfigurationVm metadata) {
        return new PurchasePlan()
                .withName(metadata.getImageReference().sku())
                .withProduct(metadata.getImageReference().offer())
                .withPublisher(metadata.getImageReference().publisher());
    }

    /**
     * The temporary disk id is read before the update, because after apply() osDiskId() refers to
     * the restored disk. The temporary disk is deleted only after the swap, since it is still
     * attached until then. The VM is deallocated for the swap and started again after it.
     */
    private void swapOsDisk(RestoredDisk restoredOsDisk, VirtualMachine restoredVm) {
        String tmpOsDisk = restoredVm.osDiskId();
        restoredVm.deallocate();
        restoredVm.update().withOSDisk(restoredOsDisk.getDisk()).apply();
        restoredVm.start();
        clientFactory.getClient().disks().deleteById(tmpOsDisk);
    }

    /**
     * Chooses the Linux or Windows image path from the OS type of the restored disk, using the
     * backed-up publisher, offer and sku with the stored admin credentials. Any other OS type
     * throws IllegalArgumentException.
     */
    private VirtualMachine.DefinitionStages.WithManagedCreate setImage(ConfigurationVm metadata,
                                                                       VirtualMachine.DefinitionStages.WithProximityPlacementGroup withProximityPlacementGroup,
                                                                       RestoredDisk restoredOsDisk) {
        var type = restoredOsDisk.getDisk().osType();
        switch (restoredOsDisk.getDisk().osType()) {
            case LINUX:
                var withImage = withProximityPlacementGroup
                        .withLatestLinuxImage(metadata.getImageReference().publisher(), metadata.getImageReference().offer(), metadata.getImageReference().sku())
                        .withRootUsername(metadata.getAdminUsername())
                        .withRootPassword(metadata.getAdminPassword() == null ? null : metadata.getAdminPassword());
                return setAccess(withImage);
            case WINDOWS:
                return withProximityPlacementGroup
                        .withLatestWindowsImage(metadata.getImageReference().publisher(), metadata.getImageReference().offer(), metadata.getImageReference().sku())
                        .withAdminUsername(metadata.getAdminUsername())
                        .withAdminPassword(metadata.getAdminPassword());
            default:
                throw new IllegalArgumentException(String.format("OS type not supported [%s]", type));
        }
    }

    /**
     * If the import settings carry an access key, its public key is added as an SSH key. Otherwise
     * the definition is returned unchanged, with password access only.
     */
    private VirtualMachine.DefinitionStages.WithFromImageCreateOptionsManagedOrUnmanaged setAccess(VirtualMachine.DefinitionStages.WithLinuxCreateManagedOrUnmanaged withImage) {
        return importSettings.getRestoreAccessKey().map(AccessKey::getPublicKey)
                .map(withImage::withSsh).orElse(withImage);
    }

    /**
     * Each NIC that had an NSG gets its own new one; a NIC backed up without one gets none. The
     * random 10-letter suffix keeps names from colliding across restores, for example
     * "web01-nsg-AbCdEfGhIj". Rules are copied only when the backup has some.
     */
    private NetworkSecurityGroup getNetworkSecurityGroup(AzureNetwork azureNetwork, ConfigurationVm metadata) {
        AzureNetworkSecurityGroup networkSecurityGroup = azureNetwork.getNetworkSecurityGroup();
        if (networkSecurityGroup == null) return null;
        var networkSecurityGroupWithCreate = clientFactory.getClient().networkSecurityGroups()
                .define(String.format("%s-nsg-%s", metadata.getComputerName(), RandomStringUtils.randomAlphabetic(10)))
                .withRegion(ProxyVmMetadata.REGION)
                .withExistingResourceGroup(importSettings.getRestoreProject().getUuid());
        if (networkSecurityGroup.getSecurityRules().isEmpty()) return networkSecurityGroupWithCreate.create();
        return setNetworkSecurityRules(networkSecurityGroup.getSecurityRules(), networkSecurityGroupWithCreate).create();
    }

    /**
     * Each map entry becomes one rule, named by its key. The staged builder must be called in this
     * order: access and direction, source address, source port, destination address, destination
     * port, protocol, then the optional description and priority. attach() returns the group stage
     * that the next rule builds on.
     */
    private NetworkSecurityGroup.DefinitionStages.WithCreate setNetworkSecurityRules(Map<String, AzureNetworkSecurityRule> rules,
                                                                                     NetworkSecurityGroup.DefinitionStages.WithCreate networkSecurityGroupWithCreate) {
        for (Map.Entry<String, AzureNetworkSecurityRule> rule : rules.entrySet()) {
            AzureNetworkSecurityRule networkSecurityRule = rule.getValue();
            // The backed-up protocol's string value is converted into the SDK protocol type.
            SecurityRuleProtocol protocol = SecurityRuleProtocol.fromString(networkSecurityRule.getProtocol().getValue());
            var ruleWithCreate = networkSecurityGroupWithCreate.defineRule(rule.getKey());
            var withCreate = getType(networkSecurityRule, ruleWithCreate);
            var sourceAddress = getSourceAddress(withCreate, networkSecurityRule.getSourceAddressPrefix());
            var sourcePortRange = getSourcePortRange(sourceAddress, networkSecurityRule.getSourcePortRange());
            // getDestinationPortRange sets the destination address, getDestinationAddress sets the destination ports
            var destinationPortRange = getDestinationPortRange(sourcePortRange, networkSecurityRule.getDestinationAddressPrefix());
            networkSecurityGroupWithCreate = getDestinationAddress(destinationPortRange, networkSecurityRule.getDestinationPortRange())
                    .withProtocol(protocol)
                    .withDescription(networkSecurityRule.getDescription())
                    .withPriority(networkSecurityRule.getPriority())
                    .attach();
        }
        return networkSecurityGroupWithCreate;
    }

    private NetworkSecurityRule.DefinitionStages.WithSourcePort<NetworkSecurityGroup.DefinitionStages.WithCreate> getSourceAddress(
            NetworkSecurityRule.DefinitionStages.WithSourceAddressOrSecurityGroup<NetworkSecurityGroup.DefinitionStages.WithCreate> withCreate,
            String sourceAddress) {
        if (sourceAddress.equals("*")) withCreate.fromAnyAddress();
        return withCreate.fromAddress(sourceAddress);
    }

    private NetworkSecurityRule.DefinitionStages.WithDestinationPort<NetworkSecurityGroup.DefinitionStages.WithCreate> getDestinationPortRange(
            NetworkSecurityRule.DefinitionStages.WithDestinationAddressOrSecurityGroup<NetworkSecurityGroup.DefinitionStages.WithCreate> withCreateSource,
            String destinationPortRange) {
        if (destinationPortRange.equals("*")) return withCreateSource.toAnyAddress();
        return withCreateSource.toAddress(destinationPortRange);
    }

    private NetworkSecurityRule.DefinitionStages.WithDestinationAddressOrSecurityGroup<NetworkSecurityGroup.DefinitionStages.WithCreate> getSourcePortRange(
            NetworkSecurityRule.DefinitionStages.WithSourcePort<NetworkSecurityGroup.DefinitionStages.WithCreate> withCreate,
            String sourcePortRange) {
        if (sourcePortRange.equals("*")) return withCreate.fromAnyPort();
        return withCreate.fromPortRanges(sourcePortRange);
    }

    private NetworkSecurityRule.DefinitionStages.WithProtocol<NetworkSecurityGroup.DefinitionStages.WithCreate> getDestinationAddress(
                    NetworkSecurityRule.DefinitionStages.WithDestinationPort<NetworkSecurityGroup.DefinitionStages.WithCreate> ruleWithCreate,
                    String destinationAddress) {
        if (destinationAddress.equals("*")) return ruleWithCreate.toAnyPort();
        return ruleWithCreate.toPortRanges(destinationAddress);
    }

    /**
     * Only the four combinations of INBOUND or OUTBOUND with ALLOW or DENY are accepted.
     */
    private NetworkSecurityRule.DefinitionStages.WithSourceAddressOrSecurityGroup<NetworkSecurityGroup.DefinitionStages.WithCreate> getType(
            AzureNetworkSecurityRule networkSecurityRule,
            NetworkSecurityRule.DefinitionStages.Blank<NetworkSecurityGroup.DefinitionStages.WithCreate> ruleWithCreate) {
        if (networkSecurityRule.getDirection().equals(AzureSecurityRuleDirection.INBOUND) && networkSecurityRule.getAccess().equals(AzureSecurityRuleAccess.ALLOW))
            return ruleWithCreate.allowInbound();
        if (networkSecurityRule.getDirection().equals(AzureSecurityRuleDirection.OUTBOUND) && networkSecurityRule.getAccess().equals(AzureSecurityRuleAccess.ALLOW))
            return ruleWithCreate.allowOutbound();
        if (networkSecurityRule.getDirection().equals(AzureSecurityRuleDirection.INBOUND) && networkSecurityRule.getAccess().equals(AzureSecurityRuleAccess.DENY))
            return ruleWithCreate.denyInbound();
        if (networkSecurityRule.getDirection().equals(AzureSecurityRuleDirection.OUTBOUND) && networkSecurityRule.getAccess().equals(AzureSecurityRuleAccess.DENY))
            return ruleWithCreate.denyOutbound();
        // Reached for any other direction or access value. The exception reports both values so a
        // bad rule can be identified.
        throw new IllegalArgumentException(
                String.format("Wrong direction [%s] or access [%s] of security rule",
                        networkSecurityRule.getDirection(), networkSecurityRule.getAccess()));
    }

    /**
     * The subnet and virtual network come from the restore mapping entry whose NIC name matches
     * this backed-up NIC. The NIC name is the computer name plus ten random letters, and the
     * private IP is dynamic.
     */
    private NetworkInterface.DefinitionStages.WithCreate getNetworkInterface(ConfigurationVm metadata,
                                                                             AzureNetwork azureNetwork) {
        // Throws AzureException when the restore settings map no network to this NIC name.
        var restoredNetwork = getNetworkToRestore(azureNetwork.getNetworkInterfaceName());
        var primaryNetwork = fetchRestoreAzureNetwork(restoredNetwork);
        var networkSecurityGroup = getNetworkSecurityGroup(azureNetwork, metadata);
        var networkInterface = clientFactory.getClient().networkInterfaces()
                .define(String.format("%s-%s", metadata.getComputerName(), RandomStringUtils.randomAlphabetic(10)))
                .withRegion(ProxyVmMetadata.REGION)
                .withExistingResourceGroup(importSettings.getRestoreProject().getUuid())
                .withExistingPrimaryNetwork(primaryNetwork)
                .withSubnet(restoredNetwork.getName())
                .withPrimaryPrivateIPAddressDynamic()
                .withExistingNetworkSecurityGroup(networkSecurityGroup);
        // A NIC that had no public IP in the backup gets none after the restore.
        if (azureNetwork.getPublicIPAddress() == null) return networkInterface;
        // The original public IP is reused only if it can be attached here. Otherwise a new one
        // named "public-ip-" plus ten random letters, for example "public-ip-QwErTyUiOp", is
        // created.
        if (isPublicIpAssignable(azureNetwork.getPublicIPAddressId())) {
            var primaryPublicIpAddress = clientFactory.getClient().publicIpAddresses().getById(azureNetwork.getPublicIPAddressId());
            return networkInterface.withExistingPrimaryPublicIPAddress(primaryPublicIpAddress);
        }
        var publicIpName = "public-ip-" + RandomStringUtils.randomAlphabetic(10);
        return networkInterface.withNewPrimaryPublicIPAddress(publicIpName);
    }

    /**
     * An IP counts as assignable only when it is not attached to a NIC and lies in the restore
     * resource group and region, compared case-insensitively.
     */
    private boolean isPublicIpAssignable(String ipAddress) {
        try {
            var publicIpAddress = clientFactory.getClient().publicIpAddresses()
                    .getById(ipAddress);
            return !publicIpAddress.hasAssignedNetworkInterface()
                    && StringUtils.equalsIgnoreCase(publicIpAddress.resourceGroupName(), importSettings.getRestoreProject().getUuid())
                    && StringUtils.equalsIgnoreCase(publicIpAddress.regionName(), importSettings.getRestoreDataCenter().getUuid());
        } catch (Exception e) {
            // Any lookup failure, such as an IP that no longer exists, is treated as not
            // assignable, so the caller creates a new public IP instead.
            return false;
        }
    }

    /**
     * Finds the first restore mapping whose NIC name equals the given name, ignoring case, and
     * returns its target network.
     */
    private Network getNetworkToRestore(String networkName) {
        return importSettings.getRestoreNetworks().stream()
                .filter(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getName().equalsIgnoreCase(networkName))
                .map(RestoredNetwork::getNetwork)
                .findFirst()
                .orElseThrow(() -> new AzureException("Missing network in network interface card"));
    }

    /**
     * The target network's uuid holds the Azure network name between its first two colons. That
     * name, the subscription and the source project's name build the id that is then fetched.
     */
    private com.azure.resourcemanager.network.models.Network fetchRestoreAzureNetwork(Network restoredNetwork) {
        // For example, "a:vnet-prod:b" yields "vnet-prod". With fewer than two colons,
        // substringBetween returns null.
        var azureNetworkName = StringUtils.substringBetween(restoredNetwork.getUuid(), ":");
        var azureNetworkId = NetworkAzureId.of(
                clientFactory.getSubscriptionId(),
                restoredNetwork.getSourceProject().getName(),
                azureNetworkName
        );
        return clientFactory.getClient().networks().getById(azureNetworkId.getValue());
    }

    /**
     * Returns true without any call when no VM has been created, which covers a call before
     * importFull or after it failed. Otherwise it returns the result of powering on the stored VM
     * id.
     */
    public boolean startProtectedEntity() {
        log.debug("Starting virtual machine {}", createdVm);
        if (StringUtils.isEmpty(createdVm)) {
            return true;
        }
        return azureApi.powerOnVm(createdVm);
    }

    /**
     * The restore cluster uuid is expected as "region:zone". When the proxy VM has no zone, the
     * zone part must be "-".
     */
    private void validateDestination() {
        var hvCluster = importSettings.getRestoreHvCluster();
        // For example, "westeurope:2" passes only when the proxy VM runs in westeurope zone 2, and
        // "westeurope:-" only when it has no zone.
        var region = StringUtils.substringBefore(hvCluster.getUuid(), ":");
        var zone = StringUtils.substringAfter(hvCluster.getUuid(), ":");
        // The region is compared ignoring case, but the zone must match exactly.
        if (StringUtils.equalsIgnoreCase(region, ProxyVmMetadata.REGION.name())
                && StringUtils.equals(zone, ProxyVmMetadata.ZONE != null ? ProxyVmMetadata.ZONE.toString() : "-")) {
            return;
        }
        throw new AzureApiException("Node is in different location than instance");
    }

    /**
     * Stores all collaborators as given. Nothing is called on them until importFull runs.
     */
    public ImportStrategy(Task task, AzureApi azureApi, AzureClientFactory clientFactory, VmImportSettings importSettings, DiskImporter diskImporter) {
        this.task = task;
        this.azureApi = azureApi;
        this.clientFactory = clientFactory;
        this.importSettings = importSettings;
        this.diskImporter = diskImporter;
    }
}
