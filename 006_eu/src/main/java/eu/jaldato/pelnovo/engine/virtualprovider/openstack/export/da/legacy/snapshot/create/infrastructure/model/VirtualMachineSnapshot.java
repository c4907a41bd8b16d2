/*
 * Mutable-by-copy model of one virtual machine snapshot. The of factory makes a fresh snapshot
 * with only creation time, strategy, default warnings and standAlone set. Later fields such as ids
 * and status are added by copying through toBuilder. Lombok generates the getters and a public
 * builder over a private all-args constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotStrategy;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.time.OffsetDateTime;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VirtualMachineSnapshot {
    private String internalId;
    private String externalUuid;

    private OpenStackSnapshotStatus status;
    private OpenStackSnapshotStrategy strategy;

    private OffsetDateTime creationTime;
    private SnapshotWarningsList warnings;

    private boolean standAlone;

    /**
     * A snapshot made by of has no external UUID yet, so this returns true until a copy sets one.
     */
    public boolean hasNullUuid() {
        return externalUuid == null;
    }

    /**
     * Parses the strategy text through OpenStackSnapshotStrategy.fromString and stamps
     * creationTime with the current time. The ids and status stay null here.
     */
    public static VirtualMachineSnapshot of(String strategy) {
        return VirtualMachineSnapshot.builder()
                .creationTime(OffsetDateTime.now())
                .strategy(OpenStackSnapshotStrategy.fromString(strategy))
                .warnings(SnapshotWarningsList.DEFAULT)
                .standAlone(false)
                .build();
    }
}
