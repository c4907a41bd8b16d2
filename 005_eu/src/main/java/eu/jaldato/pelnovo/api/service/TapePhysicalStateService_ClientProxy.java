/*
 * Stands in for TapePhysicalStateService at injection points and forwards each call to the
 * instance held in the application context. The constructor resolves the bean and its scope's
 * context from the container once. Every later call asks that context for the instance, so the
 * proxy itself never holds service state.
 */
package eu.jaldato.pelnovo.api.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * ArC generated CDI proxy
 */
public class TapePhysicalStateService_ClientProxy extends TapePhysicalStateService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public TapePhysicalStateService_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Uses the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private TapePhysicalStateService arc$delegate() {
        return (TapePhysicalStateService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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

    /**
     * When no bean was resolved, the call runs on the proxy's own inherited fields instead of a
     * delegate.
     */
    public void markCapacityExhausted(String tapeGuid, String taskGuid) {
        if (this.bean == null) {
            super.markCapacityExhausted(tapeGuid, taskGuid);
        } else {
            (this.arc$delegate()).markCapacityExhausted(tapeGuid, taskGuid);
        }
    }
}
