/*
 * Registers AgentDBMapperImpl with the ArC container as an application-scoped bean under three
 * types: AgentDBMapper, AgentDBMapperImpl and Object. This lets injection points typed with the
 * abstract mapper resolve to it. create builds an instance with the no-argument constructor and
 * needs no dependencies. get returns one lazily built client proxy, and equality is decided by the
 * identifier string.
 */
package eu.jaldato.cloudserver.dao.task;

import jakarta.enterprise.context.ApplicationScoped;

@SuppressWarnings("all")
public class AgentDBMapperImpl_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {
	private final java.util.Set types;

	private volatile AgentDBMapperImpl_ClientProxy proxy;

	/**
	 * Cached after the first build. The volatile field makes the stored proxy visible across
	 * threads.
	 */
	private AgentDBMapperImpl_ClientProxy proxy() {
		AgentDBMapperImpl_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new AgentDBMapperImpl_ClientProxy("Xjl_Ct0aExx2cotYG3jARmj8eRk");
			this.proxy = proxy;
		}
		return proxy;
	}

	public AgentDBMapperImpl_Bean() {
		try {
			java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
			// Each class is loaded by name, with initialization off, through the context class
			// loader. A failure escapes unchecked through rethrow.
			this.types = java.util.Set.of(Class.forName("eu.jaldato.cloudserver.dao.task.AgentDBMapper",false,cl),
					Class.forName("eu.jaldato.cloudserver.dao.task.AgentDBMapperImpl",false,cl),
					java.lang.Object.class);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public java.lang.Object get() {
		return this;
	}

	public AgentDBMapperImpl create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		try {
			AgentDBMapperImpl instance = new AgentDBMapperImpl();
			return instance;
		}  catch (Exception e) {
			// Runtime exceptions pass through unchanged. Checked ones are wrapped in
			// CreationException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new jakarta.enterprise.inject.CreationException(e);
		}
	}

	public AgentDBMapperImpl get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
		return proxy();
	}

	public java.lang.Class getScope() {
		return ApplicationScoped.class;
	}

	public java.lang.String getIdentifier() {
		return "Xjl_Ct0aExx2cotYG3jARmj8eRk";
	}

	public java.util.Set getTypes() {
		return types;
	}

	public java.lang.Class getBeanClass() {
		return AgentDBMapperImpl.class;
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
			return "Xjl_Ct0aExx2cotYG3jARmj8eRk".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
		}
	}

	public int hashCode() {
		return -1909083731;
	}

	public java.lang.String toString() {
		return io.quarkus.arc.impl.Beans.toString(this);
	}

	/**
	 * The cast to the type parameter lets any Throwable, checked or not, be thrown without a
	 * throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T)x;
	}
}
