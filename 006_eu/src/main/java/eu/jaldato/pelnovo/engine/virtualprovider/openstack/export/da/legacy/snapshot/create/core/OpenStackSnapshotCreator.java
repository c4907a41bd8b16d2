/*
 * Creates a snapshot of a virtual machine for an export task, either reusing the snapshot record
 * the server already holds for that task or starting from a new one built from the command's
 * snapshot strategy. It optionally runs a remote pre-command, then picks a generic or per-volume
 * strategy from the backup policy's snapshot type. The optional post-command sits in a finally
 * block, so it also runs when the pre-command or snapshot creation throws. A strategy that throws
 * OpenStackSnapshotCreationException is retried with the per-volume strategy. The result is
 * written back to the server, as an update of the existing record or as a new record with status
 * PRESENT, and then read back from it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core.exception.OpenStackSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.usecase.CreateIndividualSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.CliExecutorClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.implementation.RemoteCliExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client.implementation.SbrServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.RemoteCliRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotStatusRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotWarningsList;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotWarningsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.usecase.CreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.usecase.CreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackAccessCmdType.POST_ACCESS_COMMAND;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackAccessCmdType.PRE_ACCESS_COMMAND;
import static java.util.Objects.requireNonNull;
import static org.apache.commons.collections4.CollectionUtils.isNotEmpty;

/**
 * The builder and constructor are private, so instances come only from of or createProd, which
 * null-check each dependency first.
 */
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenStackSnapshotCreator implements CreateSnapshotUseCase {

    private final Logger logger;
    /**
     * Used for every existence check, id lookup, type lookup and write made here, and also handed
     * on to the strategies.
     */
    private final ServerApiClient serverClient;
    private final CliExecutorClient remoteCommandExecutor;
    /**
     * Not used directly here; it is only forwarded to the generic strategy.
     */
    private final OpenstackConnectorProvider connectionProvider;
    private final CreateGenericSnapshotUseCase genericSnapshotCreator;
    /**
     * Serves both the per-volume strategy type and the fallback taken after a failed strategy.
     */
    private final CreateIndividualSnapshotUseCase individualSnapshotCreator;

    @Override
    public VirtualMachineSnapshot create(CreateSnapshotCommand command) {
        // The flag is read once and reused at the end to choose between updating the existing
        // record and inserting a new one.
        boolean isSnapshotExist = serverClient.isSnapshotExist(command.getTaskInternalId());
        // On the existing path the server record is set to CREATING before any command runs; on
        // the new path nothing is written to the server until the end.
        VirtualMachineSnapshot virtualMachineSnapshot = isSnapshotExist
                ? updateStatusAndGetSnapshot(command.getTaskInternalId())
                : VirtualMachineSnapshot.of(command.getSnapshotStrategy());

        try {
            // If the pre-command throws, no snapshot is attempted, but the finally block still
            // runs the post-command.
            executePreSnapshotCommand(command, virtualMachineSnapshot.getInternalId());

            // toBuilder copies every field and replaces only externalUuid, so the internal id used
            // below is unchanged.
            virtualMachineSnapshot = virtualMachineSnapshot.toBuilder()
                    .externalUuid(createSnapshotForSpecificType(command))
                    .build();

        } finally {
            // Any exception from the try block is rethrown after this, so neither persistence path
            // runs on failure.
            executePostSnapshotCommand(command, virtualMachineSnapshot.getInternalId());
        }

        // On the new path this may return null when the strategy produced no uuid.
        return isSnapshotExist
                ? updateAndGetExistingSnapshot(virtualMachineSnapshot)
                : saveAndGetNewSnapshot(virtualMachineSnapshot);
    }

    /**
     * Order matters: the snapshot's internal id is looked up by task, its status is set to
     * CREATING, and only then is the full record fetched.
     */
    private VirtualMachineSnapshot updateStatusAndGetSnapshot(String taskInternalId) {
        String snapshotInternalId = serverClient.getSnapshotInternalId(taskInternalId);
        serverClient.updateSnapshotStatus(SnapshotStatusRecord.of(snapshotInternalId, OpenStackSnapshotStatus.CREATING));
        logger.info("Snapshot status [CREATING] updated successfully");
        return serverClient.getVirtualMachineSnapshot(snapshotInternalId);
    }

    /**
     * When the flag is off, no record is built and no remote call is made; the record carries the
     * machine, task and snapshot ids plus the command type.
     */
    private void executePreSnapshotCommand(CreateSnapshotCommand command, String snapshotInternalId) {
        if (command.isPreSnapshotCommandExecuteEnabled()) {
            RemoteCliRecord remotePreCommand = RemoteCliRecord.of(command.getVirtualMachineInternalId(),
                    command.getTaskInternalId(), snapshotInternalId, PRE_ACCESS_COMMAND);
            remoteCommandExecutor.executeCommand(remotePreCommand);
            logger.info("Pre snapshot remote command executed successfully");
        }
    }

    /**
     * Mirrors the pre-command with POST_ACCESS_COMMAND; it is called from the finally block, so an
     * exception here replaces any exception thrown during creation.
     */
    private void executePostSnapshotCommand(CreateSnapshotCommand command, String snapshotInternalId) {
        if (command.isPostSnapshotCommandExecuteEnabled()) {
            RemoteCliRecord remotePostCommand = RemoteCliRecord.of(command.getVirtualMachineInternalId(),
                    command.getTaskInternalId(), snapshotInternalId, POST_ACCESS_COMMAND);
            remoteCommandExecutor.executeCommand(remotePostCommand);
            logger.info("Post snapshot remote command executed successfully");
        }
    }

    /**
     * Writes warnings, then the PRESENT status, then the new external uuid, as separate calls; if
     * one throws, earlier writes are not undone. The return value is re-read from the server.
     */
    private VirtualMachineSnapshot updateAndGetExistingSnapshot(VirtualMachineSnapshot snapshot) {
        updateWarnings(snapshot);

        serverClient.updateSnapshotStatus(SnapshotStatusRecord.of(snapshot.getInternalId(), OpenStackSnapshotStatus.PRESENT));
        serverClient.updateSnapshot(SnapshotRecord.of(snapshot.getInternalId(), snapshot.getExternalUuid()));
        logger.info("Snapshot and snapshot status [PRESENT] for export task updated successfully");

        return serverClient.getVirtualMachineSnapshot(snapshot.getInternalId());
    }

    /**
     * isNotEmpty is false for a null or empty collection, so in that case no warnings call is
     * made.
     */
    private void updateWarnings(VirtualMachineSnapshot snapshot) {
        if (isNotEmpty(snapshot.getWarnings().getAll())) {
            SnapshotWarningsRecord snapshotRecord = SnapshotWarningsRecord.of(snapshot.getInternalId(),
                    SnapshotWarningsList.of(snapshot.getWarnings().getAll()));
            serverClient.updateSnapshotWarnings(snapshotRecord);
            logger.info("Snapshot warnings updated successfully");
        }
    }

    /**
     * A snapshot without a uuid is not saved, and null goes back to the caller of create.
     * Otherwise status PRESENT is set before the insert, and the internal id the server returns is
     * used to read the stored record back.
     */
    private VirtualMachineSnapshot saveAndGetNewSnapshot(VirtualMachineSnapshot snapshot) {
        if (snapshot.hasNullUuid()) {
            logger.warn("Snapshot strategy couldn't return valid result. Virtual machine snapshot is null");
            return null;
        }
        snapshot = snapshot.toBuilder().status(OpenStackSnapshotStatus.PRESENT).build();
        String snapshotInternalId = serverClient.createNewSnapshot(snapshot);
        logger.info("New snapshot with internal id [{}] for export task created successfully", snapshotInternalId);
        return serverClient.getVirtualMachineSnapshot(snapshotInternalId);
    }

    private String createSnapshotForSpecificType(CreateSnapshotCommand command) {
        // Built outside the try, so a null machine or project id throws NullPointerException
        // without reaching the fallback.
        SnapshotCommandRecord snapshotCommand = SnapshotCommandRecord.of(command.getVirtualMachineInternalId(),
                command.getProjectInternalId());
        // Only OpenStackSnapshotCreationException triggers the fallback. Other failures propagate,
        // such as the IncompatibleClassChangeError for an unknown type. For example, a GENERIC
        // type whose generic strategy throws is retried with a new IndividualStrategy on the same
        // command record, and any failure of that retry propagates.
        try {
            OpenStackSnapshotType strategyType = serverClient.getSnapshotType(command.getBackupPolicyInternalId());
            OpenStackSnapshotStrategyCreator strategyCreator = OpenStackSnapshotStrategyCreator.of(strategyType);
            SnapshotStrategy snapshotStrategy = strategyCreator.defineSnapshotCreationStrategy(connectionProvider,
                    serverClient, genericSnapshotCreator, individualSnapshotCreator);
            return snapshotStrategy.createSnapshot(snapshotCommand);
        } catch (OpenStackSnapshotCreationException exception) {
            logger.error("Using individual snapshot per volume strategy instead generic. {}", exception.getMessage());
            return IndividualStrategy.createProd(serverClient, individualSnapshotCreator).createSnapshot(snapshotCommand);
        }
    }

    /**
     * Null-checks all six dependencies, each with its own message, and throws NullPointerException
     * on the first null one.
     */
    public static OpenStackSnapshotCreator of(Logger logger, ServerApiClient serverClient, CliExecutorClient remoteCommandExecutor,
                                                 OpenstackConnectorProvider connectorProvider, CreateGenericSnapshotUseCase genericSnapshotCreator,
                                                 CreateIndividualSnapshotUseCase individualSnapshotCreator) {
        requireNonNull(logger, "Logger cannot be null");
        requireNonNull(serverClient, "Server client cannot be null");
        requireNonNull(remoteCommandExecutor, "Remote command executor cannot be null");
        requireNonNull(connectorProvider, "Connector provider cannot be null");
        requireNonNull(genericSnapshotCreator, "Generic snapshot creator cannot be null");
        requireNonNull(individualSnapshotCreator, "Individual snapshot creator cannot be null");
        return builder()
                .logger(logger)
                .serverClient(serverClient)
                .remoteCommandExecutor(remoteCommandExecutor)
                .connectionProvider(connectorProvider)
                .genericSnapshotCreator(genericSnapshotCreator)
                .individualSnapshotCreator(individualSnapshotCreator)
                .build();
    }

    /**
     * Takes only three dependencies from the caller; the logger, server client and remote executor
     * are created here through LogManager, SbrServerApi.of and RemoteCliExecutor.of.
     */
    public static OpenStackSnapshotCreator createProd(OpenstackConnectorProvider connectorProvider, CreateGenericSnapshotUseCase genericSnapshotCreator,
                                                      CreateIndividualSnapshotUseCase individualSnapshotCreator) {
        requireNonNull(connectorProvider, "Connector provider cannot be null");
        requireNonNull(genericSnapshotCreator, "Generic snapshot creator cannot be null");
        requireNonNull(individualSnapshotCreator, "Individual snapshot creator cannot be null");
        return builder()
                .logger(LogManager.getLogger(OpenStackSnapshotCreator.class))
                .serverClient(SbrServerApi.of())
                .remoteCommandExecutor(RemoteCliExecutor.of())
                .connectionProvider(connectorProvider)
                .genericSnapshotCreator(genericSnapshotCreator)
                .individualSnapshotCreator(individualSnapshotCreator)
                .build();
    }

}
