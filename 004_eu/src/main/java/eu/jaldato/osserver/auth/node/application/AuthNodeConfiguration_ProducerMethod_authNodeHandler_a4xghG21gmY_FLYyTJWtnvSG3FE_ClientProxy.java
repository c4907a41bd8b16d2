/*
 * Forwards every AuthNodeHandler call to the application-scoped instance, which it fetches through
 * ArC's ClientProxies on each call, so a caller can hold this proxy before the real handler
 * exists. The constructor finds the bean by id and keeps the first context registered for its
 * scope.
 */
package eu.jaldato.osserver.auth.node.application;

import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;

import io.quarkus.arc.ClientProxy;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy
        implements ClientProxy, AuthNodeHandler {
    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy(String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanId);
        // Takes element 0 of the context list, so the container must have at least one context for
        // the bean's scope or construction fails.
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Shared by handle, toString and arc_contextualInstance; each call resolves the current
     * instance rather than keeping a reference in a field.
     */
    private AuthNodeHandler arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (AuthNodeHandler) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public AuthenticatedNodeDetails handle(AuthNodeCommand authNodeCommand) {
        return arc$delegate().handle(authNodeCommand);
    }
}
