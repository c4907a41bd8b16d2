/*
 * Stands in for the AuthNodeHandler bean. The bean and its context are looked up once, by
 * identifier, when the proxy is built. Each later call first resolves the current contextual
 * instance and forwards to it, so callers can hold this object while the context creates the real
 * handler later.
 */
package eu.jaldato.cloudserver.auth.node.application;

import eu.jaldato.cloudserver.auth.node.core.AuthenticatedNodeDetails;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy
        implements AuthNodeHandler, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private AuthNodeHandler resolveDelegate() {
        return (AuthNodeHandler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return resolveDelegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public AuthenticatedNodeDetails handle(final AuthNodeCommand command) {
        return resolveDelegate().handle(command);
    }

    @Override
    public String toString() {
        return resolveDelegate().toString();
    }
}
