/*
 * Creates a snapshot of a VM's disks on the hypervisor side and records on the task which strategy
 * was used. After the project switch, a VM whose backup policy's export settings ask for a generic
 * snapshot gets one volume-group snapshot, provided every attached volume is a listed VM disk in
 * the VM's project and all of them share one host. Otherwise, or when any step of that attempt
 * throws, one snapshot is made per disk. The OpenStack connector supplies volumes and volume
 * types, the wrapper supplies disk ids and the per-disk snapshot, and the use case creates the
 * generic snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core.GenericSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.GenericSnapshotCommand;

import io.swagger.client.model.ExportSettingsResponse;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class DiskAttachmentSnapshotOnHvmCreator {

    private final OpenstackConnectorProvider openstackConnector;
    private final ApiFactoryWrapper apiFactory;
    private final Task task;
    private final CreateGenericSnapshotUseCase genericCreator;

    /**
     * Package-private entry point that takes any ApiFactoryWrapper; the public overload below
     * wraps an OpenStackApiFactory and delegates here.
     */
    static DiskAttachmentSnapshotOnHvmCreator of(OpenstackConnectorProvider openstackConnector,
                                                 ApiFactoryWrapper apiFactoryWrapper,
                                                 Task task,
                                                 CreateGenericSnapshotUseCase genericCreator) {
        return new DiskAttachmentSnapshotOnHvmCreator(openstackConnector, apiFactoryWrapper, task, genericCreator);
    }

    public static DiskAttachmentSnapshotOnHvmCreator of(OpenstackConnectorProvider openstackConnector,
                                                        OpenStackApiFactory apiFactory,
                                                        Task task,
                                                        CreateGenericSnapshotUseCase genericCreator) {
        return of(openstackConnector, new OpenstackApiFactoryWrapper(apiFactory), task, genericCreator);
    }

    public String createSnapshotOnHv(VirtualMachine vm, OpenstackProject vmProject) {
        apiFactory.switchProject(vm);
        // Without a backup policy there are no export settings to read, so the per-disk path is
        // taken directly.
        if (vm.getVmBackupPolicy() == null) {
            return createIndividualSnapshot(vm);
        } else {
            ExportSettingsResponse settings = Registry.repo().openstackExportSettings().get(vm.getVmBackupPolicy().getGuid());
            if (settings.getSnapshotType() == ExportSettingsResponse.SnapshotTypeEnum.GENERIC_SNAPSHOT) {
                try {
                    return tryCreateGenericSnapshot(vm, vmProject);
                } catch (Exception e) {
                    IVmSource.logger.error("Generic snapshot creation failed. Falling back to individual snapshot. {}", e.getMessage());
                }
            }

            // Reached for every snapshot type other than GENERIC_SNAPSHOT and after a failed
            // generic attempt.
            return createIndividualSnapshot(vm);
        }
    }

    private String tryCreateGenericSnapshot(VirtualMachine vm, OpenstackProject vmProject) {

        List<String> diskExternalIds = fetchVmDisks(vm);
        // Lists every volume the connector returns and keeps those with an attachment whose server
        // id equals the VM's uuid.
        List<VolumeRecord> externalVolumeOfVm = openstackConnector.volume().list().stream()
                .filter(volume -> volume.attachments().stream()
                        .anyMatch(attachment -> Objects.equals(attachment.serverExternalId(), vm.getUuid())))
                .toList();

        // allMatch is true for an empty list, so a VM with no attached volumes passes this check.
        if (!isVmAndDisksInTheSameProject(diskExternalIds, externalVolumeOfVm, vmProject)) {
            throw new GenericSnapshotException("Generic snapshot is not supported, vm and disks are not in the same project");
        }

        // The host check rejects an empty disk id list, so that case throws here.
        if (!isVmDisksInTheSameHost(diskExternalIds, externalVolumeOfVm)) {
            throw new GenericSnapshotException("Generic snapshot is not supported, disks are not in the same node");
        }

        Set<String> volumeTypes = collectVolumeTypeExternalIds(externalVolumeOfVm);
        // The zone is taken from the first attached volume only; an empty list would throw here
        // and fall back through the caller's catch.
        String zone = externalVolumeOfVm.get(0).zone();
        // volumeTypes is a set, so the list handed to the command has no duplicates and no
        // guaranteed order.
        GenericSnapshotCommand command = GenericSnapshotCommand.of(diskExternalIds, List.copyOf(volumeTypes), zone);

        // The strategy is set before the generic call; if that call throws,
        // createIndividualSnapshot overwrites it with SNAPSHOT_PER_DISK.
        task.setSnapshotStrategy(OpenstackSnapshotStrategy.GENERIC_VOLUME_GROUP);
        IVmSource.logger.info("Creating Generic Snapshot for {} [{}]", vm.getName(), vm.getUuid());
        return genericCreator.createGenericSnapshot(command);
    }

    private String createIndividualSnapshot(VirtualMachine vm) {
        task.setSnapshotStrategy(OpenstackSnapshotStrategy.SNAPSHOT_PER_DISK);
        IVmSource.logger.info("Creating Individual Snapshot for {} [{}]", vm.getName(), vm.getUuid());
        return apiFactory.createSnapshot(vm);
    }

    /**
     * Every attached volume must be one of the VM's disk ids and belong to the tenant of the VM's
     * project; disk ids with no matching attached volume are not checked.
     */
    private boolean isVmAndDisksInTheSameProject(List<String> diskExternalIds, List<VolumeRecord> externalVolumeOfVm, OpenstackProject vmProject) {
        return externalVolumeOfVm.stream()
                .allMatch(volume -> diskExternalIds.contains(volume.externalId()) && volume.belongsToTenant(vmProject.getUuid()));
    }

    private boolean isVmDisksInTheSameHost(List<String> diskExternalIds, List<VolumeRecord> externalVolumeOfVm) {
        if (diskExternalIds == null || diskExternalIds.isEmpty()) {
            return false;
        }

        // With one disk id no host comparison is made, even if several volumes are attached.
        if (diskExternalIds.size() == 1) {
            return true;
        }

        // For example, volume hosts node1 and node1 pass, while node1 and node2 fail and trigger
        // the fallback.
        String referenceHost = externalVolumeOfVm.get(0).host();
        return externalVolumeOfVm.stream().allMatch(volume -> volume.belongsToHost(referenceHost));
    }

    private List<String> fetchVmDisks(VirtualMachine vm) {
        return apiFactory.fetchVmDisk(vm);
    }

    private Set<String> collectVolumeTypeExternalIds(List<VolumeRecord> externalVolumeOfVm) {
        List<VolumeTypeRecord> volumeTypes = openstackConnector.volumeType().list();
        // Keeps each volume type whose name matches, ignoring case, the type name of any attached
        // volume, and returns its external id; two volumes of the same type yield one id.
        return volumeTypes.stream()
                .filter(volumeType -> externalVolumeOfVm.stream().anyMatch(volume -> volume.volumeType().equalsIgnoreCase((volumeType.name()))))
                .map(VolumeTypeRecord::externalId)
                .collect(Collectors.toSet());
    }

    /**
     * Private, so instances come only from the of factories.
     */
    private DiskAttachmentSnapshotOnHvmCreator(OpenstackConnectorProvider openstackConnector,
                                               ApiFactoryWrapper apiFactory,
                                               Task task,
                                               CreateGenericSnapshotUseCase genericCreator) {
        this.openstackConnector = openstackConnector;
        this.apiFactory = apiFactory;
        this.task = task;
        this.genericCreator = genericCreator;
    }
}
