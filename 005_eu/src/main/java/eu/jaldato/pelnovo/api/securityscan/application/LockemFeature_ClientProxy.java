/*
 * Client proxy for LockemFeature: each public method looks up the current application-scoped
 * instance through the container and forwards the call to it. The constructor resolves the bean by
 * its identifier and takes the first context registered for its scope. The bean == null branches
 * run the inherited LockemFeature code on the proxy itself and can only be taken before this
 * constructor has assigned the field.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LockemFeature_ClientProxy extends LockemFeature implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public LockemFeature_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanId);
        // Uses the first context registered for the bean's scope; an unknown identifier would
        // already fail here on bean.getScope().
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private LockemFeature delegate() {
        // The lookup is repeated on every call instead of being cached in a field.
        return (LockemFeature) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void workDrained() {
        if (bean == null) {
            super.workDrained();
            return;
        }
        delegate().workDrained();
    }

    public boolean available() {
        if (bean == null) {
            return super.available();
        }
        return delegate().available();
    }

    public boolean operational() {
        if (bean == null) {
            return super.operational();
        }
        return delegate().operational();
    }

    /**
     * The delegate is the intercepting subclass, so a forwarded recoverDrain still runs inside its
     * transaction.
     */
    public void recoverDrain() {
        if (bean == null) {
            super.recoverDrain();
            return;
        }
        delegate().recoverDrain();
    }

    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public void workStarted() {
        if (bean == null) {
            super.workStarted();
            return;
        }
        delegate().workStarted();
    }
}
