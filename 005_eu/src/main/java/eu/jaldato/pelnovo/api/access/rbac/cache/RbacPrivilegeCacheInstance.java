package eu.jaldato.pelnovo.api.access.rbac.cache;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import java.util.Arrays;
import java.util.Set;

/**
 * A requester's privileges and the instances they apply to, read once per request.
 */
public class RbacPrivilegeCacheInstance {

    private final Set<Privilege> privileges;
    private final boolean rootAccess;
    private final Set<String> instanceGuids;

    public RbacPrivilegeCacheInstance(Set<Privilege> privileges, boolean rootAccess, Set<String> instanceGuids) {
        this.privileges = Set.copyOf(privileges);
        this.rootAccess = rootAccess;
        this.instanceGuids = Set.copyOf(instanceGuids);
    }

    /**
     * Root access reads every entity; otherwise the entity must be named by a privilege context.
     */
    public boolean canRead(AbstractEntity entity) {
        return entity != null && (rootAccess || instanceGuids.contains(entity.getGuid()));
    }

    public boolean containsAll(Privilege... required) {
        return privileges.containsAll(Arrays.asList(required));
    }
}
