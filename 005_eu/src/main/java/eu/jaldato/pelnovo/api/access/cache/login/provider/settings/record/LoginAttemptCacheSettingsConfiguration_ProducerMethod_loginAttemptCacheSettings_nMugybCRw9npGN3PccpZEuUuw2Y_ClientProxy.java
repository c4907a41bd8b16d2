/*
 * Stands in for the application-scoped LoginAttemptCacheSettings at injection points, forwarding
 * each call to the instance held by the application context so callers keep one reference while
 * that instance is created lazily. The constructor finds the bean and its context by identifier,
 * so the ArC container must already be running.
 */
package eu.jaldato.pelnovo.api.access.cache.login.provider.settings.record;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.Duration;

/*
 * Client proxy implementation for the @ApplicationScoped bean
 * eu.jaldato.pelnovo.api.access.cache.login.provider.settings.record.LoginAttemptCacheSettings.
 */
public class LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy extends LoginAttemptCacheSettings implements ClientProxy {

    private final InjectableBean<LoginAttemptCacheSettings> bean;

    private final InjectableContext context;

    public LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private LoginAttemptCacheSettings arc$delegate() {
        // Each call fetches the delegate from the context, which creates it on first use.
        return (LoginAttemptCacheSettings) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public Duration getCacheRecordRetention() {
        // bean is still null while the LoginAttemptCacheSettings constructor runs and calls an
        // overridden method, because subclass fields are assigned only after super returns; such a
        // call uses the proxy's own inherited state.
        if (this.bean == null) {
            return super.getCacheRecordRetention();
        } else {
            return arc$delegate().getCacheRecordRetention();
        }
    }

    @Override
    public java.lang.String toString() {
        if (this.bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }
}
