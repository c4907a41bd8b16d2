/*
 * Stands in for the application-scoped DefaultVirtualMachineUseCase. At construction it looks its
 * bean up by identifier and keeps the first context registered for that scope. On every call it
 * forwards to the contextual instance held in that context. The bean field is null only while the
 * parent constructor is still running, so calls made then use the parent's own code.
 */
package eu.jaldato.pelnovo.api.virtualmachine;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class DefaultVirtualMachineUseCase_ClientProxy extends DefaultVirtualMachineUseCase implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DefaultVirtualMachineUseCase_ClientProxy(String beanIdentifier) {
        // Needs a running container; the proxy cannot be built without one.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope.
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private DefaultVirtualMachineUseCase delegate() {
        // Fetched on every call rather than cached, so each call reaches whatever instance the
        // context currently holds.
        return (DefaultVirtualMachineUseCase) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
        // Both overloads follow the same rule: the parent's code runs before the fields are
        // assigned, and the current contextual instance handles the call after that.
        return this.bean == null ? super.getListByQuery(parameters, privilegeCache) : delegate().getListByQuery(parameters, privilegeCache);
    }

    @Override
    public String toString() {
        return this.bean == null ? super.toString() : delegate().toString();
    }

    @Override
    public List getListByQuery(VirtualMachineQueryParameters parameters) {
        return this.bean == null ? super.getListByQuery(parameters) : delegate().getListByQuery(parameters);
    }
}
