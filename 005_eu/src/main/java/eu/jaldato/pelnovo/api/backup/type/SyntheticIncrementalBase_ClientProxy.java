/*
 * Stands in for SyntheticIncrementalBase and forwards each public call to the application-scoped
 * instance. The constructor looks up the bean by identifier in the running container. Each call
 * then resolves the instance from that bean's context through ClientProxies. While bean is null,
 * calls fall back to the inherited implementation.
 */
package eu.jaldato.pelnovo.api.backup.type;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SyntheticIncrementalBase_ClientProxy extends SyntheticIncrementalBase implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SyntheticIncrementalBase_ClientProxy(String identifier) {
        // Fails if no container is running, so proxies can only be built after startup.
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private SyntheticIncrementalBase arc$delegate() {
        // Looked up on every call rather than cached, so this proxy holds no instance of its own.
        return (SyntheticIncrementalBase)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    public boolean isAvailable(VirtualMachine vm, Backup backup, Backup parent) {
        return this.bean == null ? super.isAvailable(vm, backup, parent) : this.arc$delegate().isAvailable(vm, backup, parent);
    }

    public boolean isEnabled() {
        return this.bean == null ? super.isEnabled() : this.arc$delegate().isEnabled();
    }

    public boolean isAvailableForPreview(VirtualMachine vm) {
        return this.bean == null ? super.isAvailableForPreview(vm) : this.arc$delegate().isAvailableForPreview(vm);
    }
}
