/*
 * Holds an application backup policy: a list of application name-and-guid references and a set of
 * AppBackupRule entries. The getters and setters hand out and accept the live collections without
 * copying them. The policy can be assigned only to protected entities whose class is exactly
 * Application.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Application backup policy entity
 *
 */
public class AppBackupPolicy extends Policy<AppBackupRule> {
    
    private List<NameAndGuid> apps = new ArrayList<>();
    private Set<AppBackupRule> rules = new HashSet<>();

    /**
     * Uses equals rather than isAssignableFrom, so a subclass of Application is rejected.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(Application.class);
    }

    public List<NameAndGuid> getApps() {
        return apps;
    }

    @Override
    public Set<AppBackupRule> getRules() {
        return rules;
    }

    public void setApps(List<NameAndGuid> apps) {
        this.apps = apps;
    }

    public void setRules(Set<AppBackupRule> rules) {
        this.rules = rules;
    }
}
