/*
 * Describes the application-scoped WorkflowStateProgressQueryUseCase bean whose instances come
 * from the producer method in WorkflowStateProgressConfiguration. Injection points receive one
 * client proxy, created on first request. The real instance comes from create, which fetches the
 * configuration bean through the supplied provider, unwraps its proxy, calls the producer method
 * and rejects a null result. getIdentifier, equals and the proxy constructor all use one fixed
 * identifier string.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.configuration;

import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Yields the configuration class's bean, which create uses as a reference provider and
     * getDeclaringBean returns as the declaring bean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Marked volatile so that a proxy written by one thread is seen by the others.
     */
    private volatile WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy proxy;
    private WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy proxy() {
        var instance = proxy;

        // There is no lock, so concurrent first calls may each build a proxy and the last write
        // wins. Both proxies carry the same identifier and resolve the same bean.
        if (instance == null) {
            instance = new WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy("48VLl_j1ofhBkZ1nQsy03f-NJvU");
            proxy = instance;
        }

        return instance;
    }
    public WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader =
                    Thread.currentThread().getContextClassLoader();
            // Loaded by name through the context class loader with initialization off, so the
            // interface's static initializers do not run here.
            Class<?> klass = Class.forName(
                    "eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase",
                    false, classLoader);
            types = Set.of(klass, java.lang.Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public WorkflowStateProgressQueryUseCase create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider<WorkflowStateProgressConfiguration> declaringProvider = (InjectableReferenceProvider<WorkflowStateProgressConfiguration>) declaringProviderSupplier.get();
            // The provider returns a client proxy, so its arc_contextualInstance is used to call
            // the producer on the real configuration object.
            WorkflowStateProgressQueryUseCase instance = ((WorkflowStateProgressConfiguration) ((ClientProxy) declaringProvider
                    .get(new CreationalContextImpl<WorkflowStateProgressConfiguration>(this))).arc_contextualInstance())
                    .getWorkflowExecutionResolveUseCase();
            // A normal-scoped producer may not yield null, so a null result fails with
            // IllegalProductException.
            if (instance == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: " +
                        "eu.jaldato.pelnovo.api.workflow.stateprogress.configuration.WorkflowStateProgressConfiguration.getWorkflowExecutionResolveUseCase()");
            }
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions, including the IllegalProductException above, pass through
            // unchanged, and only checked ones are wrapped in CreationException.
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
    public WorkflowStateProgressQueryUseCase get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new instance, and the creational context goes
        // unused.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "48VLl_j1ofhBkZ1nQsy03f-NJvU";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return WorkflowStateProgressConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        return WorkflowStateProgressQueryUseCase.class;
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
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        return "48VLl_j1ofhBkZ1nQsy03f-NJvU".equals(((InjectableBean)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The value is constant, so equal instances of this class always share one hash.
        return 79300523;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable leaves unchanged and
        // unwrapped. The declared RuntimeException return lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
