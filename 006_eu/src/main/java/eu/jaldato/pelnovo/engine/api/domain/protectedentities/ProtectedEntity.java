/*
 * Abstract base for entities that are backed up, holding their identity, SSH access details,
 * backup status and the last stored snapshot for each backup rule. SSH user and key path come from
 * the attached credential, while the password is read from the repository after the key file has
 * been refreshed. Snapshot assignments are kept in a list keyed by rule guid:
 * setLastStoredSnapshot replaces or removes the entry for a rule, and the getLastStoredSnapshot
 * overloads read it back. Subclasses supply the container name and backup policy, and the
 * container name feeds the environment variables built in getCommandVars.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import io.swagger.client.model.BackupRule;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;

@NoArgsConstructor
@Getter @Setter
public abstract class ProtectedEntity implements ISshCredentials {

    protected String guid;
    protected String name;
    protected String sshHost;
    /**
     * Defaults to 22, the standard SSH port, unless a setter changes it.
     */
    protected Integer sshPort = 22;
    protected Credential credential;
    protected String sshKeyPath;
    protected ProtectedEntityType type;
    protected OffsetDateTime lastBackup;
    protected Boolean backupUpToDate;
    protected int backupCount;
    protected boolean warningsPresent;
    protected NameAndGuid lastSuccessfulFullBackup;
    protected NameAndGuid lastSuccessfulIncBackup;
    /**
     * Mutated in place by setLastStoredSnapshot, which keeps at most one entry per rule guid as
     * long as entries are added only through that method.
     */
    protected List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = new LinkedList<>();
    private Set<RbacInstanceAction> possibleActions;
    protected List<BackupRule> rules;
    protected boolean lastChainMarkedForDeletion;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    @Override
    public String getSshPassword() {
        // With no credential this returns an empty string, whereas getSshUser returns null in the
        // same case.
        if (credential == null)
            return "";
        try {
            // The key file is refreshed before the password lookup; if either step throws
            // APIErrorException, the error is logged and an empty string is returned, so callers
            // see the same value as for no credential.
            FileUtil.updateSshKey(credential.getGuid(), credential.getSshKeyPath());
            return Registry.repo().protectedEntity().fetchSshPassword(guid);
        } catch (APIErrorException e) {
            LogManager.getLogger().error(e);
        }
        return "";
    }

    @Override
    public String getSshKeyPath() {
        if (credential == null)
            return "";
        return credential.getSshKeyPath();
    }

    @Override
    public String getSshUser() {
        return credential != null ? credential.getUser() : null;
    }

    public boolean isPresent() {
        // Subclasses can override this; Storage does so through the getter that Lombok generates
        // for its present field.
        return true;
    }

    public NameGuidAndType getNameGuidAndType() {
        return new NameGuidAndType(guid, name, type);
    }

    public abstract String getContainerName();

    /**
     * The base ignores the naming flag and returns the plain container name.
     */
    public String getContainerName(boolean newNamingConvention) {
        return getContainerName();
    }

    public abstract void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass);

    /**
     * Returns the snapshot of the first assignment whose rule guid equals ruleGuid, skipping
     * assignments without a rule or snapshot; null if nothing matches. Because Objects.equals is
     * used, a null ruleGuid matches an assignment whose rule guid is also null.
     */
    public NameAndGuid getLastStoredSnapshot(String ruleGuid) {
        if (CollectionUtils.isEmpty(lastStoredSnapshotAssignments))
            return null;
        return lastStoredSnapshotAssignments.stream()
                .filter(assignment -> assignment.getBackupRule() != null
                        && assignment.getProtectedEntitySnapshot() != null
                        && Objects.equals(assignment.getBackupRule().getGuid(), ruleGuid))
                .findFirst()
                .map(ProtectedEntitySnapshotAssignment::getProtectedEntitySnapshot)
                .orElse(null);
    }

    public List<String> getLastStoredSnapshotGuids() {
        return lastStoredSnapshotAssignments.stream()
                .filter(snapshot -> snapshot.getProtectedEntitySnapshot() != null)
                .map(snapshot -> snapshot.getProtectedEntitySnapshot().getGuid())
                .collect(Collectors.toList());
    }

    public NameAndGuid getLastStoredSnapshot(BackupRule backupRule) {
        if (backupRule == null) {
            // A missing rule counts as a caller error, and the message names this entity's guid
            // and type.
            throw new IllegalArgumentException(
                    String.format("Determining last stored snapshot of %s (%s): backup rule is not assigned.",
                            guid, type)
            );
        }
        return getLastStoredSnapshot(backupRule.getGuid());
    }

    public void setLastStoredSnapshot(Rule rule, ProtectedEntitySnapshot snapshot) {
        if (rule == null || rule.getGuid() == null)
            throw new IllegalArgumentException("No rule specified while trying to assign snapshot to the protected entity");
        // A null snapshot clears any assignment for this rule instead of storing an empty one.
        if (snapshot == null) {
            lastStoredSnapshotAssignments.removeIf(
                    assignment -> assignment.getBackupRule() != null
                            && Objects.equals(assignment.getBackupRule().getGuid(), rule.getGuid())
            );
            return;
        }
        NameAndGuid ruleNameAndGuid = new NameAndGuid(); // the rule is referenced by guid only
        ruleNameAndGuid.setGuid(rule.getGuid());
        // Existing assignments for the same rule are replaced, so a lookup returns the latest one
        // added.
        lastStoredSnapshotAssignments.removeIf(
                assignment -> assignment.getBackupRule() != null
                        && Objects.equals(assignment.getBackupRule().getGuid(), rule.getGuid())
        );
        // The entity's own guid and name are recorded as the owner of the new assignment.
        lastStoredSnapshotAssignments.add(new ProtectedEntitySnapshotAssignment(
                new NameAndGuid(guid, name), snapshot.getNameAndGuid(), ruleNameAndGuid
        ));
    }

    /**
     * For a type named T with guid g, this yields entries such as VP_T_GUID=g and VP_T_TMP_DIR set
     * to the staging path. The container name follows the staging path's naming convention flag.
     */
    public List<String> getCommandVars(LegacyExportStagingPath legacyTaskPathCreator) {
        return Arrays.asList(
                String.format("VP_%s_GUID=%s", type.name(), guid),
                String.format("VP_%s_NAME=%s", type.name(), name),
                String.format("VP_ENTITY_TYPE=%s", type.name()),
                String.format("VP_%s_TMP_DIR=%s", type.name(), legacyTaskPathCreator.path()),
                String.format("VP_CONTAINER_NAME=%s", getContainerName(legacyTaskPathCreator.isNewNamingDirConvention())));
    }

    public abstract NameAndGuid getBackupPolicy();
}
