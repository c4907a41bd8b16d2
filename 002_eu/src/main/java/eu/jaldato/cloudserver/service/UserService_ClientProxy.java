/*
 * Forwards addUser, getUserByGuid and toString to the application-scoped UserService held by the
 * container. It looks the bean up by identifier once at construction and fetches the instance from
 * the scope's context on every call.
 */
package eu.jaldato.cloudserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class UserService_ClientProxy extends UserService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public UserService_ClientProxy(java.lang.String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }


    /**
     * Fetching per call means the UserService is created only when the proxy is first used.
     */
    private UserService arc$delegate() {
        return (UserService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public eu.jaldato.cloudserver.generated.mem.tables.pojos.User getUserByGuid(java.lang.String guid) {
        // bean is null only during the superclass constructor; after construction it is set, since
        // the constructor already dereferences it.
        if (bean == null) {
            return super.getUserByGuid(guid);
        } else {
            return arc$delegate().getUserByGuid(guid);
        }
    }

    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    public void addUser(eu.jaldato.cloudserver.generated.mem.tables.pojos.User user) {
        if (bean == null) {
            super.addUser(user);
        } else {
            arc$delegate().addUser(user);
        }
    }
}
