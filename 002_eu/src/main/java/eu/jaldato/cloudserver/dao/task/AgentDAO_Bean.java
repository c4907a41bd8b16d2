/*
 * Describes AgentDAO to the Quarkus ArC container as an application-scoped bean, reporting its
 * types, scope, class and identifier. create builds a real instance: it takes an AgentDBMapper
 * from the supplied provider and passes it to the AgentDAO constructor. get hands out a single
 * lazily built client proxy instead of an instance. equals compares identifiers, and hashCode is a
 * constant.
 */
package eu.jaldato.cloudserver.dao.task;

import jakarta.enterprise.context.ApplicationScoped;

@SuppressWarnings("all")
public class AgentDAO_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {
	private final java.util.Set types;

	private volatile AgentDAO_ClientProxy proxy;

	private final java.util.function.Supplier injectProviderSupplier;

	/**
	 * Built on first use and then cached. The volatile field makes the stored proxy visible to
	 * other threads.
	 */
	private AgentDAO_ClientProxy proxy() {
		AgentDAO_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new AgentDAO_ClientProxy("sQ90jt4W6eOKt99CAvfOQFG5mOU");
			this.proxy = proxy;
		}
		return proxy;
	}

	public AgentDAO_Bean(java.util.function.Supplier injectProviderSupplier) {
		try {
			java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
			// The class is loaded by name through the context class loader with initialization
			// off. Any failure is rethrown unchecked through rethrow.
			this.types = java.util.Set.of(Class.forName("eu.jaldato.cloudserver.dao.task.AgentDAO",false,cl), java.lang.Object.class);
			this.injectProviderSupplier = injectProviderSupplier;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public java.lang.Object get() {
		return this;
	}

	public AgentDAO create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		try {
			io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier.get();
			io.quarkus.arc.impl.CreationalContextImpl child = io.quarkus.arc.impl.CreationalContextImpl.child(provider,creationalContext);
			AgentDBMapper arg0 = (AgentDBMapper) provider.get(child);
			AgentDAO instance = new AgentDAO(arg0);
			return instance;
		}  catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new jakarta.enterprise.inject.CreationException(e);
		}
	}

	public AgentDAO get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		return proxy();
	}

	public java.lang.Class getScope() {
		return ApplicationScoped.class;
	}

	public java.lang.String getIdentifier() {
		return "sQ90jt4W6eOKt99CAvfOQFG5mOU";
	}

	public java.util.Set getTypes() {
		return types;
	}

	public java.lang.Class getBeanClass() {
		return AgentDAO.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (!(obj instanceof io.quarkus.arc.InjectableBean)) {
			return false;
		} else {
			return "sQ90jt4W6eOKt99CAvfOQFG5mOU".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
		}
	}

	public int hashCode() {
		return -997756650;
	}

	public java.lang.String toString() {
		return io.quarkus.arc.impl.Beans.toString(this);
	}

	/**
	 * The cast to the type parameter lets a checked Throwable be thrown without declaring it. The
	 * RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T)x;
	}
}
