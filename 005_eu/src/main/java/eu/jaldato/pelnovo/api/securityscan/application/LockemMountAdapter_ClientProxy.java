/*
 * Stands in for LockemMountAdapter at injection points and forwards advance, recordError and
 * toString to the instance that the application context holds for the bean. The constructor finds
 * the bean by its identifier and takes the first context the container lists for the bean's scope.
 * Each forwarded call then asks that context for the current instance through delegate().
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
public class LockemMountAdapter_ClientProxy extends LockemMountAdapter implements ClientProxy {

    private final InjectableBean<LockemMountAdapter> bean;
    private final InjectableContext context;

    public LockemMountAdapter_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private LockemMountAdapter delegate() {
        return (LockemMountAdapter) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void advance(String guid) {
        // bean is final but is assigned only after the superclass constructor returns, so a call
        // made from that constructor sees null and runs the inherited body.
        if (bean == null) {
            super.advance(guid);
        } else {
            delegate().advance(guid);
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
    public void recordError(String guid) {
        if (bean == null) {
            super.recordError(guid);
        } else {
            delegate().recordError(guid);
        }
    }

}
