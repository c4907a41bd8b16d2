/*
 * Persistent entity for one range of an operating-system backup rule, pointing back to its owning
 * rule and naming a protected entity and a directory.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.AbstractEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.enums.OSRuleRangeType;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class OSBackupRuleRange extends AbstractEntity {
    private OSBackupRule osBackupRule;
    private OSRuleRangeType type;
    private ProtectedEntity protectedEntity;
    private String directory;
    private boolean recursive;
    private boolean includeMountedFileSystems;
    private byte[] filters;

    /**
     * The audit name is the entity's guid, not a readable name.
     */
    @Override
    public String getAuditEntityName() {
        return getGuid();
    }

}
