/*
 * Mutable record of one snapshot of a protected entity: when it was taken, its status, warnings,
 * metadata, the rule that produced it, the OpenStack strategy used and its last stored snapshot
 * assignments. It exposes its uuid through IUuidable and derives its display name from the
 * protected entity it belongs to.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import lombok.Getter;
import lombok.Setter;

import java.time.OffsetDateTime;
import java.util.List;

@Getter
@Setter
public class ProtectedEntitySnapshot implements IUuidable {
    private String guid;
    private OffsetDateTime snapshotTime;
    private String uuid;
    private NameGuidAndType protectedEntity;
    private SnapshotMgmtRule rule;
    private List<String> warnings;
    private String metadata;
    private SnapshotStatus status;
    private boolean standAlone;
    private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments;
    private OpenstackSnapshotStrategy snapshotStrategy;

    @Override
    public String toString() {
        return protectedEntity + " - snapshot: "+ uuid + " (" + guid+") @ " + snapshotTime;
    }

    // A snapshot without a management rule was exported rather than created by a policy
    public boolean isExported(){
        return rule == null;
    }

    public NameAndGuid getNameAndGuid(){
        // Only the guid is passed, because the snapshot has no name field of its own.
        return new NameAndGuid(guid);
    }

    public String getName(){
        // Throws NullPointerException if protectedEntity is unset; an entity named "db1" yields
        // "db1 Snapshot".
        return String.format("%s Snapshot", protectedEntity.getName());
    }
}
