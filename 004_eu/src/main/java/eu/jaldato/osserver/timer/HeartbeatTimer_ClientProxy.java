/*
 * Forwards action, push and toString to the application-scoped HeartbeatTimer in the ArC
 * container, looking it up on every call. While HeartbeatTimer's own constructor runs, bean is
 * still null, so the inherited methods run instead.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.InjectableBean;

public class HeartbeatTimer_ClientProxy extends HeartbeatTimer implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean<HeartbeatTimer> bean;
    private final io.quarkus.arc.InjectableContext context;

    public HeartbeatTimer_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = (io.quarkus.arc.InjectableBean)container.bean(beanIdentifier);
        // Only the first context registered for the scope is used.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the current instance each time, so the proxy never keeps its own reference to it.
     */
    private HeartbeatTimer arc$delegate() {
        InjectableBean<HeartbeatTimer> bean = this.bean;
        return (HeartbeatTimer)io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void action() {
        if (bean != null) {
            arc$delegate().action();
        } else {
            super.action();
        }
    }

    public void push(String status) {
        if (bean != null) {
            arc$delegate().push(status);
        } else {
            super.push(status);
        }
    }
}
