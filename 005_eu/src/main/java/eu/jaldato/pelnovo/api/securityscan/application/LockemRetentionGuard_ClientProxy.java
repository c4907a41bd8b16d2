package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class LockemRetentionGuard_ClientProxy extends LockemRetentionGuard implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Fails if no container is running. Takes the first context registered for the bean's scope.
     */
    public LockemRetentionGuard_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call, so the proxy never caches it.
     */
    private LockemRetentionGuard arc$delegate() {
        return (LockemRetentionGuard) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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

    public List reserveDeletions(List candidates, String destinationGuid) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Such calls run on the proxy object itself.
        return this.bean == null ? super.reserveDeletions(candidates, destinationGuid)
                : this.arc$delegate().reserveDeletions(candidates, destinationGuid);
    }
}
