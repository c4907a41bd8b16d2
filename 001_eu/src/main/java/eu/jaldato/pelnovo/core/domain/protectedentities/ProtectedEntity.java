/*
 * Common state of every backup target: identity, SSH connection details, credential, backup
 * status, allowed RBAC actions, backup rules and the last stored snapshot per rule. Subclasses
 * decide through setPolicy and getBackupPolicy how a policy is stored and read, and Lombok
 * generates the field accessors.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;

import io.swagger.client.model.BackupRule;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;

@Getter
@Setter
public abstract class ProtectedEntity implements ICLIPrintableEntity {
    protected String guid;
    protected String name;
    protected String sshHost;
    /**
     * Defaults to 22, the standard SSH port.
     */
    protected Integer sshPort = 22;
    protected Credential credential;
    protected String sshKeyPath;
    protected ProtectedEntityType type;
    protected OffsetDateTime lastBackup;
    protected Boolean backupUpToDate;
    protected int backupCount;
    protected boolean warningsPresent;
    protected String lastSuccessfulFullBackup;
    protected String lastSuccessfulIncBackup;
    /**
     * Starts empty rather than null, but the generated setter can still assign null, and
     * getLastStoredSnapshot accepts that.
     */
    protected List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = new LinkedList<>();

    /**
     * Subclasses may override this, as CloudSite does through its present field.
     */
    public boolean isPresent() {
        return true;
    }

    public abstract void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass);

    public abstract NameAndGuid getBackupPolicy();

    /**
     * Returns the snapshot of the first assignment whose rule guid equals ruleGuid, skipping
     * assignments that lack a rule or a snapshot. For example, with rules A and B, ruleGuid B
     * yields B's snapshot, while an unknown guid or a null or empty list yields null.
     */
    public NameAndGuid getLastStoredSnapshot(String ruleGuid) {
        if (CollectionUtils.isEmpty(lastStoredSnapshotAssignments))
            return null;
        return lastStoredSnapshotAssignments.stream()
                .filter(lastSnapshot -> lastSnapshot.getBackupRule() != null && lastSnapshot.getProtectedEntitySnapshot() != null
                        && Objects.equals(lastSnapshot.getBackupRule().getGuid(), ruleGuid))
                .findFirst().map(ProtectedEntitySnapshotAssignment::getProtectedEntitySnapshot).orElse(null);
    }

    private Set<RbacInstanceAction> possibleActions;

    protected List<BackupRule> rules;

    protected boolean lastChainMarkedForDeletion;

    /**
     * Builds a new value on each call from the current guid, name and type.
     */
    public NameGuidAndType getNameGuidAndType() {
        return new NameGuidAndType(guid, name, type);
    }
}
