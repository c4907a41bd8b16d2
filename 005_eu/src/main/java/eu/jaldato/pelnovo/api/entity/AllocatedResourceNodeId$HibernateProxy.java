/*
 * Stands in for an AllocatedResourceNodeId by forwarding calls to a ProxyConfiguration.Interceptor
 * through InterceptorDispatcher.intercept. Each forwarded call passes the proxy, a cached
 * reflected Method, the arguments and a default value. The forwarded calls are the getters,
 * setters, field read and write hooks, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer. The Method objects are looked up once when the class loads and are
 * shared by all instances, while the interceptor is stored per instance by
 * $$_hibernate_set_interceptor. The attribute-interceptor and owner-tracking methods instead run
 * superclass code on the proxy's own fields.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.node.model.Node;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

// Lazy proxy that dispatches each call through the Hibernate proxy interceptor
public class AllocatedResourceNodeId$HibernateProxy extends AllocatedResourceNodeId implements
		HibernateProxy,
		ProxyConfiguration {
	/**
	 * Assigned only by $$_hibernate_set_interceptor, so it is null on a new proxy and forwarded
	 * calls pass null until that setter runs.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Each of these fourteen fields holds the Method of one forwarded call, so the interceptor can
	 * tell which call it is handling.
	 */
	private static final Method cachedValue$89TIJbJ1$o23rrk2;
	private static final Method cachedValue$89TIJbJ1$ag4ufl1;
	private static final Method cachedValue$89TIJbJ1$mg099p2;
	private static final Method cachedValue$89TIJbJ1$rldvil3;
	private static final Method cachedValue$89TIJbJ1$7m9oaq0;
	private static final Method cachedValue$89TIJbJ1$efp69k2;
	private static final Method cachedValue$89TIJbJ1$g6tt702;
	private static final Method cachedValue$89TIJbJ1$m8fujk3;
	private static final Method cachedValue$89TIJbJ1$nfns8s2;
	private static final Method cachedValue$89TIJbJ1$lm045t2;
	private static final Method cachedValue$89TIJbJ1$gpia792;
	private static final Method cachedValue$89TIJbJ1$34ptv92;
	private static final Method cachedValue$89TIJbJ1$6i566d3;
	private static final Method cachedValue$89TIJbJ1$07eiol1;

	static {
		// A failed lookup, such as a NoSuchMethodException after renaming a method in
		// AllocatedResourceNodeId, is rethrown unchanged; leaving a static initializer, it
		// surfaces as ExceptionInInitializerError and the class is unusable.
		try {
			cachedValue$89TIJbJ1$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			cachedValue$89TIJbJ1$ag4ufl1 = AllocatedResourceNodeId.class.getMethod("getAllocatedResource");
			cachedValue$89TIJbJ1$mg099p2 = AllocatedResourceNodeId.class.getMethod("setNode", Node.class);
			cachedValue$89TIJbJ1$rldvil3 = AllocatedResourceNodeId.class.getMethod("hashCode");
			// clone is protected in Object and getMethod finds only public methods, so
			// getDeclaredMethod is needed here.
			cachedValue$89TIJbJ1$7m9oaq0 = Object.class.getDeclaredMethod("clone");
			cachedValue$89TIJbJ1$efp69k2 = AllocatedResourceNodeId.class.getMethod("getNode");
			cachedValue$89TIJbJ1$g6tt702 = AllocatedResourceNodeId.class
					.getMethod("setAllocatedResource", AllocatedResource.class);
			cachedValue$89TIJbJ1$m8fujk3 = AllocatedResourceNodeId.class.getMethod("toString");
			cachedValue$89TIJbJ1$nfns8s2 = AllocatedResourceNodeId.class.getMethod("equals", Object.class);
			cachedValue$89TIJbJ1$lm045t2 = AllocatedResourceNodeId.class.getMethod("$$_hibernate_read_node");
			cachedValue$89TIJbJ1$gpia792 = HibernateProxy.class.getMethod("writeReplace");
			cachedValue$89TIJbJ1$34ptv92 = AllocatedResourceNodeId.class
					.getMethod("$$_hibernate_read_allocatedResource");
			cachedValue$89TIJbJ1$6i566d3 = AllocatedResourceNodeId.class
					.getMethod("$$_hibernate_write_allocatedResource", AllocatedResource.class);
			cachedValue$89TIJbJ1$07eiol1 = AllocatedResourceNodeId.class
					.getMethod("$$_hibernate_write_node", Node.class);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		try {
			// Arguments go in a new array in declared order, empty for no-argument calls; the
			// fourth argument is a default matching the return type, null here and for the other
			// object-returning or void methods.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$7m9oaq0,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			// Any throwable, checked or not, reaches the caller unchanged rather than wrapped;
			// every forwarded method repeats this catch.
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public boolean equals(Object o) {
		try {
			// The result is cast to Boolean and then unboxed, so a null result would throw
			// NullPointerException; the default passed is false rather than null.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$nfns8s2,
					new Object[]{o}, false, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public int hashCode() {
		try {
			// Same pattern as equals, with an Integer cast and 0 as the default.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$rldvil3,
					new Object[0], 0, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public String toString() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$m8fujk3,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public AllocatedResource getAllocatedResource() {
		try {
			// The proxy never calls the superclass getter itself; how the value is produced is
			// left to the interceptor.
			return (AllocatedResource) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					cachedValue$89TIJbJ1$ag4ufl1, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public Node getNode() {
		try {
			return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$efp69k2,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void setAllocatedResource(final AllocatedResource allocatedResource) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$g6tt702,
					new Object[]{allocatedResource}, null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void setNode(final Node node) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$mg099p2,
					new Object[]{node}, null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		// These four methods bypass the dispatcher, so interceptor and owner state set on a proxy
		// stays in the proxy's inherited fields.
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	@Override
	public void $$_hibernate_setOwner(String s, CompositeOwner owner) {
		super.$$_hibernate_setOwner(s, owner);
	}

	@Override
	public void $$_hibernate_clearOwner(String s) {
		super.$$_hibernate_clearOwner(s);
	}

	@Override
	public AllocatedResource $$_hibernate_read_allocatedResource() {
		try {
			return (AllocatedResource) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					cachedValue$89TIJbJ1$34ptv92, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void $$_hibernate_write_allocatedResource(AllocatedResource resource) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$6i566d3,
					new Object[]{resource}, null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public Node $$_hibernate_read_node() {
		try {
			return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$lm045t2,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void $$_hibernate_write_node(Node node) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$07eiol1,
					new Object[]{node}, null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public Object writeReplace() {
		try {
			// Java serialization calls writeReplace on this Serializable type, so the interceptor
			// chooses what is written in place of the proxy.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$89TIJbJ1$gpia792,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					cachedValue$89TIJbJ1$o23rrk2, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// No null check; a later call replaces the interceptor for every subsequent forwarded call
		// on this instance.
		this.$$_hibernate_interceptor = interceptor;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is. At call sites T
		// is inferred as RuntimeException, which lets checked exceptions pass without a throws
		// clause. The RuntimeException return type lets callers write throw rethrow$(...), so the
		// compiler sees that the branch ends.
		throw (T) thrown;
	}
}
