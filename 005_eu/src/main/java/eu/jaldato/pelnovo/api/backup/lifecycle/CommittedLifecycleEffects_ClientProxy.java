/*
 * Subclass that stands in for CommittedLifecycleEffects wherever it is injected. The constructor
 * looks up the bean by identifier and the first context for its scope, and each afterCommit, run
 * and toString call goes to the current instance from that context.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CommittedLifecycleEffects_ClientProxy extends CommittedLifecycleEffects implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public CommittedLifecycleEffects_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    private CommittedLifecycleEffects arc$delegate() {
        return (CommittedLifecycleEffects) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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

    public void afterCommit(Runnable runnable) {
        // bean is null only while the superclass constructor runs, before this class's final
        // fields are set, so a call made then uses the inherited code.
        if (this.bean == null) {
            super.afterCommit(runnable);
        } else {
            this.arc$delegate().afterCommit(runnable);
        }

    }

    public void run(Runnable runnable) {
        if (this.bean == null) {
            super.run(runnable);
        } else {
            this.arc$delegate().run(runnable);
        }

    }
}
