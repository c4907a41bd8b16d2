/*
 * Holds an immutable request to create a virtual machine snapshot. It carries the task, machine,
 * project and backup-policy ids, the snapshot strategy as a string, and flags for running commands
 * before and after the snapshot. The factory of checks the ids and the strategy, then fills a
 * Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.usecase;

import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Lombok makes builder() and toBuilder() public while the all-args constructor stays private, so
 * objects built straight from the builder skip the null checks in of.
 */
@Builder(toBuilder = true)
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreateSnapshotCommand {

    private final String taskInternalId;
    private final String virtualMachineInternalId;
    private final String projectInternalId;
    private final String backupPolicyInternalId;
    /**
     * Stored as the name() of the api-domain OpenstackSnapshotStrategy, not as the enum constant
     * itself.
     */
    private final String snapshotStrategy;
    private final boolean preSnapshotCommandExecuteEnabled;
    private final boolean postSnapshotCommandExecuteEnabled;

    public static CreateSnapshotCommand of(String taskInternalId, String virtualMachineInternalId, String projectInternalId, String backupPolicyInternalId, OpenstackSnapshotStrategy snapshotStrategy, boolean preSnapshotCommandExecuteEnabled,
                                                  boolean postSnapshotCommandExecuteEnabled) {
        // Fails fast with NullPointerException on any null id or strategy; the two flags are
        // primitives and cannot be null.
        Objects.requireNonNull(taskInternalId, "Task internal id cannot be null");
        Objects.requireNonNull(virtualMachineInternalId, "Virtual machine internal id cannot be null");
        Objects.requireNonNull(projectInternalId, "Project internal id cannot be null");
        Objects.requireNonNull(backupPolicyInternalId, "Backup policy internal id cannot be null");
        Objects.requireNonNull(snapshotStrategy, "Snapshot strategy cannot be null");

        return CreateSnapshotCommand.builder()
                .taskInternalId(taskInternalId)
                .virtualMachineInternalId(virtualMachineInternalId)
                .projectInternalId(projectInternalId)
                .backupPolicyInternalId(backupPolicyInternalId)
                .snapshotStrategy(snapshotStrategy.name())
                .preSnapshotCommandExecuteEnabled(preSnapshotCommandExecuteEnabled)
                .postSnapshotCommandExecuteEnabled(postSnapshotCommandExecuteEnabled)
                .build();
    }
}
