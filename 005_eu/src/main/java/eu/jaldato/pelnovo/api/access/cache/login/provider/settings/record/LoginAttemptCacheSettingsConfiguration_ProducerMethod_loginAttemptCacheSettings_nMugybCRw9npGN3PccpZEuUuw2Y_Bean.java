/*
 * Supplies the application-scoped LoginAttemptCacheSettings that
 * LoginAttemptCacheSettingsConfiguration's producer method returns, described to the ArC container
 * as an InjectableBean. Injection points receive a lazily built client proxy from get(ctx), and
 * the real object is made by create only when the application context asks for one. create
 * resolves the declaring configuration bean through the supplier given to the constructor, unwraps
 * it from its own proxy and calls the producer method. The identifier string ties this bean, its
 * proxy and equals together, so all three must keep the same value.
 */
package eu.jaldato.pelnovo.api.access.cache.login.provider.settings.record;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/*
 * Bean for LoginAttemptCacheSettingsConfiguration#loginAttemptCacheSettings()
 */
public class LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_Bean
        implements InjectableBean<LoginAttemptCacheSettings>, Supplier<Object> {

    /**
     * Bean types this producer satisfies, the settings type and Object, fixed once at
     * construction.
     */
    private final Set<Type> types;

    /**
     * Resolved on each use, so the declaring bean need not exist yet when this bean is
     * constructed.
     */
    private final Supplier<InjectableBean<LoginAttemptCacheSettingsConfiguration>> declaringProviderSupplier;



    /**
     * Created on the first get(ctx) call and reused afterwards; volatile so a proxy written by one
     * thread is seen fully by others.
     */
    private volatile LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy proxy;

    private LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy proxy() {
        // Reading the field once into a local keeps the null check and the returned value on the
        // same reference.
        LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_ClientProxy("4jw7E6hoJ0XORVj2QGkYefiBxUI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public LoginAttemptCacheSettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_nMugybCRw9npGN3PccpZEuUuw2Y_Bean(Supplier<InjectableBean<LoginAttemptCacheSettingsConfiguration>> declaringProviderSupplier) {
        Type[] $types = null;
        $types = new Type[2];
        // Loads the settings class through the thread context class loader without initializing
        // it; a failure such as ClassNotFoundException leaves the constructor through rethrow$ as
        // the original throwable.
        try {
          // LoginAttemptCacheSettings
          $types[0] = Class.forName("eu.jaldato.pelnovo.api.access.cache.login.provider.settings.record.LoginAttemptCacheSettings", false, Thread.currentThread().getContextClassLoader());
          // Object
          $types[1] = Object.class;
        } catch (Throwable e) {
           throw rethrow$(e);
        }
        this.types = Set.of($types);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public LoginAttemptCacheSettings create(CreationalContext<LoginAttemptCacheSettings> creationalContext) {
        try {
            // The declaring bean also acts as its own reference provider: provider.get yields its
            // client proxy, and arc_contextualInstance unwraps it so the producer method runs on
            // the real configuration object.
            Contextual<Object> contextual = (Contextual)declaringProviderSupplier.get();
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>)contextual;
            LoginAttemptCacheSettingsConfiguration instance = (LoginAttemptCacheSettingsConfiguration)((ClientProxy)provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
            LoginAttemptCacheSettings bean = instance.loginAttemptCacheSettings();
            // Null is rejected because a normal-scoped bean is always reached through a proxy,
            // which needs an object to delegate to.
            if (bean == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: " + "eu.jaldato.pelnovo.api.access.cache.login.provider.settings.record.LoginAttemptCacheSettingsConfiguration.loginAttemptCacheSettings()");
            }
            return bean;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier this bean hands out itself, not an instance of the settings.
        return this;
    }

    @Override
    public LoginAttemptCacheSettings get(CreationalContext<LoginAttemptCacheSettings> ctx) {
        // Ignores ctx and returns the shared proxy; each call on that proxy looks up the current
        // instance in the application context.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "4jw7E6hoJ0XORVj2QGkYefiBxUI";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return LoginAttemptCacheSettingsConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return LoginAttemptCacheSettings.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean<?>))
            return false;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "4jw7E6hoJ0XORVj2QGkYefiBxUI".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value stays consistent with equals, since equality depends only on the constant
        // identifier.
        return 38333463;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape with no throws clause; the
        // RuntimeException return type exists only so callers can write throw rethrow$(e).
        throw (T) thrown;
    }
}
