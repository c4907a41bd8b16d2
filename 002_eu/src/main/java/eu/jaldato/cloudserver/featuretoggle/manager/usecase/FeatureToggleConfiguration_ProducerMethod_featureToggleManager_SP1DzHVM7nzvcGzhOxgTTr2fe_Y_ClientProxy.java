/*
 * Forwards every FeatureToggleManager call to the instance that the container's context holds for
 * one bean. The constructor looks up that bean by its id and keeps the first context registered
 * for the bean's scope. Each method, toString included, goes through arc$delegate, so the target
 * instance is fetched from that context at call time and is not kept in a field.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.usecase;

import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy implements FeatureToggleManager, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Only the first context for the scope is kept, and the bean id must resolve, because
        // getScope is called on the result right away.
        this.context = container.getContexts(bean.getScope()).get(0);
    }


    /**
     * Every forwarded method starts here, so a caller never needs a reference to the real
     * instance.
     */
    private FeatureToggleManager arc$delegate() {
        return (FeatureToggleManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void update(UpdateFeatureToggleCommand command) {
        arc$delegate().update(command);
    }

    public boolean isEnabled(FeatureId featureId) {
        return arc$delegate().isEnabled(featureId);
    }

    public Collection getFeatureToggles() {
        return arc$delegate().getFeatureToggles();
    }

    public FeatureToggle getByFeatureId(FeatureId featureId) {
        return arc$delegate().getByFeatureId(featureId);
    }

    /**
     * Printing the proxy shows the underlying instance's text, not the proxy's own.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
