/*
 * Forwards calls on the observer to its application-scoped contextual instance. The bean and its
 * scope context are resolved once from the identifier in the constructor. delegate() fetches the
 * instance again on every call.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HypervisorManagerDeletionObserver_ClientProxy extends eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    private HypervisorManagerDeletionObserver delegate() {
        return (HypervisorManagerDeletionObserver) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public HypervisorManagerDeletionObserver_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Uses the first context registered for the bean's scope. A missing bean fails here on
        // getScope, so a built proxy always holds one.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

    public void afterSuccess(eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletion deletion) {
        // bean is null only while the observer's constructor runs, before this constructor assigns
        // the field. Such calls go to the superclass.
        if (bean == null) {
            super.afterSuccess(deletion);
        } else {
            // The delegate is the instance the bean's create built, which is the subclass, not the
            // plain observer.
            delegate().afterSuccess(deletion);
        }
    }


}
