/*
 * This subclass of ObjectStoreTimer stands in wherever the bean is injected. At construction it
 * looks up the bean by identifier, and the first registered context for that bean's scope. action
 * and toString are forwarded to the instance the application-scoped context holds, as
 * ClientProxies returns it, so lastSentTime and the DAOs of that one instance are used. The
 * proxy's own inherited fields stay null.
 */
package eu.jaldato.cloudserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class ObjectStoreTimer_ClientProxy extends eu.jaldato.cloudserver.timer.ObjectStoreTimer implements ClientProxy {

    private final InjectableBean<Object> bean;
    private final InjectableContext context;

    public ObjectStoreTimer_ClientProxy(String beanIdentifier) {
        // Requires a running container. The bean and the context are resolved once here and kept.
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean)container.bean(beanIdentifier);
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The lookup runs again on each call, so the proxy itself holds no reference to the instance.
     */
    private eu.jaldato.cloudserver.timer.ObjectStoreTimer delegate() {
        return (eu.jaldato.cloudserver.timer.ObjectStoreTimer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public InjectableBean<Object> arc_bean() {
        return bean;
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public void action() {
        // When no bean was found, the superclass method runs on the proxy's own state, not on a
        // contextual instance.
        if (bean == null) {
            super.action();
        }
        else {
            delegate().action();
        }
    }

    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        else {
            return delegate().toString();
        }
    }

}
