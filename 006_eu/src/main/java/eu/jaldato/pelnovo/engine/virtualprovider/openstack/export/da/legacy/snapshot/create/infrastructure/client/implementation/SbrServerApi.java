/*
 * Implements the server-side port on top of the engine's repository registry. Each method reads or
 * writes one repository entity and maps between engine domain types and this module's records and
 * enums. Every enum conversion goes through name() and fromString, so paired enums must share
 * constant names. Each repository call is wrapped so that an APIErrorException becomes an
 * OpenStackCreateSnapshotClientException with a fixed message for that operation. Task lookups
 * pick one of two repository paths from a task controller flag that is read on every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.exception.OpenStackCreateSnapshotClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotStatusRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotWarningsList;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotWarningsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineDiskRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotType;

import io.swagger.client.model.ExportSettingsResponse;

import java.util.List;
import java.util.Optional;

public class SbrServerApi implements ServerApiClient {

    /**
     * Captured once, when the instance is created, so the registry must be ready before of() is
     * called. If Registry.repo() later returns a different registry, this instance keeps using the
     * first one.
     */
    private final RepositoryRegistry repository = Registry.repo();

    /**
     * Each of these becomes the whole message of the rethrown client exception; the repository
     * error's own text is not included.
     */
    private static final String GET_EXIST_SNAPSHOT_ERROR_INFO = "Error due getting snapshot existence info.";
    private static final String GET_SNAPSHOT_INTERNAL_ID_ERROR_INFO = "Error due getting snapshot internal id.";
    private static final String GET_VIRTUAL_MACHINE_SNAPSHOT_ERROR_INFO = "Error due getting virtual machine snapshot.";
    private static final String GET_SNAPSHOT_TYPE_ERROR_INFO = "Error due getting snapshot type.";
    private static final String GET_VIRTUAL_MACHINE_DISK_ERROR_INFO = "Error due getting virtual machine disk.";
    private static final String GET_VIRTUAL_MACHINE_PROJECT_ERROR_INFO = "Error due getting virtual machine project.";
    private static final String UPDATE_SNAPSHOT_STATUS_ERROR_INFO = "Error due updating snapshot status.";
    private static final String UPDATE_SNAPSHOT_ERROR_INFO = "Error due updating snapshot.";
    private static final String UPDATE_SNAPSHOT_WARNINGS_ERROR_INFO = "Error due updating snapshot warnings.";
    private static final String GET_VIRTUAL_MACHINE_EXTERNAL_UUID_ERROR_INFO = "Error due get virtual machine external uuid.";
    private static final String CREATE_SNAPSHOT_ERROR_INFO = "Error due creating new snapshot.";

    @Override
    public boolean isSnapshotExist(String taskInternalId) {
        try {
            // When the flag is enabled, the guid is fetched directly. Otherwise the whole task is
            // loaded and the guid is read from its snapshot reference.
            String guid = TaskControllerRouter.createProd().enabled()
                    ? repository.task().getProtectedEntitySnapshotGuid(taskInternalId)
                    : repository.task().get(taskInternalId).getProtectedEntitySnapshot().getGuid();
            // Existence here means only that the task holds a non-null snapshot guid.
            return guid != null;
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_EXIST_SNAPSHOT_ERROR_INFO);
        }
    }

    @Override
    public String getSnapshotInternalId(String taskInternalId) {
        try {
            // Uses the same two-path lookup as isSnapshotExist, so it can return null in exactly
            // the case that method reports as false.
            return TaskControllerRouter.createProd().enabled() ?
                    repository.task().getProtectedEntitySnapshotGuid(taskInternalId) :
                    repository.task().get(taskInternalId)
                            .getProtectedEntitySnapshot()
                            .getGuid();
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_SNAPSHOT_INTERNAL_ID_ERROR_INFO);
        }
    }

    @Override
    public VirtualMachineSnapshot getVirtualMachineSnapshot(String snapshotInternalId) {
        try {
            // Loads the engine snapshot by its internal id and converts it through
            // mapToVirtualMachineSnapshot.
            return mapToVirtualMachineSnapshot(repository.protectedEntitySnapshot().get(snapshotInternalId));
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_VIRTUAL_MACHINE_SNAPSHOT_ERROR_INFO);
        }
    }

    @Override
    public OpenStackSnapshotType getSnapshotType(String backupPolicyInternalId) {
        try {
            // The snapshot type is read from the OpenStack export settings stored under the given
            // id, not from any snapshot.
            ExportSettingsResponse.SnapshotTypeEnum openStackSnapshotType = repository
                    .openstackExportSettings()
                    .get(backupPolicyInternalId)
                    .getSnapshotType();
            // Maps the swagger enum to this module's type by constant name, so both enums must
            // share names.
            return OpenStackSnapshotType.fromString(openStackSnapshotType.name());
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_SNAPSHOT_TYPE_ERROR_INFO);
        }
    }

    @Override
    public void updateSnapshotStatus(SnapshotStatusRecord statusRecord) {
        try {
            String snapshotInternalId = statusRecord.snapshotInternalId();
            // Maps this module's status enum to the engine's SnapshotStatus by name before writing
            // it.
            SnapshotStatus snapshotStatus = SnapshotStatus.fromString(statusRecord.snapshotStatus().name());
            repository
                    .protectedEntitySnapshot()
                    .updateSnapshotStatus(snapshotInternalId, snapshotStatus);
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(UPDATE_SNAPSHOT_STATUS_ERROR_INFO);
        }
    }

    @Override
    public void updateSnapshot(SnapshotRecord snapshotRecord) {
        try {
            String snapshotInternalId = snapshotRecord.snapshotInternalId();
            String openstackSnapshotExternalUuid = snapshotRecord.openstackSnapshotExternalUuid();
            // Writes only the snapshot id and its OpenStack external uuid; the third argument is
            // passed as null.
            repository
                    .protectedEntitySnapshot()
                    .updateSnapshot(snapshotInternalId, openstackSnapshotExternalUuid, null);
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(UPDATE_SNAPSHOT_ERROR_INFO);
        }
    }

    @Override
    public void updateSnapshotWarnings(SnapshotWarningsRecord warningsRecord) {
        try {
            String snapshotInternalId = warningsRecord.snapshotInternalId();
            // Unwraps the module's warnings wrapper into a plain list, and the whole list goes to
            // setWarnings in one call.
            List<String> warningsList = warningsRecord.warningsList().getAll();
            repository
                    .protectedEntitySnapshot()
                    .setWarnings(snapshotInternalId, warningsList);
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(UPDATE_SNAPSHOT_WARNINGS_ERROR_INFO);
        }
    }

    @Override
    public String getVirtualMachineExternalUuid(String virtualMachineInternalId) {
        try {
            // The repository is keyed by internal id, and the VM's uuid field is returned as its
            // external id.
            return repository
                    .virtualMachine()
                    .get(virtualMachineInternalId)
                    .getUuid();
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_VIRTUAL_MACHINE_EXTERNAL_UUID_ERROR_INFO);
        }
    }

    @Override
    public String createNewSnapshot(VirtualMachineSnapshot snapshot) {
        try {
            // The guid comes from the object the repository returns. It becomes the snapshot's
            // internal id for later status, warning and uuid updates.
            return repository
                    .protectedEntitySnapshot()
                    .create(mapToProtectedEntitySnapshot(snapshot))
                    .getGuid();
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(CREATE_SNAPSHOT_ERROR_INFO);
        }
    }

    @Override
    public String getDiskInternalId(VirtualMachineDiskRecord diskRecord) {
        try {
            String virtualMachineExternalUuid = diskRecord.virtualMachineExternalUuid();
            String virtualMachineInternalId = diskRecord.virtualMachineInternalId();
            // The record's VM external uuid and VM internal id are the two lookup keys. Optional
            // turns a null repository result into a null return instead of a NullPointerException.
            Optional<VirtualMachineDisk> virtualMachineDisk = Optional.ofNullable(repository
                    .virtualMachineDisk()
                    .getByUuidAndVm(virtualMachineExternalUuid, virtualMachineInternalId));
            // Returns the matched disk's uuid field, or null when nothing matched, so callers must
            // handle null.
            return virtualMachineDisk.map(VirtualMachineDisk::getUuid).orElse(null);
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_VIRTUAL_MACHINE_DISK_ERROR_INFO);
        }
    }

    @Override
    public String getProjectExternalUuid(String projectInternalId) {
        try {
            // Returns the project's uuid field as its external id. A failure here is reported with
            // the project-specific message.
            return repository
                    .project()
                    .get(projectInternalId)
                    .getUuid();
        } catch (APIErrorException exception) {
            throw OpenStackCreateSnapshotClientException.of(GET_VIRTUAL_MACHINE_PROJECT_ERROR_INFO);
        }
    }

    /**
     * Builds the module's snapshot from the engine one. The external uuid and the protected-entity
     * reference are not copied, so getExternalUuid stays unset on results from
     * getVirtualMachineSnapshot.
     */
    private VirtualMachineSnapshot mapToVirtualMachineSnapshot(ProtectedEntitySnapshot snapshot) {
        return VirtualMachineSnapshot.builder()
                .internalId(snapshot.getGuid())
                .status(OpenStackSnapshotStatus.fromString(snapshot.getStatus().name()))
                .strategy(eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStrategy.fromString(snapshot.getSnapshotStrategy().name()))
                .standAlone(snapshot.isStandAlone())
                .creationTime(snapshot.getSnapshotTime())
                .warnings(SnapshotWarningsList.of(snapshot.getWarnings()))
                .build();
    }

    /**
     * Builds a new engine snapshot for create. No guid is set here; createNewSnapshot reads it
     * from the object the repository returns.
     */
    private ProtectedEntitySnapshot mapToProtectedEntitySnapshot(VirtualMachineSnapshot snapshot) {
        ProtectedEntitySnapshot protectedEntitySnapshot = new ProtectedEntitySnapshot();
        protectedEntitySnapshot.setSnapshotTime(snapshot.getCreationTime());
        protectedEntitySnapshot.setUuid(snapshot.getExternalUuid());
        // The record's internalId becomes the protected-entity guid, with type VM and a null name.
        // On this path that field must therefore hold the VM's internal id, not a snapshot id.
        protectedEntitySnapshot.setProtectedEntity(new NameGuidAndType(snapshot.getInternalId(), null, ProtectedEntityType.VM));
        // Status and strategy (below) cross to the engine enums by constant name, so the names
        // must match on both sides.
        protectedEntitySnapshot.setStatus(SnapshotStatus.fromString(snapshot.getStatus().name()));
        protectedEntitySnapshot.setStandAlone(snapshot.isStandAlone());
        protectedEntitySnapshot.setSnapshotStrategy(OpenstackSnapshotStrategy.fromString(snapshot.getStrategy().name()));
        return protectedEntitySnapshot;
    }

    /**
     * Each call creates a new instance, and each instance captures Registry.repo() at that moment.
     */
    public static SbrServerApi of() {
        return new SbrServerApi();
    }

    private SbrServerApi() {
    }

}
