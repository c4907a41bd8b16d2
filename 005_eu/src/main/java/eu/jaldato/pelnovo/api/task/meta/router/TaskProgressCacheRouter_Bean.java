/*
 * Describes the application-scoped TaskProgressCacheRouter bean to the ArC container. Seven
 * suppliers come in through the constructor. Six of them yield providers for the router's
 * constructor arguments, and the last one yields an interceptor. create resolves each argument
 * through its provider with a child creational context, builds the intercepted subclass from them
 * and marks it constructed. get returns a single, lazily built client proxy instead. Equality and
 * the hash code depend only on a fixed identifier string.
 */
package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

public class TaskProgressCacheRouter_Bean implements InjectableBean, Supplier {
    /**
     * Only the router class and Object. The bean is therefore injected by its class and is never
     * offered as an interface type.
     */
    private final Set types;
    /**
     * Volatile and built without a lock. Threads racing on the first call may each build a proxy,
     * and the last write wins. Every proxy finds the bean by the same identifier, so they all
     * reach the same contextual instance.
     */
    private volatile TaskProgressCacheRouter_ClientProxy proxy;
    /**
     * The suppliers are only stored here. create calls get on each one every time it builds an
     * instance, so the providers behind them are needed only at that point.
     */
    private final Supplier featureToggleClientSupplier;
    private final Supplier legacyCalculatorSupplier;
    private final Supplier cacheCalculatorSupplier;
    private final Supplier finalizationSupplier;
    private final Supplier entityManagerSupplier;
    private final Supplier progressQuerySupplier;
    /**
     * Unlike the other suppliers, this one's result goes to the subclass as is, cast to
     * InjectableInterceptor, and is not resolved through a reference provider.
     */
    private final Supplier interceptorSupplier;

    private TaskProgressCacheRouter_ClientProxy proxy() {
        TaskProgressCacheRouter_ClientProxy tobeReturned_ = proxy;
        if (tobeReturned_ == null) {
            tobeReturned_ = new TaskProgressCacheRouter_ClientProxy("bzc8x2r26oDaEz4brCj7VRzbJ5g");
            proxy = tobeReturned_;
        }
        return tobeReturned_;
    }

    /**
     * The order of the parameters carries their meaning. supplier through supplier4 become the six
     * dependency suppliers in the order of the router's constructor parameters, and supplier5 is
     * the interceptor.
     */
    public TaskProgressCacheRouter_Bean(
            Supplier supplier,
            Supplier supplier0,
            Supplier supplier1,
            Supplier supplier2,
            Supplier supplier3,
            Supplier supplier4,
            Supplier supplier5) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused1 = null;
            // false means the router type is loaded without being initialized. The thread context
            // class loader is used here.
            Class routerType =
                    Class.forName(
                            "eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter",
                            false,
                            classLoader);
            Object unused2 = null;
            types = Set.of(routerType, Object.class);
            featureToggleClientSupplier = supplier;
            legacyCalculatorSupplier = supplier0;
            cacheCalculatorSupplier = supplier1;
            finalizationSupplier = supplier2;
            entityManagerSupplier = supplier3;
            progressQuerySupplier = supplier4;
            interceptorSupplier = supplier5;
        } catch (Throwable t) {
            // Hands on any failure from class loading unwrapped, through the rethrow helper below.
            throw rethrow(t);
        }
    }

    /**
     * Dependencies are resolved in the same order as the router's constructor parameters. Each one
     * gets a child of creationalContext, so dependent objects created for it are recorded against
     * this router instance and destroyed with it.
     */
    public TaskProgressCacheRouter create(CreationalContext creationalContext) {
        try {
            Object featureToggleClientProvider = featureToggleClientSupplier.get();
            // Every supplier must yield an InjectableReferenceProvider. Anything else fails here
            // with a ClassCastException, which passes on unchanged as a RuntimeException.
            Object featureToggleClient =
                    ((InjectableReferenceProvider) featureToggleClientProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) featureToggleClientProvider,
                                            creationalContext));
            Object legacyCalculatorProvider = legacyCalculatorSupplier.get();
            Object legacyCalculator =
                    ((InjectableReferenceProvider) legacyCalculatorProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) legacyCalculatorProvider,
                                            creationalContext));
            Object cacheCalculatorProvider = cacheCalculatorSupplier.get();
            Object cacheCalculator =
                    ((InjectableReferenceProvider) cacheCalculatorProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) cacheCalculatorProvider,
                                            creationalContext));
            Object finalizationProvider = finalizationSupplier.get();
            Object finalization =
                    ((InjectableReferenceProvider) finalizationProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) finalizationProvider,
                                            creationalContext));
            // The EntityManager is resolved like any other dependency. The router passes it to
            // each FinalizationWorkflowExecutionProgressCalculator it produces.
            Object entityManagerProvider = entityManagerSupplier.get();
            Object entityManager =
                    ((InjectableReferenceProvider) entityManagerProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) entityManagerProvider,
                                            creationalContext));
            Object progressQueryProvider = progressQuerySupplier.get();
            Object progressQuery =
                    ((InjectableReferenceProvider) progressQueryProvider)
                            .get(
                                    CreationalContextImpl.child(
                                            (InjectableReferenceProvider) progressQueryProvider,
                                            creationalContext));
            // The subclass is built instead of the router itself so that interceptor bindings
            // apply. It takes the creational context and the interceptor as extra arguments after
            // the six dependencies.
            TaskProgressCacheRouter_Subclass tobeReturned_ =
                    new TaskProgressCacheRouter_Subclass(
                            ((FeatureToggleClient) featureToggleClient),
                            ((LegacyWorkflowExecutionProgressCalculator) legacyCalculator),
                            ((CacheWorkflowExecutionProgressCalculator) cacheCalculator),
                            ((StoreFinalizationContext) finalization),
                            ((EntityManager) entityManager),
                            ((WorkflowStateProgressQueryUseCase) progressQuery),
                            creationalContext,
                            ((InjectableInterceptor) interceptorSupplier.get()));
            // Called only after the subclass constructor has returned, so the subclass can tell
            // calls made during construction apart from later ones.
            tobeReturned_.arc$markConstructed();
            return tobeReturned_;
        } catch (Exception e) {
            // Runtime exceptions, including those thrown by the providers, pass through unchanged.
            // Checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy rather than a new router, and ignores the creational
     * context.
     */
    public TaskProgressCacheRouter get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "bzc8x2r26oDaEz4brCj7VRzbJ5g";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskProgressCacheRouter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares identifiers only, so any InjectableBean reporting the same identifier counts as
     * equal. This matches the constant hash code below.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null) {
                return false;
            } else if (!(other instanceof InjectableBean)) {
                return false;
            } else {
                return "bzc8x2r26oDaEz4brCj7VRzbJ5g"
                        .equals(((InjectableBean) other).getIdentifier());
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 112299706;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Because of erasure, the cast to T has no effect at runtime, so the throwable is thrown as it
     * came in. The return type only allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable orig) throws T {
        throw (T) orig;
    }
}
