/*
 * Registers the mapper implementation with ArC as an application-scoped bean that can be looked up
 * as both TaskDBMapper and TaskDBMapperImpl. create takes no dependencies and calls the
 * no-argument constructor. get returns a lazily built client proxy, so injection points such as
 * TaskDAO's constructor receive the proxy rather than the instance. Equality and hash code depend
 * only on the fixed identifier.
 */
package eu.jaldato.cloudserver.dao.task;

public class TaskDBMapperImpl_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

	/**
	 * Reads the volatile field once into a local, builds the proxy on first use and caches it for
	 * later calls.
	 */
	private eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl_ClientProxy proxy() {
		TaskDBMapperImpl_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new TaskDBMapperImpl_ClientProxy("6iOnGmXyQegv0r0UO5x24oAWr5o");
			this.proxy = proxy;
		}
		return proxy;
	}

	/**
	 * Loads both type names without initializing the classes; no supplier is taken because the
	 * mapper has no injected dependencies.
	 */
	public TaskDBMapperImpl_Bean() {
		try {
			java.lang.ClassLoader contextClassLoader = java.lang.Thread.currentThread().getContextClassLoader();
			this.types = java.util.Set.<java.lang.reflect.Type>of(
					java.lang.Class.forName("eu.jaldato.cloudserver.dao.task.TaskDBMapper", false, contextClassLoader),
					java.lang.Class.forName("eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl", false, contextClassLoader),
					java.lang.Object.class);
		} catch (java.lang.Throwable thrown) {
			// Class.forName can throw the checked ClassNotFoundException, and rethrow passes it on
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	private final java.util.Set types;

	@java.lang.Override
	@java.lang.SuppressWarnings("all")
	public eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		try {
			return new eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl();
		} catch (java.lang.Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped in
			// CreationException.
			if (e instanceof java.lang.RuntimeException runtimeException) {
				throw runtimeException;
			}
			throw new jakarta.enterprise.inject.CreationException(e);
		}
	}

	@java.lang.Override
	public java.lang.Object get() {
		// As a Supplier, the bean supplies itself.
		return this;
	}

	@java.lang.SuppressWarnings("all")
	private volatile eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl_ClientProxy proxy;

	@java.lang.Override
	public eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl get(jakarta.enterprise.context.spi.CreationalContext arg0) {
		// Returns the proxy, never an instance from create, so each call is routed through the
		// container.
		return proxy();
	}

	@java.lang.Override
	public java.lang.String getIdentifier() {
		return "6iOnGmXyQegv0r0UO5x24oAWr5o";
	}

	@java.lang.Override
	public java.util.Set getTypes() {
		// Holds both the abstract type and the implementation, so lookups by either resolve to
		// this bean.
		return types;
	}

	@java.lang.Override
	public java.lang.Class getScope() {
		return jakarta.enterprise.context.ApplicationScoped.class;
	}

	@java.lang.Override
	public java.lang.Class getBeanClass() {
		return eu.jaldato.cloudserver.dao.task.TaskDBMapperImpl.class;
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
		return "6iOnGmXyQegv0r0UO5x24oAWr5o".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
	}

	@java.lang.Override
	public int hashCode() {
		// Constant, so beans that are equal by identifier also share a hash code.
		return 701928632;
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
