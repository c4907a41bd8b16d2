/*
 * Subclass that stands in for StoreFinalizationContext at injection points, sending isActive, run
 * and toString to the application-scoped instance its context holds at the time of each call.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class StoreFinalizationContext_ClientProxy extends StoreFinalizationContext implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StoreFinalizationContext_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        // Uses the first context registered for the bean's scope; since bean.getScope() is called
        // here, a bean lookup returning null would fail construction.
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    private StoreFinalizationContext arc$delegate() {
        return (StoreFinalizationContext) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public boolean isActive() {
        // A null bean means the superclass constructor is still running, so the inherited method
        // answers.
        return this.bean == null ? super.isActive() : this.arc$delegate().isActive();
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    public void run(Runnable runnable) {
        if (this.bean == null) {
            super.run(runnable);
        } else {
            this.arc$delegate().run(runnable);
        }

    }
}
