package eu.jaldato.pelnovo.api.access.rbac;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds the current requester's privileges from its groups' roles, once per request. A node acts
 * on every instance.
 */
@RequestScoped
public class RbacProvider {

    @Inject
    EntityManager em;
    @Inject
    RequestDetailsFetcher requestDetails;

    private RbacPrivilegeCacheInstance cache;

    public RbacPrivilegeCacheInstance getCurrentRequesterRbacCache() {
        if (cache == null) {
            cache = getRbacCache(requestDetails.getCurrentRequesterResponse().requester());
        }
        return cache;
    }

    /**
     * Drops the privileges built for this request, so the next read builds them again.
     */
    public void refreshCache() {
        cache = null;
    }

    public RbacPrivilegeCacheInstance getRbacCache(Requester requester) {
        if (requester.getSourceType() == RequestSourceType.NODE) {
            return new RbacPrivilegeCacheInstance(EnumSet.allOf(Privilege.class), true, Set.of());
        }
        Set<Privilege> privileges = new HashSet<>();
        Set<String> instances = new HashSet<>();
        boolean root = false;
        AppUser user = em.find(AppUser.class, requester.getGuid());
        if (user != null && user.isActive()) {
            for (var group : user.getGroups()) {
                for (AppUserRole role : group.getRoles()) {
                    privileges.addAll(role.getPrivileges());
                    root |= role.containsRootAccess();
                    for (PrivilegeContext context : role.getPrivilegeContexts()) {
                        if (context.getType() == InstancePrivilegeType.INSTANCE) {
                            instances.add(context.getInstanceGuid());
                        }
                    }
                }
            }
        }
        return new RbacPrivilegeCacheInstance(privileges, root, instances);
    }
}
