/*
 * Stands in for Messages wherever it is injected and forwards each call to the single Messages
 * instance held by the application context, which it looks up at call time.
 */
package eu.jaldato.osserver.util;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class Messages_ClientProxy extends eu.jaldato.osserver.util.Messages implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public Messages_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope, which the delegate lookup then
        // reads from.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.osserver.util.Messages arc$delegate() {
        InjectableBean bean = this.bean;
        return (eu.jaldato.osserver.util.Messages) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String getByErrorCode(int errorCode) {
        // bean is null only while the Messages superclass constructor is still running, before
        // this class's fields are set; a call made then runs on the proxy itself.
        return bean != null ? arc$delegate().getByErrorCode(errorCode) : super.getByErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

}
