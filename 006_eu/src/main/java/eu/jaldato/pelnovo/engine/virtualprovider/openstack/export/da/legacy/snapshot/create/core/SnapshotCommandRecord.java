/*
 * Immutable pair of virtual machine and project internal ids passed to a snapshot strategy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import static java.util.Objects.requireNonNull;

@Builder(access = AccessLevel.PRIVATE)
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SnapshotCommandRecord {

    private final String virtualMachineInternalId;
    private final String projectInternalId;

    /**
     * The only way to create an instance; both ids must be non-null, otherwise
     * NullPointerException is thrown with a message naming the missing id.
     */
    public static SnapshotCommandRecord of(String virtualMachineInternalId, String projectInternalId) {
        requireNonNull(virtualMachineInternalId, "Virtual machine internal id cannot be null");
        requireNonNull(projectInternalId, "Project internal id cannot be null");
        return builder()
                .virtualMachineInternalId(virtualMachineInternalId)
                .projectInternalId(projectInternalId)
                .build();
    }

}
