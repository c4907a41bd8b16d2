/*
 * Describes the application-scoped LockemNotifications bean to the container and builds its
 * instances. create() builds an intercepting subclass around deliver, injects em and notifications
 * from the suppliers given to the constructor, and then marks the instance constructed so that
 * interception starts. Injection points receive one lazily built client proxy instead, and it
 * finds the real instance through the application context by this bean's identifier.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LockemNotifications_Bean implements InjectableBean<LockemNotifications>, Supplier<Object> {

    /**
     * The class loaded by name in the constructor, plus Object.
     */
    private final Set<Type> types;
    /**
     * Volatile cache of the proxy, so a proxy built on one thread is visible to the others.
     */
    private volatile LockemNotifications_ClientProxy proxy;
    private final java.util.function.Supplier<Object> emSupplier;
    private final java.util.function.Supplier<Object> notificationsSupplier;

    /**
     * Supplies the transactional interceptor that the subclass wraps around deliver.
     */
    private final java.util.function.Supplier<Object> interceptorSupplier;

    /**
     * Reads the field once into a local; the first call builds the proxy, and later calls return
     * the same one.
     */
    private LockemNotifications_ClientProxy proxy() {
        LockemNotifications_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LockemNotifications_ClientProxy("YxGeoscjOSAygeNVQM3WfTK8Ndg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public LockemNotifications_Bean(java.util.function.Supplier<Object> emSupplier, java.util.function.Supplier<Object> notificationsSupplier,
            java.util.function.Supplier<Object> interceptorSupplier) {
        try {
            // Passing initialize as false keeps static initializers from running, and the lookup
            // uses the context class loader.
            Class<?> beanClass = Class.forName(
                    "eu.jaldato.pelnovo.api.securityscan.application.LockemNotifications", false,
                    Thread.currentThread().getContextClassLoader());
            types = Set.of(beanClass, Object.class);
            this.emSupplier = emSupplier;
            this.notificationsSupplier = notificationsSupplier;
            this.interceptorSupplier = interceptorSupplier;
        } catch (Throwable undeclared) {
            // Checked failures such as ClassNotFoundException leave unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public LockemNotifications create(
            CreationalContext<LockemNotifications> creationalContext) {
        try {
            // Fetched before construction because the subclass constructor builds its metadata
            // from it.
            InjectableInterceptor<Object> interceptor = (InjectableInterceptor<Object>) interceptorSupplier.get();
            LockemNotifications_Subclass result = new LockemNotifications_Subclass(creationalContext,
                    interceptor);
            try {
                // Each dependency is resolved under a child of this instance's creational context.
                // A failure is rewrapped with the type and field named, e.g. "Error injecting
                // ...SystemNotificationService ...LockemNotifications.notifications".
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) emSupplier.get();
                result.em = (EntityManager) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "jakarta.persistence.EntityManager"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemNotifications"
                        + "." + "em", e);
            }
            try {
                InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) notificationsSupplier.get();
                result.notifications = (SystemNotificationService) provider
                        .get(CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationService"
                        + " " + "eu.jaldato.pelnovo.api.securityscan.application.LockemNotifications"
                        + "." + "notifications", e);
            }
            // Flipped only after both fields are set; before that, deliver runs without the
            // interceptor.
            result.arc$markConstructed();
            return result;
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public LockemNotifications get(CreationalContext<LockemNotifications> creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "YxGeoscjOSAygeNVQM3WfTK8Ndg";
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
    public Class<?> getBeanClass() {
        return LockemNotifications.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Equality rests on the identifier alone, so any InjectableBean that reports the same
        // identifier is equal to this one.
        return "YxGeoscjOSAygeNVQM3WfTK8Ndg".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 688797548;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
