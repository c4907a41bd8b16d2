/*
 * Stands in for an ArchivedCloudWorkflowContext, the embeddable pair of cloud service provider
 * name and guid, by subclassing it and routing its accessors, Object methods and HibernateProxy
 * methods through one interceptor. A static block looks up every routed Method once. Each override
 * then hands this proxy, that Method, its arguments and a stub result to
 * ProxyConfiguration.InterceptorDispatcher.intercept, together with the interceptor held in
 * proxyInterceptor. The interceptor is installed through $$_hibernate_set_interceptor. The four
 * interceptor and owner hooks skip the dispatcher and go straight to the superclass.
 */
package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ArchivedCloudWorkflowContext$HibernateProxy extends ArchivedCloudWorkflowContext implements HibernateProxy,
																										  ProxyConfiguration {

	/**
	 * The only mutable state and the target of every dispatched call; it is null until
	 * $$_hibernate_set_interceptor, its only writer, runs.
	 */
	private Interceptor proxyInterceptor;
	/**
	 * Resolved once when the class loads, so no call repeats the reflective lookup; the dispatcher
	 * receives these objects to tell the interceptor which method was invoked.
	 */
	private static final Method readCloudServiceProviderNameMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readCloudServiceProviderGuidMethod;
	private static final Method equalsMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;
	private static final Method toStringMethod;
	private static final Method setCloudServiceProviderNameMethod;
	private static final Method getCloudServiceProviderNameMethod;
	private static final Method getCloudServiceProviderGuidMethod;
	private static final Method setCloudServiceProviderGuidMethod;
	private static final Method writeReplaceMethod;
	private static final Method writeCloudServiceProviderGuidMethod;
	private static final Method writeCloudServiceProviderNameMethod;

	static {
		try {
			// The $$_hibernate_read and write names are looked up on the entity class itself, so
			// public methods with exactly these names and String parameters must exist there or
			// class initialisation fails.
			readCloudServiceProviderNameMethod = ArchivedCloudWorkflowContext.class.getMethod("$$_hibernate_read_cloudServiceProviderName");
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readCloudServiceProviderGuidMethod = ArchivedCloudWorkflowContext.class.getMethod("$$_hibernate_read_cloudServiceProviderGuid");
			equalsMethod = Object.class.getMethod("equals", Object.class);
			// getDeclaredMethod is needed because Object.clone is protected and getMethod only
			// returns public methods.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			hashCodeMethod = Object.class.getMethod("hashCode");
			toStringMethod = Object.class.getMethod("toString");
			setCloudServiceProviderNameMethod = ArchivedCloudWorkflowContext.class.getMethod("setCloudServiceProviderName", String.class);
			getCloudServiceProviderNameMethod = ArchivedCloudWorkflowContext.class.getMethod("getCloudServiceProviderName");
			getCloudServiceProviderGuidMethod = ArchivedCloudWorkflowContext.class.getMethod("getCloudServiceProviderGuid");
			setCloudServiceProviderGuidMethod = ArchivedCloudWorkflowContext.class.getMethod("setCloudServiceProviderGuid", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			writeCloudServiceProviderGuidMethod = ArchivedCloudWorkflowContext.class.getMethod("$$_hibernate_write_cloudServiceProviderGuid", String.class);
			writeCloudServiceProviderNameMethod = ArchivedCloudWorkflowContext.class.getMethod("$$_hibernate_write_cloudServiceProviderName", String.class);
		}
		catch (Throwable throwable) {
			// A failed lookup such as NoSuchMethodException escapes unchecked and leaves the class
			// unusable; writing throw before rethrow tells the compiler the catch never completes
			// normally, which the final static fields need for definite assignment.
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean equals(Object o) {
		try {
			// false is the stub result handed to the dispatcher; the cast to primitive boolean
			// unboxes, so a null result coming back would fail with a NullPointerException.
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {o}, false, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public String toString() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public int hashCode() {
		try {
			// 0 plays the same role here as false does in equals, giving the int unboxing cast a
			// non-null stub.
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		try {
			// Declared to throw CloneNotSupportedException, yet any failure, checked or not,
			// leaves through rethrow as the original throwable.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public String getCloudServiceProviderName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCloudServiceProviderNameMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public String getCloudServiceProviderGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCloudServiceProviderGuidMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setCloudServiceProviderName(final String cloudServiceProviderName) {
		try {
			// Setters pass the new value in a one-element array and discard the dispatcher's
			// result; this method never assigns the inherited field itself.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setCloudServiceProviderNameMethod, new Object[] {cloudServiceProviderName}, null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setCloudServiceProviderGuid(final String cloudServiceProviderGuid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setCloudServiceProviderGuidMethod, new Object[] {cloudServiceProviderGuid}, null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		// Unlike the routed methods, these hooks act on the proxy instance's own superclass state
		// and never consult proxyInterceptor.
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	@Override
	public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
		super.$$_hibernate_setOwner(name, owner);
	}

	@Override
	public void $$_hibernate_clearOwner(String name) {
		super.$$_hibernate_clearOwner(name);
	}

	@Override
	public String $$_hibernate_read_cloudServiceProviderName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readCloudServiceProviderNameMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void $$_hibernate_write_cloudServiceProviderName(String name) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCloudServiceProviderNameMethod, new Object[] {name}, null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public String $$_hibernate_read_cloudServiceProviderGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readCloudServiceProviderGuidMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void $$_hibernate_write_cloudServiceProviderGuid(String guid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCloudServiceProviderGuidMethod, new Object[] {guid}, null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public Object writeReplace() {
		try {
			// Java serialization calls a public writeReplace on a Serializable object, so the
			// serialized form is whatever the interceptor returns here rather than this proxy.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			// The result is cast to LazyInitializer, so whatever the dispatcher returns for this
			// call must be one or null.
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, proxyInterceptor);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		// Plain assignment with no check: a second call replaces the previous interceptor, and
		// every routed method reads this field on each call.
		this.proxyInterceptor = interceptor;
	}

	// rethrows any throwable unchecked, so checked exceptions pass through undeclared
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the same throwable object is thrown with its
		// type and stack trace intact; the declared RuntimeException return is never produced.
		throw (T)thrown;
	}
}
