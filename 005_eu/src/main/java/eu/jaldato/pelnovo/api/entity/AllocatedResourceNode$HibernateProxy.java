/*
 * Stands in for an AllocatedResourceNode as a HibernateProxy. The four entity getters and setters,
 * the id and removalAttempts read/write methods, equals, hashCode, toString, clone, writeReplace
 * and getHibernateLazyInitializer all pass their call to InterceptorDispatcher.intercept. Each
 * call carries a Method looked up once in the static initializer and the interceptor held in
 * $$_hibernate_interceptor. The ManagedEntity, interceptable and dirty-tracking methods instead
 * call the superclass directly, so they act on the proxy instance's own inherited bookkeeping
 * fields. Every caught Throwable goes back out unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AllocatedResourceNode$HibernateProxy extends AllocatedResourceNode implements HibernateProxy,
		ProxyConfiguration {
	/**
	 * Null until $$_hibernate_set_interceptor runs; each dispatched method reads it at call time,
	 * so replacing it affects every later call.
	 */
	private Interceptor $$_hibernate_interceptor;

	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readIdMethod;
	private static final Method writeIdMethod;
	private static final Method getIdMethod;
	private static final Method cloneMethod;
	private static final Method setRemovalAttemptsMethod;
	private static final Method writeRemovalAttemptsMethod;
	private static final Method setIdMethod;
	private static final Method toStringMethod;
	private static final Method equalsMethod;
	private static final Method readRemovalAttemptsMethod;
	private static final Method writeReplaceMethod;
	private static final Method hashCodeMethod;
	private static final Method getRemovalAttemptsMethod;

	static {
		// The lookups run once, at class initialisation; if any named method is missing or its
		// parameter types change in AllocatedResourceNode, the exception leaves the static
		// initializer and class initialisation fails with ExceptionInInitializerError.
		try {
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readIdMethod = AllocatedResourceNode.class.getMethod("$$_hibernate_read_id");
			writeIdMethod = AllocatedResourceNode.class.getMethod("$$_hibernate_write_id", AllocatedResourceNodeId.class);
			getIdMethod = AllocatedResourceNode.class.getMethod("getId");
			// getDeclaredMethod is needed because clone is protected on Object, and getMethod only
			// finds public methods.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			setRemovalAttemptsMethod = AllocatedResourceNode.class.getMethod("setRemovalAttempts", Integer.class);
			writeRemovalAttemptsMethod = AllocatedResourceNode.class.getMethod("$$_hibernate_write_removalAttempts", Integer.class);
			setIdMethod = AllocatedResourceNode.class.getMethod("setId", AllocatedResourceNodeId.class);
			// AllocatedResourceNode declares no toString, so Object's is used; equals and hashCode
			// are looked up on AllocatedResourceNode, which overrides both.
			toStringMethod = Object.class.getMethod("toString");
			equalsMethod = AllocatedResourceNode.class.getMethod("equals", Object.class);
			readRemovalAttemptsMethod = AllocatedResourceNode.class.getMethod("$$_hibernate_read_removalAttempts");
			// writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
			// not from the entity class.
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			hashCodeMethod = AllocatedResourceNode.class.getMethod("hashCode");
			getRemovalAttemptsMethod = AllocatedResourceNode.class.getMethod("getRemovalAttempts");
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String toString() {
		try {
			// Even toString is dispatched, so printing a proxy goes through the interceptor
			// instead of calling Object.toString on the proxy directly.
			return (String) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.toStringMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	protected Object clone() throws CloneNotSupportedException {
		try {
			return InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.cloneMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean equals(Object other) {
		try {
			// Unlike the object-returning methods, a non-null false is passed as the fourth
			// argument; the result is unboxed to boolean here, so a null result would throw
			// NullPointerException.
			return (Boolean) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.equalsMethod, new Object[] {other}, false, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int hashCode() {
		try {
			// Passes 0 as the fourth argument for the same reason as equals: the Integer result is
			// unboxed to int.
			return (Integer) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public AllocatedResourceNodeId getId() {
		try {
			return (AllocatedResourceNodeId) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.getIdMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Integer getRemovalAttempts() {
		try {
			return (Integer) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.getRemovalAttemptsMethod, new Object[0] , null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setId(final AllocatedResourceNodeId id) {
		try {
			// The dispatcher's result is ignored, and the proxy's own inherited id field is not
			// assigned here.
			InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.setIdMethod, new Object[] {id}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void setRemovalAttempts(final Integer removalAttempts) {
		try {
			InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.setRemovalAttemptsMethod, new Object[]{removalAttempts}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object $$_hibernate_getEntityInstance() {
		// Delegating to super means this returns the proxy instance itself, not any object the
		// interceptor might hold.
		return super.$$_hibernate_getEntityInstance();
	}

	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		super.$$_hibernate_setPreviousManagedEntity(previous);
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		super.$$_hibernate_setNextManagedEntity(next);
	}

	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker(useTracker);
	}

	public int $$_hibernate_getInstanceId() {
		return super.$$_hibernate_getInstanceId();
	}

	public void $$_hibernate_setInstanceId(int instanceId) {
		super.$$_hibernate_setInstanceId(instanceId);
	}

	public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous,
			ManagedEntity next, int instanceId) {
		// Stores the entry, both neighbours and the instance id in the proxy's inherited fields,
		// and returns the entry that was replaced.
		return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	public void $$_hibernate_trackChange(String name) {
		// The superclass creates a SimpleFieldTracker on the first call, so the proxy gets its own
		// tracker, separate from any other instance.
		super.$$_hibernate_trackChange(name);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	/**
	 * The field accessors are dispatched too, so superclass code running on this proxy that reads
	 * the id through $$_hibernate_read_id reaches the interceptor, not the proxy's own id field.
	 */
	public AllocatedResourceNodeId $$_hibernate_read_id() {
		try {
			return (AllocatedResourceNodeId) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.readIdMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void $$_hibernate_write_id(AllocatedResourceNodeId id) {
		try {
			InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.writeIdMethod, new Object[] {id}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Integer $$_hibernate_read_removalAttempts() {
		try {
			return (Integer) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.readRemovalAttemptsMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void $$_hibernate_write_removalAttempts(Integer removalAttempts) {
		try {
			// Dispatching replaces the superclass body entirely, so the equality check and the
			// trackChange call made there do not run on the proxy itself.
			InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.writeRemovalAttemptsMethod, new Object[] {removalAttempts}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object writeReplace() {
		try {
			// Java serialization calls writeReplace on Serializable objects, and HibernateProxy is
			// Serializable, so serialising this proxy writes whatever object the interceptor
			// returns.
			return InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) InterceptorDispatcher.intercept(this, AllocatedResourceNode$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		// No null check is made; passing null removes the interceptor for all later dispatched
		// calls.
		$$_hibernate_interceptor = interceptor;
	}

	/**
	 * T is inferred as RuntimeException at each call site, and the cast to T is unchecked and
	 * erased, so checked exceptions are thrown unchanged without being wrapped or declared. The
	 * RuntimeException return type only lets callers write throw rethrow(t) so that each branch
	 * ends in a throw; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
