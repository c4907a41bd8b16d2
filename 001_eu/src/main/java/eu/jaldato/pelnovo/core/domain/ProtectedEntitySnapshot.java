/*
 * Describes one stored snapshot of a protected entity: its time, status, warnings, metadata and
 * optional management rule. It prints for the command line under a name taken from the referenced
 * entity.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.SnapshotStatus;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProtectedEntitySnapshot implements ICLIPrintableEntity, IUuidable {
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

    @Override
    public String toString() {
        // For example "E - snapshot: u1 (g1) @ T"; a null entity prints as "null" here instead of
        // throwing.
        return protectedEntity + " - snapshot: " + uuid + " (" + guid + ") @ " + snapshotTime;
    }

    // A snapshot without a management rule counts as exported
    public boolean isExported() {
        return rule == null;
    }

    @Override
    public String getName() {
        // Throws NullPointerException when no protected entity is set, unlike toString.
        return String.format("%s Snapshot", protectedEntity.getName());
    }
}
