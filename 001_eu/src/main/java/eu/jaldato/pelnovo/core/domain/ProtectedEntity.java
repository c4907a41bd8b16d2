/*
 * Abstract base for entities backed up over SSH, holding connection settings, credentials and
 * backup status. Subclasses supply the container name and map a policy onto themselves.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public abstract class ProtectedEntity implements ICLIPrintableEntity {

    protected String guid;
    protected String name;

    protected String sshHost;
    /**
     * Set by the field initializer, so an instance from the no-args constructor has port 22 until
     * a setter changes it.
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
     * Starts as an empty list so callers can add to it without a null check, though the setter can
     * still replace it with null.
     */
    protected List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = new LinkedList<>();
    /**
     * Private, unlike its neighbours, so subclasses reach it only through the generated getter and
     * setter.
     */
    private Set<RbacInstanceAction> possibleActions;
    protected List<io.swagger.client.model.BackupRule> rules;
    protected boolean lastChainMarkedForDeletion;

    /**
     * The base always reports presence; a subclass can override this to signal an absent entity.
     */
    public boolean isPresent(){
        return true;
    }

    public NameGuidAndType getNameGuidAndType() {
        // Built fresh from the current guid, name and type on every call, so later setter changes
        // show up in the next result.
        return new NameGuidAndType(guid, name, type);
    }

    public abstract String getContainerName();
    /**
     * Here the flag is ignored and the plain name is returned; a subclass must override this to
     * honour a new naming convention.
     */
    public String getContainerName(boolean newNamingConvention) {
        return getContainerName();
    }
    /**
     * Each subclass decides which of its fields takes the policy reference, based on the given
     * policy class.
     */
    public abstract void setPolicy(final NameAndGuid policyNameAndGuid, final Class<? extends Policy> policyClass);

}
