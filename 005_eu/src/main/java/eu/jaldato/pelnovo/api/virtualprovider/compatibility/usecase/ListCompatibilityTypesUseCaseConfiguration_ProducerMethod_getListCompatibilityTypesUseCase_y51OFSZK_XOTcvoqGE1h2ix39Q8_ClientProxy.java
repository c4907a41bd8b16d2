/*
 * Stands in for the application-scoped ListCompatibilityTypesUseCase wherever it is injected. Each
 * call looks up the current instance from the application context and forwards to it, so the
 * instance is created on first use rather than when the proxy is built.
 */
package eu.jaldato.pelnovo.api.virtualprovider.compatibility.usecase;

import eu.jaldato.pelnovo.api.virtualprovider.compatibility.core.DefaultCompatibilityTypeLister;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy
        implements ListCompatibilityTypesUseCase, ClientProxy {
    private final InjectableBean<ListCompatibilityTypesUseCase> bean;
    private final InjectableContext context;

    /**
     * Needs a running container; takes the first context registered for the bean's scope.
     */
    public ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private ListCompatibilityTypesUseCase delegate() {
        // The context creates the instance through the bean on the first call and returns the same
        // one afterwards.
        return (ListCompatibilityTypesUseCase) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean<ListCompatibilityTypesUseCase> arc_bean() {
        return this.bean;
    }

    public List compatibleTypes(String name, DefaultCompatibilityTypeLister.Types types) {
        return this.delegate().compatibleTypes(name, types);
    }

    /**
     * Forwarding toString means printing the proxy can trigger creation.
     */
    public String toString() {
        return this.delegate().toString();
    }
}
