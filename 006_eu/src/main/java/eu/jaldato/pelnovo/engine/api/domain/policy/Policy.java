/*
 * Abstract base for backup-engine policies, generic over the rule type each subclass holds. It
 * carries the settings common to every policy, some with defaults: priority 50, auto-removal on,
 * and a fresh AutoAssignSettings object. Subclasses supply the rule set and decide which
 * protected-entity classes the policy may be attached to. Everything else is plain mutable state
 * read and written through getters and setters.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Set;

public abstract class Policy<T extends Rule> {

    protected String guid;
    protected boolean active;
    protected String name;
    protected int priority = 50;
    protected boolean autoRemoveNonPresent = true;
    /**
     * Each policy starts with its own settings object, but the setter can replace it with any
     * value, including null, and the getter then returns that value.
     */
    protected AutoAssignSettings autoAssignSettings =  new AutoAssignSettings();
    protected boolean sourceSparse;
    protected boolean destinationSparse;

    public NameAndGuid getNameAndGuid()
    {
        // Builds a new pair on every call from the current name and guid, so later setter calls
        // are not reflected in pairs already handed out.
        return new NameAndGuid(name, guid);
    }

    public abstract Set<T> getRules();

    /**
     * The type bound only restricts the argument to ProtectedEntity subtypes, and each
     * implementation decides the answer from the class alone.
     */
    public abstract <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz);

    public String getGuid() {
        return guid;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isAutoRemoveNonPresent() {
        return autoRemoveNonPresent;
    }

    public AutoAssignSettings getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public boolean isSourceSparse() {
        return sourceSparse;
    }

    public boolean isDestinationSparse() {
        return destinationSparse;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAutoRemoveNonPresent(boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public void setSourceSparse(boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
    }

    public void setDestinationSparse(boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
    }
}
