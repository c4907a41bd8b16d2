/*
 * Stands in for the worker wherever it is injected. Each overridden method looks up the current
 * application-scoped instance through the bean and its context and forwards the call to it. It
 * falls back to the superclass method only when no bean was set.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class StoreFinalizationWorker_ClientProxy
    extends StoreFinalizationWorker
    implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StoreFinalizationWorker_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        // The bean is looked up by the identifier passed in, so the proxy follows whatever bean
        // the container has registered under it.
        InjectableBean<StoreFinalizationWorker> bean = container.bean(beanId);
        this.bean = bean;
        // The first context registered for the bean's scope is used to resolve the delegate on
        // every call.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private StoreFinalizationWorker arc$delegate() {
        return (StoreFinalizationWorker) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void process(String id) {
        if (bean == null) {
            super.process(id);
        } else {
            arc$delegate().process(id);
        }
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }
    @Override
    public void drain() {
        if (bean == null) {
            super.drain();
        } else {
            arc$delegate().drain();
        }
    }
}
