/*
 * Binds the observer bean's afterSuccess method to HypervisorManagerDeletion events. It reports
 * the observed type, the AFTER_SUCCESS transaction phase and the declaring bean's identifier to
 * the container. notify then finds or creates the observer instance in the application context and
 * passes it the event.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.event.TransactionPhase;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Observer method for this bean.
 */
public class HypervisorManagerDeletionObserver_Observer_afterSuccess_wiyfFCrsMqnpiIANi0M_S3pL5kQ implements InjectableObserverMethod {

    private final Type observedType;
    private final Supplier supplier;

    public HypervisorManagerDeletionObserver_Observer_afterSuccess_wiyfFCrsMqnpiIANi0M_S3pL5kQ(Supplier supplier) {
        try {
            this.supplier = supplier;
            Object clazz = null;
            // The observed type is loaded with the context class loader and without
            // initialization. A loading failure is rethrown unchanged.
            this.observedType = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletion", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    public Type getObservedType() {
        return observedType;
    }
    public java.lang.Class getBeanClass() {
        return HypervisorManagerDeletionObserver.class;
    }
    public jakarta.enterprise.event.TransactionPhase getTransactionPhase() {
        // AFTER_SUCCESS makes the container hold the notification until the transaction that fired
        // the event has committed successfully.
        return TransactionPhase.AFTER_SUCCESS;
    }

    public java.lang.String getDeclaringBeanIdentifier() {
        // The same identifier the observer bean returns from getIdentifier, which links this
        // observer method to that bean.
        return "eUARkLyfjAEvUNVAgADchCJVl4M";
    }
    public java.lang.String toString() {
        return "Observer [method=eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver#afterSuccess(eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletion)]";
    }

    /**
     * The supplier yields the observer bean as a Contextual. If no application context is active,
     * the method returns and the event is dropped without a call. The one-argument get returns an
     * existing instance or null, and only in the null case is a new one created through the bean.
     * The call goes straight to that instance, not through the client proxy.
     */
    public void notify(EventContext eventContext) {
        Contextual contextual = (Contextual)this.supplier.get();
        Context activeContext = Arc.requireContainer().getActiveContext(ApplicationScoped.class);
        if (activeContext == null) return;
        HypervisorManagerDeletionObserver observer = (HypervisorManagerDeletionObserver)activeContext.get(contextual);
        if (observer == null) {
            observer = (HypervisorManagerDeletionObserver)activeContext.get(contextual, new CreationalContextImpl(contextual));
        }
        HypervisorManagerDeletion deletion = (HypervisorManagerDeletion)eventContext.getEvent();
        observer.afterSuccess(deletion);
    }


}
