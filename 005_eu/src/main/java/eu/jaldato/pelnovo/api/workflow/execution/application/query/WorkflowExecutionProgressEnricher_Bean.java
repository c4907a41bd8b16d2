/*
 * Registers WorkflowExecutionProgressEnricher with the ArC container as an application-scoped bean
 * and reports its identifier, types, scope and bean class. create resolves the task progress cache
 * router and the workflow state service from the two suppliers given to the constructor, then
 * builds the real enricher. get(CreationalContext) returns one lazily made client proxy instead of
 * a new instance.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class WorkflowExecutionProgressEnricher_Bean implements InjectableBean, Supplier {
	private final Set types;
	private final Supplier injectProviderSupplier1;
	private final Supplier injectProviderSupplier2;
	/**
	 * Each dependency is resolved under its own child of the incoming creational context. The two
	 * lookups run in the order of the enricher's all-args constructor: cache router first, then
	 * state service.
	 */
	public WorkflowExecutionProgressEnricher create(CreationalContext context) {
		try {
			InjectableReferenceProvider cacheRouterReference = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
			CreationalContextImpl cacheRouterContext = io.quarkus.arc.impl.CreationalContextImpl.child(cacheRouterReference, context);
			Object cacheRouter = cacheRouterReference.get(cacheRouterContext);
			InjectableReferenceProvider stateServiceReference = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
			CreationalContextImpl stateServiceContext = io.quarkus.arc.impl.CreationalContextImpl.child(stateServiceReference, context);
			Object stateService = stateServiceReference.get(stateServiceContext);
			return new WorkflowExecutionProgressEnricher((TaskProgressCacheRouter) cacheRouter,
					(WorkflowStateService) stateService);
		} catch (Exception exception) {
			// Unchecked exceptions are rethrown as they are. Checked ones are wrapped in
			// CreationException.
			if (exception instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) exception;
			} else {
				throw new CreationException(exception);
			}
		}
	}
	/**
	 * Volatile, so a proxy published by one thread is seen fully built by other threads. proxy()
	 * reads the field once into a local before checking and returning it.
	 */
	private volatile WorkflowExecutionProgressEnricher_ClientProxy proxy;
	// Client proxy is created lazily on first request
	private WorkflowExecutionProgressEnricher_ClientProxy proxy() {
		WorkflowExecutionProgressEnricher_ClientProxy clientProxy;
		clientProxy = proxy;
		if (clientProxy == null) {
			// The identifier passed here must match getIdentifier, because the proxy uses it to
			// look this bean up in the container.
			clientProxy = new WorkflowExecutionProgressEnricher_ClientProxy("5yvZIfYvTAMNqTuUOtQCf773xtE");
			proxy = clientProxy;
		}
		return clientProxy;
	}

	/**
	 * Supplier.get returns this bean object, not an enricher.
	 */
	public Object get() {
		return this;
	}

	/**
	 * Every caller receives the same proxy, and the context argument is not used.
	 */
	public WorkflowExecutionProgressEnricher get(CreationalContext context) {
		return proxy();
	}

	public String getIdentifier() {
		return "5yvZIfYvTAMNqTuUOtQCf773xtE";
	}

	public Set getTypes() {
		return types;
	}

	public Class getScope() {
		return ApplicationScoped.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public Class getBeanClass() {
		return WorkflowExecutionProgressEnricher.class;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else if (!(other instanceof InjectableBean)) {
			return false;
		}
		// Equality depends only on the identifier, so any InjectableBean that reports the same
		// identifier counts as equal.
		return "5yvZIfYvTAMNqTuUOtQCf773xtE".equals(((InjectableBean) other).getIdentifier());
	}

	public int hashCode() {
		return 379845778;
	}

	public String toString() {
		return Beans.toString(this);
	}

	/**
	 * The bean types are the enricher class and Object. The class is loaded without initialization
	 * through the thread context class loader.
	 */
	public WorkflowExecutionProgressEnricher_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
		try {
			types = Set
					.of(new Type[] {
							Class.forName(
									"eu.jaldato.pelnovo.api.workflow.execution.application.query.WorkflowExecutionProgressEnricher",
									false, Thread.currentThread().getContextClassLoader()),
							Object.class });
			this.injectProviderSupplier1 = injectProviderSupplier1;
			this.injectProviderSupplier2 = injectProviderSupplier2;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The generic throw lets a checked Throwable from Class.forName leave the constructor
		// without being declared or wrapped.
		throw (T) throwable;
	}
}
