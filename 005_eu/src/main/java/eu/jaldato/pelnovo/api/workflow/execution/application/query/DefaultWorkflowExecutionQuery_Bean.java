/*
 * Registers DefaultWorkflowExecutionQuery with the ArC container as an application-scoped bean and
 * reports its identifier, bean types, scope and bean class. create resolves the three dependencies
 * from the suppliers given to the constructor and builds the real instance. get(CreationalContext)
 * builds nothing itself. It returns one lazily made client proxy, and that proxy later looks up
 * the contextual instance that create produced.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionQueryRepository;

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

public class DefaultWorkflowExecutionQuery_Bean implements InjectableBean, Supplier {
	private final java.util.Set types;
	private final Supplier injectProviderSupplier1;
	private final Supplier injectProviderSupplier2;
	private final Supplier injectProviderSupplier3;

	/**
	 * Each dependency gets a child creational context of the incoming context, so the container
	 * can tie dependent instances to this bean's lifecycle. The three lookups run in the order of
	 * the all-args constructor parameters.
	 */
	public DefaultWorkflowExecutionQuery create(CreationalContext context) {
		try {
			InjectableReferenceProvider rbacProviderReference = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
			CreationalContextImpl rbacProviderContext = io.quarkus.arc.impl.CreationalContextImpl.child(rbacProviderReference, context);
			Object rbacProvider = rbacProviderReference.get(rbacProviderContext);
			InjectableReferenceProvider repositoryReference = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
			CreationalContextImpl repositoryContext = io.quarkus.arc.impl.CreationalContextImpl.child(repositoryReference, context);
			Object repository = repositoryReference.get(repositoryContext);
			InjectableReferenceProvider enricherReference = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
			CreationalContextImpl enricherContext = io.quarkus.arc.impl.CreationalContextImpl.child(enricherReference, context);
			// The third reference is resolved inline as the last argument, after the first two are
			// already held in locals, so resolution order stays rbacProvider, repository,
			// enricher.
			return new DefaultWorkflowExecutionQuery((RbacProvider) rbacProvider, (WorkflowExecutionQueryRepository) repository,
					(WorkflowExecutionProgressEnricher) enricherReference.get(enricherContext));
		} catch (Exception exception) {
			// Unchecked exceptions pass through unchanged. Checked ones are wrapped in
			// CreationException so that create declares no checked exceptions.
			if (exception instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) exception;
			} else {
				throw new CreationException(exception);
			}
		}
	}

	/**
	 * The field is volatile so that a proxy published by one thread is seen fully built by the
	 * others. The method below reads it once into a local so it checks and returns the same
	 * reference.
	 */
	private volatile DefaultWorkflowExecutionQuery_ClientProxy proxy;

	// Client proxy is created lazily on first request
	private DefaultWorkflowExecutionQuery_ClientProxy proxy() {
		DefaultWorkflowExecutionQuery_ClientProxy clientProxy;
		clientProxy = proxy;
		if (clientProxy == null) {
			// The proxy is given this bean's identifier, which it uses to look the bean up in the
			// container again.
			clientProxy = new DefaultWorkflowExecutionQuery_ClientProxy("26-zeQDv4qL7fiBZLFjT4l0cigc");
			proxy = clientProxy;
		}
		return clientProxy;
	}

	/**
	 * Supplier.get returns the bean itself, not an instance of the query.
	 */
	public Object get() {
		return this;
	}

	/**
	 * Every caller gets the same proxy, and the context argument is not used.
	 */
	public DefaultWorkflowExecutionQuery get(CreationalContext context) {
		return proxy();
	}

	public String getIdentifier() {
		return "26-zeQDv4qL7fiBZLFjT4l0cigc";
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
		return DefaultWorkflowExecutionQuery.class;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else if (!(other instanceof InjectableBean)) {
			return false;
		}
		// Two beans are equal exactly when their identifiers match, whatever their class.
		return "26-zeQDv4qL7fiBZLFjT4l0cigc".equals(((InjectableBean) other).getIdentifier());
	}

	public int hashCode() {
		return 1769875748;
	}

	public String toString() {
		return Beans.toString(this);
	}

	/**
	 * The bean types are the use-case interface, the implementation class and Object, loaded
	 * without initialization through the thread context class loader.
	 */
	public DefaultWorkflowExecutionQuery_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
			Supplier injectProviderSupplier3) {
		try {
			types = Set.of(new Type[] {
					Class.forName("eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionQueryUseCase", false,
							Thread.currentThread().getContextClassLoader()),
					Class.forName("eu.jaldato.pelnovo.api.workflow.execution.application.query.DefaultWorkflowExecutionQuery",
							false, Thread.currentThread().getContextClassLoader()),
					Object.class });
			this.injectProviderSupplier1 = injectProviderSupplier1;
			this.injectProviderSupplier2 = injectProviderSupplier2;
			this.injectProviderSupplier3 = injectProviderSupplier3;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The generic throw lets a checked Throwable, such as ClassNotFoundException from
		// Class.forName, leave the constructor without being declared or wrapped.
		throw (T) throwable;
	}
}
