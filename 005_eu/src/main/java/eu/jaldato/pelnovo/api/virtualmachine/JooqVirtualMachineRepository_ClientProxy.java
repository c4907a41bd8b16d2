/*
 * Stands in for the application-scoped JooqVirtualMachineRepository. It resolves its bean by
 * identifier and keeps the first context registered for that scope. It then forwards
 * getListByQuery, both getProtectionPredicate overloads and toString to the current contextual
 * instance. While the parent constructor is running, the bean field is still null, so those calls
 * run the parent's own code instead.
 */
package eu.jaldato.pelnovo.api.virtualmachine;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters;
import eu.jaldato.pelnovo.api.entity.enums.BackupUpToDateStatus;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;

import org.jooq.Condition;

public class JooqVirtualMachineRepository_ClientProxy extends JooqVirtualMachineRepository implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public JooqVirtualMachineRepository_ClientProxy(String beanIdentifier) {
        // Needs a running container; the proxy cannot be built without one.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope.
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private JooqVirtualMachineRepository delegate() {
        // Resolved on each call and not cached, so the proxy always reaches the instance the
        // context holds at that moment.
        return (JooqVirtualMachineRepository) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public List getListByQuery(VirtualMachineQueryParameters parameters, RbacPrivilegeCacheInstance privilegeCache) {
        return this.bean == null ? super.getListByQuery(parameters, privilegeCache) : delegate().getListByQuery(parameters, privilegeCache);
    }

    @Override
    public Condition getProtectionPredicate(Collection statuses) {
        // This overload takes a collection of statuses; the one below takes a single status. Both
        // forward the same way.
        return this.bean == null ? super.getProtectionPredicate(statuses) : delegate().getProtectionPredicate(statuses);
    }

    @Override
    public String toString() {
        return this.bean == null ? super.toString() : delegate().toString();
    }

    @Override
    public Condition getProtectionPredicate(BackupUpToDateStatus status) {
        return this.bean == null ? super.getProtectionPredicate(status) : delegate().getProtectionPredicate(status);
    }
}
