/*
 * Creates a GCP instance from the Instance saved in backup metadata. It copies the original, then
 * replaces its name, attached disks, machine type and network interfaces and clears its service
 * accounts. It creates the result under the restore project's uuid and restore cluster's name from
 * the import settings. Network interfaces either keep the original networks with addresses cleared
 * or are rebuilt from the configured restore networks. Project details for restore networks come
 * from a repository fetched from the Registry.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import com.google.cloud.compute.v1.AccessConfig;
import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;
import com.google.cloud.compute.v1.NetworkInterface;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.repository.ProjectRepository;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.MissingImportSettingsException;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.ResourceNameGenerator;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.metadata.GcpMetadataUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.InstanceUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.MachineTypeUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.NetworkUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SubnetworkUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
public class InstanceImporter {

    /**
     * Static, so it is read from the Registry when the class is initialised and the Registry must
     * already be set up by then.
     */
    private static final ProjectRepository projectRepository = Registry.repo().project();

    private final GcpInstanceManager instanceManager;
    private final VmImportSettings importSettings;
    private final ResourceNameGenerator<InstanceUrl> resourceNameGenerator;

    /**
     * Reads the original instance from the metadata file's restore path and builds each attached
     * disk from its attachment metadata. It uses the configured VM name unchanged because
     * generateName is false.
     */
    public Instance createInstance(RestoredBackupFile instanceMetadata, List<RestoredDisk> restoredDisks) {
        Instance originalInstance = GcpMetadataUtils.readInstance(instanceMetadata.getRestorePath());
        List<AttachedDisk> preparedDisks = prepareDisksConfiguration(restoredDisks);
        return createInstance(originalInstance, preparedDisks, false);
    }

    /**
     * Disks are sorted by AttachedDisk index, so indexes 2, 0, 1 attach as 0, 1, 2. The clear
     * calls drop the original's disks, network interfaces and service accounts, so none of them is
     * carried into the new instance.
     */
    public Instance createInstance(Instance originalInstance, List<AttachedDisk> restoredDisks, boolean generateName) {
        Instance.Builder newInstanceBuilder = originalInstance.toBuilder();
        newInstanceBuilder.setName(prepareInstanceName(generateName));
        List<AttachedDisk> disksToAttach = restoredDisks.stream()
            .sorted(Comparator.comparing(AttachedDisk::getIndex))
            .collect(Collectors.toList());
        newInstanceBuilder.clearDisks().addAllDisks(disksToAttach);
        newInstanceBuilder.setMachineType(prepareMachineFlavorUrl(originalInstance));
        newInstanceBuilder.clearNetworkInterfaces().addAllNetworkInterfaces(prepareNetworkConfiguration(originalInstance));
        newInstanceBuilder.clearServiceAccounts();
        return instanceManager.createInstance(
            importSettings.getRestoreProject().getUuid(),
            importSettings.getRestoreHvCluster().getName(),
            newInstanceBuilder.build()
        );
    }

    /**
     * With generateName set, the generator is given a URL built from the configured name and
     * returns a name it finds available, which may differ from the configured one.
     */
    private String prepareInstanceName(boolean generateName) {
        if (!generateName) {
            return importSettings.getNewVirtualMachineName();
        }
        InstanceUrl newInstanceUrl = new InstanceUrl(
            importSettings.getRestoreProject().getUuid(),
            importSettings.getRestoreHvCluster().getName(),
            importSettings.getNewVirtualMachineName()
        );
        return resourceNameGenerator.findAvailableResourceName(newInstanceUrl);
    }

    private List<AttachedDisk> prepareDisksConfiguration(List<RestoredDisk> restoredDisks) {
        return restoredDisks.stream()
            .map(this::prepareAttachedDisk)
            .collect(Collectors.toList());
    }

    /**
     * Requires attachment metadata for the disk, whose restore path holds the original
     * AttachedDisk.
     */
    private AttachedDisk prepareAttachedDisk(RestoredDisk restoredDisk) {
        String metadataPath = restoredDisk.getDiskData().getAttachmentMetadata().getRestorePath();
        AttachedDisk originalAttachedDisk = GcpMetadataUtils.readAttachedDisk(metadataPath);
        return prepareAttachedDisk(originalAttachedDisk, restoredDisk.getDisk());
    }

    /**
     * Keeps every original attachment setting and changes only the source, which becomes the URL
     * value built from the new disk's self link.
     */
    public AttachedDisk prepareAttachedDisk(AttachedDisk originalAttachedDisk, Disk diskToAttach) {
        return originalAttachedDisk.toBuilder()
            .setSource(DiskUrl.of(diskToAttach.getSelfLink()).getValue())
            .build();
    }

    /**
     * The URL is built in the restore project and cluster, even when the type name comes from the
     * original instance.
     */
    private String prepareMachineFlavorUrl(Instance originalInstance) {
        return new MachineTypeUrl(
            importSettings.getRestoreProject().getUuid(),
            importSettings.getRestoreHvCluster().getName(),
            getMachineTypeName(originalInstance)
        ).getValue();
    }

    /**
     * Uses the configured flavor unless its name contains "custom" or the settings are missing it.
     * In either of those cases it falls back to the value extracted from the original instance's
     * machine type.
     */
    private String getMachineTypeName(Instance originalInstance) {
        try {
            String machineType = importSettings.getRestoreVmFlavor().getName();
            if (!StringUtils.contains(machineType, "custom")) {
                return machineType;
            }
            return GcpUtils.getFieldValue(originalInstance.getMachineType());
        } catch (MissingImportSettingsException e) {
            return GcpUtils.getFieldValue(originalInstance.getMachineType());
        }
    }

    /**
     * With no restore networks, the original interfaces are reused with addresses cleared.
     * Otherwise there is one interface per restore network, sorted by interface name, each based
     * on the original interface of that name. toMap throws if the original has duplicate interface
     * names.
     */
    private List<NetworkInterface> prepareNetworkConfiguration(Instance originalInstance) {
        if (CollectionUtils.isEmpty(importSettings.getRestoreNetworks())) {
            return originalInstance.getNetworkInterfacesList().stream()
                .map(this::prepareOriginalNetworkInterface)
                .collect(Collectors.toList());
        }
        Map<String, NetworkInterface> nicNameToOriginalNic = originalInstance.getNetworkInterfacesList().stream()
            .collect(Collectors.toMap(NetworkInterface::getName, Function.identity()));
        return importSettings.getRestoreNetworks().stream()
            .sorted(Comparator.comparing(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getName()))
            .map(restoredNetwork -> prepareNetworkInterface(restoredNetwork, nicNameToOriginalNic))
            .collect(Collectors.toList());
    }

    /**
     * Clears the NAT IP on every access config, the internal IP and the alias ranges, so the
     * original's addresses are not copied to the new instance.
     */
    private NetworkInterface prepareOriginalNetworkInterface(NetworkInterface nic) {
        NetworkInterface.Builder nicBuilder = nic.toBuilder();
        nicBuilder.getAccessConfigsBuilderList().forEach(AccessConfig.Builder::clearNatIP);
        nicBuilder.clearNetworkIP().clearAliasIpRanges();
        return nicBuilder.build();
    }

    /**
     * Starts from the original interface of the same name, clears the same addresses as above, and
     * then points it at the restore network and its subnetwork.
     */
    private NetworkInterface prepareNetworkInterface(RestoredNetwork restoredNetwork,
                                                     Map<String, NetworkInterface> nicNameToOriginalNic) {
        NetworkInterface originalNetworkInterface = nicNameToOriginalNic.get(
            restoredNetwork.getNetworkInterfaceCard().getName()
        );
        NetworkInterface.Builder newNetworkInterfaces = originalNetworkInterface.toBuilder();
        newNetworkInterfaces.getAccessConfigsBuilderList().forEach(AccessConfig.Builder::clearNatIP);
        newNetworkInterfaces.clearNetworkIP().clearAliasIpRanges();
        newNetworkInterfaces.setNetwork(prepareNetworkUrl(restoredNetwork));
        newNetworkInterfaces.setSubnetwork(prepareSubnetworkUrl(restoredNetwork));
        return newNetworkInterfaces.build();
    }

    /**
     * The project comes from the network's source project, looked up by guid, not from the restore
     * project.
     */
    private String prepareNetworkUrl(RestoredNetwork restoredNetwork) {
        Project networkSourceProject = projectRepository.get(restoredNetwork.getNetwork().getSourceProject().getGuid());
        return new NetworkUrl(networkSourceProject.getUuid(), restoredNetwork.getNetwork().getName()).getValue();
    }

    /**
     * The subnetwork name is taken to be the network name, and the restore data center name is
     * used as the location part of the URL.
     */
    private String prepareSubnetworkUrl(RestoredNetwork restoredNetwork) {
        Project networkSourceProject = projectRepository.get(restoredNetwork.getNetwork().getSourceProject().getGuid());
        return new SubnetworkUrl(
            networkSourceProject.getUuid(),
            importSettings.getRestoreDataCenter().getName(),
            restoredNetwork.getNetwork().getName()
        ).getValue();
    }
}
