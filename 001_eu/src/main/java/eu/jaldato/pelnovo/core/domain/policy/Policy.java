/*
 * Base for policies, holding shared identity, activity, priority and auto-assign fields, while
 * subclasses supply their rule set and decide which protected entity classes they accept.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Policy<T extends Rule> implements ICLIPrintableEntity {

    protected String guid;
    protected boolean active;
    protected String name;
    /**
     * New policies start at priority 50 and remove non-present entities automatically, and each
     * one gets its own AutoAssignSettings instance.
     */
    protected int priority = 50;
    protected boolean autoRemoveNonPresent = true;
    protected AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(getGuid(), getName());
    }

    public abstract Set<T> getRules();

    public abstract <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz);

}
