/*
 * Describes HeartbeatTimer to the ArC container: its fixed identifier, its types HeartbeatTimer
 * and Object, its application scope, and how to build it. create builds a real HeartbeatTimer
 * after resolving its WebsocketServerEndpoint dependency through the supplied provider. get
 * instead hands out one lazily made client proxy that forwards to the scoped instance. Equality
 * rests only on the identifier, and hashCode is a constant, so the two stay consistent.
 */
package eu.jaldato.osserver.timer;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class HeartbeatTimer_Bean implements io.quarkus.arc.InjectableBean, Supplier {

    private final java.util.Set types;

    /**
     * volatile so a proxy made by one thread is seen by others. Two racing threads may each build
     * one and the last write wins; both look up the instance by the same identifier.
     */
    private volatile HeartbeatTimer_ClientProxy proxy;
    /**
     * Yields the reference provider for WebsocketServerEndpoint; it is read on each create, not in
     * the constructor.
     */
    private final Supplier injectProviderSupplier;

    private HeartbeatTimer_ClientProxy proxy() {
        HeartbeatTimer_ClientProxy local = proxy;
        if (local == null) {
            local = new HeartbeatTimer_ClientProxy("fGyMVYBfk0wG1oowkBe4Ua7N_a4");
            proxy = local;
        }
        return local;
    }

    /**
     * Class.forName with initialize false loads HeartbeatTimer through the context class loader
     * without running its static initialisers. Any failure is rethrown unchanged through rethrow$.
     */
    public HeartbeatTimer_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("eu.jaldato.osserver.timer.HeartbeatTimer", false, cl);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getIdentifier() {
        return "fGyMVYBfk0wG1oowkBe4Ua7N_a4";
    }

    /**
     * As a Supplier, yields this descriptor itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Gets the endpoint through a child creational context tied to the caller's, so dependent
     * objects made for it share the timer's lifecycle. It then passes the endpoint to the
     * HeartbeatTimer constructor.
     */
    private HeartbeatTimer doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider ipWebsocketserverendpoint = (InjectableReferenceProvider)injectProviderSupplier.get();
        CreationalContextImpl ctxWebsocketserverendpoint = CreationalContextImpl.child(ipWebsocketserverendpoint, creationalContext);
        WebsocketServerEndpoint injectedWebsocketserverendpoint;
        injectedWebsocketserverendpoint = (WebsocketServerEndpoint)ipWebsocketserverendpoint.get((CreationalContext)ctxWebsocketserverendpoint);
        HeartbeatTimer bean = new HeartbeatTimer((eu.jaldato.osserver.websocket.WebsocketServerEndpoint)injectedWebsocketserverendpoint);
        return bean;
    }

    /**
     * Unchecked exceptions pass through unchanged; checked ones are wrapped in CreationException.
     */
    public HeartbeatTimer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    /**
     * Ignores the creational context and returns the shared proxy, never a fresh HeartbeatTimer.
     */
    public HeartbeatTimer get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HeartbeatTimer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (other == null || !(other instanceof io.quarkus.arc.InjectableBean)) {
           return false;
        } else {
           io.quarkus.arc.InjectableBean<?> otherBean = (io.quarkus.arc.InjectableBean<?>) other;
           return "fGyMVYBfk0wG1oowkBe4Ua7N_a4".equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        return -455010318;
    }

    public String toString() {
        return io.quarkus.arc.impl.Beans.toString((InjectableBean)this);
    }

    public boolean isSuppressed() {
        return false;
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
