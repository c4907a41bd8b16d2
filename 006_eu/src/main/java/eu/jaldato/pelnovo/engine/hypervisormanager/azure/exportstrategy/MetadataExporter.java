/*
 * Builds and writes the JSON metadata record for one Azure virtual machine during export.
 * exportInstanceMetadata looks the machine up through AzureApi and flattens its size, OS, disks,
 * login profile and network cards into a ConfigurationVm. It then hands that object to
 * writeJsonToFile, which writes it under the task's staging path. Network cards are resolved
 * through the client factory, and each card's security group and rules are copied into the
 * module's own model types. The backup type given at construction picks both the file extension
 * and the BackupFileFormat recorded on the result.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.exportstrategy;

import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;
import com.azure.resourcemanager.network.models.NetworkInterface;
import com.azure.resourcemanager.network.models.NetworkSecurityGroup;
import com.azure.resourcemanager.network.models.NetworkSecurityRule;
import com.azure.resourcemanager.network.models.PublicIpAddress;
import com.azure.resourcemanager.resources.fluentcore.arm.models.HasName;
import com.azure.resourcemanager.resources.fluentcore.arm.models.HasSubnet;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.AzureNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.ConfigurationVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.VmAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureNetworkSecurityGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureNetworkSecurityRule;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureSecurityRuleAccess;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureSecurityRuleDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.networksecuritygroup.AzureSecurityRuleProtocol;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.val;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class MetadataExporter {

    private static final Logger log = LogManager.getLogger(MetadataExporter.class);

    private final AzureClientFactory clientFactory;
    private final AzureApi azureApi;
    private final BackupType backupType;

    /**
     * Resolves the VM from the client factory's subscription plus the entity's project name and
     * name, and fetches the live SDK object. It then writes that object's metadata; the returned
     * BackupFile carries the written path.
     */
    public BackupFile exportInstanceMetadata(VirtualMachine virtualMachine, Task task) {
        log.debug("Exporting virtual machine {} [{}] metadata", virtualMachine.getName(), virtualMachine.getGuid());
        VmAzureId vmAzureId = VmAzureId.of(clientFactory.getSubscriptionId(), virtualMachine.getProjectName(), virtualMachine.getName());
        com.azure.resourcemanager.compute.models.VirtualMachine vm = azureApi.getVm(vmAzureId.getValue());
        String outputFilePath = getMetadataFilePath(virtualMachine, task);
        return exportVmMetadata(vm, outputFilePath);
    }

    private String getMetadataFilePath(VirtualMachine virtualMachine, Task task) {
        // For a FULL backup the name is metadata.json; for any other backup type it is
        // metadata.json.inc.
        String fileName = String.format("metadata%s", getMetadataFileExtension());
        return new LegacyExportStagingPath(task, virtualMachine).filePath(fileName);
    }

    /**
     * Lets the IOException declared by writeJsonToFile escape unchecked, so callers of
     * exportInstanceMetadata need no throws clause.
     */
    @SneakyThrows
    private BackupFile exportVmMetadata(com.azure.resourcemanager.compute.models.VirtualMachine vm, String outputFilePath) {
        // A missing billing profile becomes 0.0, and a missing OS profile leaves both admin fields
        // null. The disk map is keyed by data disk name, and Collectors.toMap throws
        // IllegalStateException if two disks share a name. Both network lookups run before build,
        // so a failing network call aborts the export before any file is written.
        ConfigurationVm vmObject = ConfigurationVm.builder()
                .computerName(vm.computerName())
                .size(vm.size().toString())
                .osType(vm.osType().toString())
                .osDiskSize(vm.osDiskSize())
                .osDiskId(vm.osDiskId())
                .primaryNetwork(getPrimaryNetwork(vm))
                .secondaryNetworks(getSecondaryNetworks(vm))
                .licenseType(vm.licenseType())
                .vmId(vm.vmId())
                .isBootDiagnosticsEnabled(vm.isBootDiagnosticsEnabled())
                .billingProfile(vm.billingProfile() != null ? vm.billingProfile().maxPrice().doubleValue() : 0.0)
                .imageReference(vm.storageProfile().imageReference())
                .diskNameToCachingType(vm.dataDisks().values().stream().collect(Collectors.toMap(HasName::name, VirtualMachineDataDisk::cachingType)))
                .adminUsername(vm.osProfile() != null ? vm.osProfile().adminUsername() : null)
                .adminPassword(vm.osProfile() != null ? vm.osProfile().adminPassword() : null)
                .build();
        return writeJsonToFile(vmObject, outputFilePath);
    }

    /**
     * Covers every network card except the primary one, in the order of networkInterfaceIds, and
     * fetches each by its own call to the client. A VM with a single card gives an empty list.
     */
    private List<AzureNetwork> getSecondaryNetworks(com.azure.resourcemanager.compute.models.VirtualMachine vm) {
        return vm.networkInterfaceIds().stream()
                .filter(id -> !id.equals(vm.primaryNetworkInterfaceId()))
                .map(id -> clientFactory.getClient().networkInterfaces().getById(id))
                .map(this::toAzureNetwork)
                .collect(Collectors.toList());
    }

    /**
     * Only the card's primary IP configuration is read, so networks on the card's other
     * configurations are not recorded.
     */
    private AzureNetwork toAzureNetwork(NetworkInterface networkInterface) {
        String networkId = networkInterface.primaryIPConfiguration().networkId();
        String subnetName = networkInterface.primaryIPConfiguration().subnetName();
        PublicIpAddress publicIpAddress = networkInterface.primaryIPConfiguration().getPublicIpAddress();
        AzureNetworkSecurityGroup networkSecurityGroup = getNetworkSecurityGroup(networkInterface.getNetworkSecurityGroup());
        AzureNetwork.AzureNetworkBuilder azureNetwork = AzureNetwork.builder()
                .networkId(networkId)
                .subnetName(subnetName)
                .networkInterfaceName(networkInterface.name())
                .networkSecurityGroup(networkSecurityGroup);
        // The public IP fields are set only when the configuration has a public address; otherwise
        // they stay at the builder's defaults.
        return (publicIpAddress == null) ? azureNetwork.build() : azureNetwork
                .publicIPAddress(publicIpAddress.ipAddress())
                .publicIPAddressId(publicIpAddress.id())
                .build();
    }

    /**
     * The rule map keeps the SDK map's keys unchanged. A NIC with no group of its own (the group
     * may sit on the subnet) gives null.
     */
    private AzureNetworkSecurityGroup getNetworkSecurityGroup(NetworkSecurityGroup networkSecurityGroup) {
        if (networkSecurityGroup == null) return null;
        String id = networkSecurityGroup.id();
        // Keys come from an existing map, so they are unique and toMap cannot meet a duplicate
        // here. An empty rule map gives an empty result rather than null.
        val securityRules = networkSecurityGroup.securityRules().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> getNetworkSecurityRule(e.getValue())));
        return new AzureNetworkSecurityGroup(id, securityRules);
    }

    /**
     * Protocol, access and direction pass through their string forms into the local enums via
     * fromString. Every other field is copied as the SDK returns it.
     */
    private AzureNetworkSecurityRule getNetworkSecurityRule(NetworkSecurityRule rule) {
        return AzureNetworkSecurityRule.builder()
                .destinationApplicationSecurityGroupIds(rule.destinationApplicationSecurityGroupIds())
                .destinationAddressPrefixes(rule.destinationAddressPrefixes())
                .destinationAddressPrefix(rule.destinationAddressPrefix())
                .destinationPortRange(rule.destinationPortRange())
                .sourceApplicationSecurityGroupIds(rule.sourceApplicationSecurityGroupIds())
                .sourceAddressPrefixes(rule.sourceAddressPrefixes())
                .sourceAddressPrefix(rule.sourceAddressPrefix())
                .sourcePortRange(rule.sourcePortRange())
                .description(rule.description())
                .priority(rule.priority())
                .protocol(AzureSecurityRuleProtocol.fromString(rule.protocol().toString()))
                .access(AzureSecurityRuleAccess.fromString(rule.access().toString()))
                .direction(AzureSecurityRuleDirection.fromString(rule.direction().toString()))
                .build();
    }

    /**
     * Unlike toAzureNetwork, this takes the network id and subnet from the first entry in the
     * card's IP configuration values rather than from its primary configuration. Each is null when
     * the card has no configurations. The public IP fields are always passed, and are null when
     * the VM has no primary public address.
     */
    private AzureNetwork getPrimaryNetwork(com.azure.resourcemanager.compute.models.VirtualMachine vm) {
        String publicIpAddress = vm.getPrimaryPublicIPAddress() != null ? vm.getPrimaryPublicIPAddress().ipAddress() : null;
        String publicIpAddressId = vm.getPrimaryPublicIPAddress() != null ? vm.getPrimaryPublicIPAddress().id() : null;
        String networkId = vm.getPrimaryNetworkInterface().ipConfigurations().values().stream().findFirst().map(HasSubnet::networkId).orElse(null);
        String networkInterfaceName = vm.getPrimaryNetworkInterface().name();
        String subnetName = vm.getPrimaryNetworkInterface().ipConfigurations().values().stream().findFirst().map(HasSubnet::subnetName).orElse(null);
        AzureNetworkSecurityGroup networkSecurityGroup = getNetworkSecurityGroup(vm.getPrimaryNetworkInterface().getNetworkSecurityGroup());
        return AzureNetwork.builder()
                .networkId(networkId)
                .subnetName(subnetName)
                .networkInterfaceName(networkInterfaceName)
                .networkSecurityGroup(networkSecurityGroup)
                .publicIPAddress(publicIpAddress)
                .publicIPAddressId(publicIpAddressId)
                .build();
    }

    /**
     * Asks FileUtil to create the empty file first, then writes the object as JSON with a fresh
     * ObjectMapper. JavaTimeModule is registered so that java.time fields can be serialized. Any
     * IOException reaches the caller, and the returned BackupFile is tagged with the format for
     * this exporter's backup type.
     */
    public BackupFile writeJsonToFile(Object object, String outputFilePath) throws IOException {
        FileUtil.createEmptyFile(outputFilePath);
        File file = new File(outputFilePath);
        new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .writeValue(file, object);
        return new BackupFile(outputFilePath, getMetadataFileFormat());
    }

    private BackupFileFormat getMetadataFileFormat() {
        // FULL maps to VM_META_AZURE; every other backup type, including null, maps to
        // VM_META_AZURE_INC.
        return this.backupType == BackupType.FULL ? BackupFileFormat.VM_META_AZURE : BackupFileFormat.VM_META_AZURE_INC;
    }

    private String getMetadataFileExtension() {
        // Uses the same FULL test as getMetadataFileFormat, so a non-FULL export always gets both
        // the .json.inc extension and the _INC format.
        if (this.backupType == BackupType.FULL) {
            return ".json";
        } else {
            return ".json.inc";
        }
    }
}
