/*
 * Stands in for the application-scoped router. It subclasses the router and forwards each call to
 * the contextual instance held by the bean's context. The bean and its context are resolved once
 * in the constructor from the identifier passed in. The target instance is fetched again on every
 * call through delegate().
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HypervisorManagerDeleteRouter_ClientProxy extends eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter implements ClientProxy{
    private final InjectableBean bean;
    private final InjectableContext context;

    public HypervisorManagerDeleteRouter_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope. If container.bean returns null,
        // the getScope call here fails, so a built proxy always holds a bean.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter delegate() {
        return (eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        // bean is null only while the router's constructor runs, before this constructor assigns
        // the field. Calls made that early go to the superclass instead of a delegate.
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

    public HypervisorManagerDeleteUseCase hypervisorManagerDeleteRouter() {
        if (bean == null) {
            return super.hypervisorManagerDeleteRouter();
        } else {
            // Forwards to the current contextual router, so the producer method runs on the real
            // instance.
            return delegate().hypervisorManagerDeleteRouter();
        }
    }


}
