/*
 * Registers TaskDAO with the Quarkus ArC container as an application-scoped bean with a fixed
 * identifier. create builds the real instance: it obtains the TaskDBMapper reference from the
 * supplied provider under a child creational context and passes it to the injecting constructor.
 * get hands callers a lazily built client proxy instead of the instance, so the container decides
 * which instance serves each call. Equality and hash code depend only on that identifier.
 */
package eu.jaldato.cloudserver.dao.task;

public class TaskDAO_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

	/**
	 * Reads the volatile field once into a local, builds the proxy on first use and caches it for
	 * later calls.
	 */
	private eu.jaldato.cloudserver.dao.task.TaskDAO_ClientProxy proxy() {
		TaskDAO_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new TaskDAO_ClientProxy("qrBjSO9vl5YLQ1AEs6nFjWaDL7U");
			this.proxy = proxy;
		}
		return proxy;
	}

	/**
	 * Resolves the bean class by name through the context class loader without initializing it,
	 * and keeps the supplier that later yields the mapper's provider.
	 */
	public TaskDAO_Bean(java.util.function.Supplier injectProviderSupplier) {
		try {
			java.lang.ClassLoader contextClassLoader = java.lang.Thread.currentThread().getContextClassLoader();
			this.types = java.util.Set.<java.lang.reflect.Type>of(
					java.lang.Class.forName("eu.jaldato.cloudserver.dao.task.TaskDAO", false, contextClassLoader),
					java.lang.Object.class);
			this.injectProviderSupplier = injectProviderSupplier;
		} catch (java.lang.Throwable thrown) {
			// Class.forName can throw the checked ClassNotFoundException, and rethrow passes it on
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	private final java.util.Set types;

	@java.lang.Override
	@java.lang.SuppressWarnings("all")
	public eu.jaldato.cloudserver.dao.task.TaskDAO create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		try {
			java.lang.Object provider1 = injectProviderSupplier.get();
			// A child creational context is made for the mapper's provider before the reference is
			// requested, tying that dependency to this bean's creation.
			io.quarkus.arc.impl.CreationalContextImpl childCreationalContext1 = io.quarkus.arc.impl.CreationalContextImpl
					.child((io.quarkus.arc.InjectableReferenceProvider) provider1, creationalContext);
			java.lang.Object dependency0 = ((io.quarkus.arc.InjectableReferenceProvider) provider1).get(childCreationalContext1);
			return new eu.jaldato.cloudserver.dao.task.TaskDAO((eu.jaldato.cloudserver.dao.task.TaskDBMapper) dependency0);
		} catch (java.lang.Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped in
			// CreationException.
			if (e instanceof java.lang.RuntimeException runtimeException) {
				throw runtimeException;
			}
			throw new jakarta.enterprise.inject.CreationException(e);
		}
	}

	private final java.util.function.Supplier injectProviderSupplier;

	@java.lang.Override
	public java.lang.Object get() {
		// As a Supplier, the bean supplies itself.
		return this;
	}

	@java.lang.SuppressWarnings("all")
	private volatile eu.jaldato.cloudserver.dao.task.TaskDAO_ClientProxy proxy;

	@java.lang.Override
	public eu.jaldato.cloudserver.dao.task.TaskDAO get(jakarta.enterprise.context.spi.CreationalContext arg0) {
		// Returns the proxy, never a TaskDAO built by create, so callers reach the instance only
		// through the container.
		return proxy();
	}

	@java.lang.Override
	public java.lang.String getIdentifier() {
		return "qrBjSO9vl5YLQ1AEs6nFjWaDL7U";
	}

	@java.lang.Override
	public java.util.Set getTypes() {
		return types;
	}

	@java.lang.Override
	public java.lang.Class getScope() {
		return jakarta.enterprise.context.ApplicationScoped.class;
	}

	@java.lang.Override
	public java.lang.Class getBeanClass() {
		return eu.jaldato.cloudserver.dao.task.TaskDAO.class;
	}

	@java.lang.Override
	public boolean isSuppressed() {
		return false;
	}

	@java.lang.Override
	public boolean equals(java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof io.quarkus.arc.InjectableBean)) {
			return false;
		}
		// Any InjectableBean reporting the same identifier is equal, whatever its class.
		return "qrBjSO9vl5YLQ1AEs6nFjWaDL7U".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
	}

	@java.lang.Override
	public int hashCode() {
		// Constant, so beans that are equal by identifier also share a hash code.
		return 2106979069;
	}

	@java.lang.Override
	public java.lang.String toString() {
		return io.quarkus.arc.impl.Beans.toString(this);
	}

	// Rethrows any throwable unchanged, also checked ones.
	@java.lang.SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		throw (T) thrown;
	}

}
