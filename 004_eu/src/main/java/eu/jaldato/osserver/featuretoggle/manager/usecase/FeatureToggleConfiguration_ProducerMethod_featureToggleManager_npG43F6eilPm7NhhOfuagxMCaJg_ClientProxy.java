/*
 * Stands in for a FeatureToggleManager bean. It holds the bean and the context of its scope, both
 * found once at construction, and forwards each interface call, toString included, to the instance
 * that context currently holds. No instance is cached here, so every call goes back to the context
 * and sees whichever instance it holds at that moment.
 */
package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

import io.quarkus.arc.ClientProxy;

import java.util.Collection;

public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy implements ClientProxy, FeatureToggleManager {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy(
            String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope. The container must already be
        // running when the proxy is built.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private FeatureToggleManager arc$delegate() {
        io.quarkus.arc.InjectableBean local = bean;
        return (FeatureToggleManager) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, local);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public void update(UpdateFeatureToggleCommand useCaseArg0) {
        arc$delegate().update(useCaseArg0);
    }

    public FeatureToggle getByFeatureId(FeatureId featureId) {
        return arc$delegate().getByFeatureId(featureId);
    }

    public Collection<FeatureToggle> getFeatureToggles() {
        return arc$delegate().getFeatureToggles();
    }

    public String toString() {
        return arc$delegate().toString();
    }

    public boolean isEnabled(FeatureId featureId) {
        return arc$delegate().isEnabled(featureId);
    }
}
