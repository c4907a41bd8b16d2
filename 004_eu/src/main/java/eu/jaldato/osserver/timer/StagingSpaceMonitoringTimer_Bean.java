/*
 * Describes StagingSpaceMonitoringTimer to the ArC container: its fixed identifier, its types
 * StagingSpaceMonitoringTimer and Object, application scope, and a no-argument way to build it.
 * create makes the real instance. get returns one lazily made client proxy, so injection points
 * receive the proxy and their calls reach the scoped instance. Equality compares only the
 * identifier.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Supplier;

public class StagingSpaceMonitoringTimer_Bean implements io.quarkus.arc.InjectableBean, Supplier {

    private final java.util.Set types;

    /**
     * volatile so a proxy made on one thread is visible to others. A race may build two, but both
     * forward to the bean with the same identifier.
     */
    private volatile StagingSpaceMonitoringTimer_ClientProxy proxy;

    private StagingSpaceMonitoringTimer_ClientProxy proxy() {
        StagingSpaceMonitoringTimer_ClientProxy local = proxy;
        if (local == null) {
            local = new StagingSpaceMonitoringTimer_ClientProxy("ub6p3uST9WOCkI0s6lpKnitm6wc");
            proxy = local;
        }
        return local;
    }

    /**
     * Only the type set is prepared here, since the timer has no injected dependencies. A failed
     * class load is rethrown unchanged.
     */
    public StagingSpaceMonitoringTimer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer", false, cl);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getIdentifier() {
        return "ub6p3uST9WOCkI0s6lpKnitm6wc";
    }

    public Object get() {
        return this;
    }

    private StagingSpaceMonitoringTimer doCreate(CreationalContext creationalContext) {
        // The creational context goes unused because nothing is injected into the timer.
        StagingSpaceMonitoringTimer bean = new StagingSpaceMonitoringTimer();
        return bean;
    }

    /**
     * Checked exceptions from creation are wrapped in CreationException; unchecked ones pass
     * through.
     */
    public StagingSpaceMonitoringTimer create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    /**
     * Returns the shared proxy, never a new instance.
     */
    public StagingSpaceMonitoringTimer get(CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return StagingSpaceMonitoringTimer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (other == null || !(other instanceof io.quarkus.arc.InjectableBean)) {
           return false;
        } else {
           io.quarkus.arc.InjectableBean<?> otherBean = (io.quarkus.arc.InjectableBean<?>) other;
           return "ub6p3uST9WOCkI0s6lpKnitm6wc".equals(otherBean.getIdentifier());
        }
    }

    /**
     * A constant hash agrees with equals, which looks only at the identifier.
     */
    public int hashCode() {
        return 1192170784;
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
