/*
 * Immutable value carrying the identifiers and access command type for one remote command call.
 * The Lombok builder is private, so outside code builds instances through the checking factory or
 * the canonical record constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackAccessCmdType;
import lombok.AccessLevel;
import lombok.Builder;

import java.util.Objects;

@Builder(access = AccessLevel.PRIVATE)
public record RemoteCliRecord(String virtualMachineInternalId, String snapshotInternalId, String taskInternalId,
        OpenStackAccessCmdType accessCommandType) {

    /**
     * The parameters come in a different order from the record components, with the task id before
     * the snapshot id, so callers must follow this signature. Only the snapshot id may be null, as
     * the other three are checked with requireNonNull.
     */
    public static RemoteCliRecord of(String virtualMachineInternalId, String taskInternalId, String snapshotInternalId, OpenStackAccessCmdType accessCommandType) {
        Objects.requireNonNull(virtualMachineInternalId, "Virtual machine internal id cannot be null");
        Objects.requireNonNull(taskInternalId, "Task internal id cannot be null");
        Objects.requireNonNull(accessCommandType, "Access command type cannot be null");

        return RemoteCliRecord.builder()
                .virtualMachineInternalId(virtualMachineInternalId)
                .taskInternalId(taskInternalId)
                .snapshotInternalId(snapshotInternalId)
                .accessCommandType(accessCommandType)
                .build();
    }
}
