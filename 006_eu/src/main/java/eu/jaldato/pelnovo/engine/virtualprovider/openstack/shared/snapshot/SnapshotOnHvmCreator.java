/*
 * Chooses and runs the snapshot method for one VM on an OpenStack hypervisor. createSnapshotOnHv
 * switches to the VM's project and takes a per-disk snapshot unless the VM has a backup policy
 * whose export settings ask for a generic snapshot and the release toggle allows one. The generic
 * path gathers the VM's disk IDs and attached volumes, checks that they share the project and
 * host, collects volume types and a zone, and passes a command to the generic creator. Any failure
 * there falls back to the per-disk path. Both paths record the chosen strategy on the shared Task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common.ReleaseToggleFactory;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core.GenericSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.GenericSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.exportsetting.OpenstackExportSettingApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import io.swagger.client.model.ExportSettingsResponse;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class SnapshotOnHvmCreator {

    private final OpenstackConnectorProvider openstackConnector;
    private final ApiFactoryWrapper apiFactory;
    private final HypervisorManager hvManager;
    /**
     * Shared with the caller, and each snapshot path writes its strategy here, so it shows the
     * strategy of the last path that ran.
     */
    private final Task task;
    private final OpenstackExportSettingApi openstackExportSettingApi;
    private final CreateGenericSnapshotUseCase genericCreator;

    /**
     * Forwards to the private constructor and checks none of its arguments.
     */
    public static SnapshotOnHvmCreator of(
            OpenstackConnectorProvider openstackConnector,
            ApiFactoryWrapper apiFactoryWrapper,
            HypervisorManager hvManager, Task task,
            OpenstackExportSettingApi openstackExportSettingApi,
            CreateGenericSnapshotUseCase genericCreator
    ) {
        return new SnapshotOnHvmCreator(
                openstackConnector,
                apiFactoryWrapper,
                hvManager,
                task,
                openstackExportSettingApi,
                genericCreator
        );
    }

    public String createSnapshotOnHv(VirtualMachine vm, Project vmProject) {
        // Runs before either path, so whatever switch the factory performs applies to both
        // snapshot methods.
        apiFactory.switchProject(vm);
        // Without a backup policy there are no export settings to look up, so the per-disk path is
        // used directly.
        if (vm.getVmBackupPolicy() == null) {
            return createIndividualSnapshot(vm);
        }

        ExportSettingsResponse settings = openstackExportSettingApi
                .getSettingsByPolicyInternalId(vm.getVmBackupPolicy().getGuid());

        if (isGenericStrategyEnabled(settings)) {
            try {
                return tryCreateGenericSnapshot(vm, vmProject);
            } catch (Exception e) {
                IVmSource.logger.error("Generic snapshot creation failed. Falling back to individual snapshot. {}", e.getMessage());

            }
        }
        return createIndividualSnapshot(vm);
    }

    private boolean isGenericStrategyEnabled(ExportSettingsResponse settings) {
        // Both the release toggle and a snapshot type of GENERIC_SNAPSHOT are required, and either
        // one alone gives false.
        return ReleaseToggleFactory.currentRelease().isOpenstackGenericSnapshotStrategyEnabled()
                && settings.getSnapshotType() == ExportSettingsResponse.SnapshotTypeEnum.GENERIC_SNAPSHOT;
    }

    private String tryCreateGenericSnapshot(VirtualMachine vm, Project vmProject) {
        List<String> diskExternalIds = fetchVmDisks(vm);
        // Lists every volume the connector can see and keeps those with any attachment whose
        // server ID equals the VM UUID.
        List<VolumeRecord> externalVolumeOfVm =
                openstackConnector.volume().list().stream()
                        .filter(volume -> volume.attachments().stream()
                                .anyMatch(attachment ->
                                        Objects.equals(attachment.serverExternalId(), vm.getUuid())))
                        .toList();

        // For example, disks [a, b] with attached volumes a and b in tenant P pass, but an
        // attached volume c that is absent from the disk list fails.
        if (!isVmAndDisksInTheSameProject(diskExternalIds, externalVolumeOfVm, vmProject)) {
            throw new GenericSnapshotException("Generic snapshot is not supported, vm and disks are not in the same project");
        }
        if (!isVmDisksInTheSameHost(diskExternalIds, externalVolumeOfVm)) {
            throw new GenericSnapshotException("Generic snapshot is not supported, disks are not in the same node");
        }

        Set<String> volumeTypes = collectVolumeTypeExternalIds(externalVolumeOfVm);
        // The zone is taken from the first attached volume only. If no volume was found, get
        // throws and the caller falls back to the per-disk path.
        String zone = externalVolumeOfVm.get(0).zone();
        GenericSnapshotCommand command =
                GenericSnapshotCommand.of(vm.getUuid(), diskExternalIds, List.copyOf(volumeTypes), zone);
        // The strategy is recorded before the generic creator runs.
        task.setSnapshotStrategy(OpenstackSnapshotStrategy.GENERIC_VOLUME_GROUP);
        IVmSource.logger.info("Creating Generic Snapshot for {} [{}]", vm.getName(), vm.getUuid());
        return genericCreator.createGenericSnapshot(command);
    }

    private String createIndividualSnapshot(VirtualMachine vm) {
        task.setSnapshotStrategy(OpenstackSnapshotStrategy.SNAPSHOT_PER_DISK);
        IVmSource.logger.info("Creating Individual Snapshot for {} [{}]", vm.getName(), vm.getUuid());
        return apiFactory.createSnapshot(vm);
    }

    private boolean isVmAndDisksInTheSameProject(List<String> diskExternalIds, List<VolumeRecord> externalVolumeOfVm, Project vmProject) {
        // allMatch on an empty volume list returns true, so finding no attached volumes does not
        // fail this check.
        return externalVolumeOfVm.stream()
                .allMatch(volume -> diskExternalIds.contains(volume.externalId())
                        && volume.belongsToTenant(vmProject.getUuid()));
    }

    private boolean isVmDisksInTheSameHost(List<String> diskExternalIds, List<VolumeRecord> externalVolumeOfVm) {
        // With no disk IDs there is nothing to snapshot, so the generic path is refused.
        if (diskExternalIds == null || diskExternalIds.isEmpty()) {
            return false;
        }
        // A single disk ID passes without comparing volumes, even if two attached volumes report
        // different hosts.
        if (diskExternalIds.size() == 1) {
            return true;
        }
        // Every volume is compared against the first volume's host through belongsToHost.
        String referenceHost = externalVolumeOfVm.get(0).host();
        return externalVolumeOfVm.stream()
                .allMatch(volume -> volume.belongsToHost(referenceHost));
    }

    private List<String> fetchVmDisks(VirtualMachine vm) {
        return apiFactory.fetchVmDisk(vm);
    }

    private Set<String> collectVolumeTypeExternalIds(
            List<VolumeRecord> externalVolumeOfVm) {
        // Keeps the volume types whose name matches, ignoring case, the type of any attached
        // volume. Because it returns a set of external IDs, disks that share a type add that ID
        // only once.
        List<VolumeTypeRecord> volumeTypes = openstackConnector.volumeType().list();
        return volumeTypes.stream()
                .filter(volumeType -> externalVolumeOfVm.stream()
                        .anyMatch(volume ->
                                volume.volumeType().equalsIgnoreCase(volumeType.name())))
                .map(VolumeTypeRecord::externalId)
                .collect(Collectors.toSet());
    }

    /**
     * Private, so instances come only from the static of method.
     */
    private SnapshotOnHvmCreator(OpenstackConnectorProvider openstackConnector, ApiFactoryWrapper apiFactory, HypervisorManager hvManager, Task task, OpenstackExportSettingApi openstackExportSettingApi, CreateGenericSnapshotUseCase genericCreator) {
        this.openstackConnector = openstackConnector;
        this.apiFactory = apiFactory;
        this.hvManager = hvManager;
        this.task = task;
        this.openstackExportSettingApi = openstackExportSettingApi;
        this.genericCreator = genericCreator;
    }
}
