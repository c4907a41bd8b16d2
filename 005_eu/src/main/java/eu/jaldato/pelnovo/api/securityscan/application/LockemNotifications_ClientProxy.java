/*
 * Stands in for LockemNotifications at injection points and forwards deliver, publish and toString
 * to the instance that the application context holds for the bean. The bean is found by its
 * identifier, and its context is the first one the container lists for the bean's scope.
 * delegate() asks that context for the instance on each call.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/*
 * Client proxy of application scoped bean.
 */
public class LockemNotifications_ClientProxy extends LockemNotifications implements ClientProxy {

    private final InjectableBean<LockemNotifications> bean;
    private final InjectableContext context;

    public LockemNotifications_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private LockemNotifications delegate() {
        return (LockemNotifications) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String deliver(String eventGuid) {
        // A null bean means the call came from the superclass constructor, before this class's
        // final fields were assigned, so the inherited body runs.
        if (bean == null) {
            return super.deliver(eventGuid);
        } else {
            return delegate().deliver(eventGuid);
        }
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

    @Override
    public void publish(String eventGuid) {
        if (bean == null) {
            super.publish(eventGuid);
        } else {
            delegate().publish(eventGuid);
        }
    }

}
