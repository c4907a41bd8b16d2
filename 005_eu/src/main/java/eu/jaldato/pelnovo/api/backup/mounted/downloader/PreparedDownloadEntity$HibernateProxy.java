/*
 * Makes a PreparedDownloadEntity whose calls are answered by an interceptor rather than by the
 * entity's own code. Almost every public method packs its arguments into an array and passes them,
 * with a cached reflective Method naming the call, to
 * ProxyConfiguration.InterceptorDispatcher.intercept together with this instance's interceptor
 * field, then casts what comes back to its return type. The Method constants are static and
 * resolved once when the class initializes, while the interceptor is per instance and set through
 * $$_hibernate_set_interceptor, which should run before any routed call. The managed-entity and
 * dirty-tracking methods go straight to the superclass instead. Every exception from a routed call
 * reaches the caller unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.backup.mounted.downloader;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PreparedDownloadStatus;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing the entity lets this object be passed wherever a PreparedDownloadEntity is expected,
 * and the HibernateProxy interface marks it as a proxy and exposes getHibernateLazyInitializer.
 */
public class PreparedDownloadEntity$HibernateProxy extends PreparedDownloadEntity implements HibernateProxy, ProxyConfiguration {
	/**
	 * Per-instance interceptor handed to the dispatcher by each routed method; it holds null until
	 * $$_hibernate_set_interceptor assigns it. The unqualified type here, and
	 * InterceptorDispatcher further down, resolve to member types inherited from the
	 * ProxyConfiguration interface this class implements.
	 */
	private Interceptor $$_hibernate_interceptor;
	/**
	 * Read accessor for guid. It sends an empty argument array and null as the stub value, which
	 * suits any reference return type because a null reference can be cast without failing.
	 */
	public String $$_hibernate_read_guid() {
		try {
			// The String cast runs inside the try, so a result of another type raises
			// ClassCastException here and the catch passes it on unchanged.
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			// Whatever intercept throws, checked or unchecked, is rethrown as the same object.
			// Writing throw in front of the call also tells the compiler this path cannot reach
			// the end of a method that must return a value.
			throw rethrow(ex);
		}
	}

	/**
	 * A write accessor wraps its single value in a one-element array, so the interceptor finds it
	 * at index 0. For example, writing the guid "abc" sends {"abc"}. Any result is discarded.
	 */
	public void $$_hibernate_write_guid(String guid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The version is a Long reference, so null needs no special stub. Only the int and boolean
	 * methods further down pass 0 or false.
	 */
	public Long $$_hibernate_read_ver() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadVerMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Routed like the guid writer but with the version's Method, so the interceptor can tell the
	 * two fields apart.
	 */
	public void $$_hibernate_write_ver(Long ver) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Each read or write pair differs only in the Method constant it passes and in its cast. The
	 * interceptor has nothing else to tell which field is meant, so passing the wrong constant
	 * would send the call to another field's handling.
	 */
	public String $$_hibernate_read_protectedEntityGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadProtectedEntityGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The Method passed here was resolved on PreparedDownloadEntity with a String parameter. Its
	 * signature must keep matching this one, or class initialization fails.
	 */
	public void $$_hibernate_write_protectedEntityGuid(String protectedEntityGuid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteProtectedEntityGuidMethod, new Object[]{protectedEntityGuid}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Same path as the other String readers. A null result is returned as null.
	 */
	public String $$_hibernate_read_protectedEntityName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadProtectedEntityNameMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The name travels as element 0 of the argument array.
	 */
	public void $$_hibernate_write_protectedEntityName(String protectedEntityName) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteProtectedEntityNameMethod, new Object[]{protectedEntityName}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The cast to the enum type accepts null and any ProtectedEntityType constant. Anything else
	 * fails inside the try.
	 */
	public ProtectedEntityType $$_hibernate_read_protectedEntityType() {
		try {
			return (ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The enum value is passed as is. No conversion to a name or ordinal happens here.
	 */
	public void $$_hibernate_write_protectedEntityType(ProtectedEntityType protectedEntityType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteProtectedEntityTypeMethod, new Object[]{protectedEntityType}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Timestamp readers return whatever Timestamp object the interceptor supplies, without copying
	 * it here.
	 */
	public Timestamp $$_hibernate_read_mountedBackupTime() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadMountedBackupTimeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Writers for the four Timestamp fields share this shape and differ only in their Method
	 * constant.
	 */
	public void $$_hibernate_write_mountedBackupTime(Timestamp mountedBackupTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteMountedBackupTimeMethod, new Object[]{mountedBackupTime}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The creation time is read the same way as the mounted backup time, through its own Method
	 * constant.
	 */
	public Timestamp $$_hibernate_read_creationTime() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadCreationTimeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void $$_hibernate_write_creationTime(Timestamp creationTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteCreationTimeMethod, new Object[]{creationTime}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The expiration time follows the same routed read path.
	 */
	public Timestamp $$_hibernate_read_expirationTime() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadExpirationTimeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void $$_hibernate_write_expirationTime(Timestamp expirationTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteExpirationTimeMethod, new Object[]{expirationTime}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The ready time is read through the dispatcher like the other Timestamps.
	 */
	public Timestamp $$_hibernate_read_readyTime() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadReadyTimeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void $$_hibernate_write_readyTime(Timestamp readyTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteReadyTimeMethod, new Object[]{readyTime}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The status read is cast to PreparedDownloadStatus. null is a legal result and passes
	 * through.
	 */
	public PreparedDownloadStatus $$_hibernate_read_status() {
		try {
			return (PreparedDownloadStatus) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadStatusMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The status writer sends the enum value unchanged in a one-element array.
	 */
	public void $$_hibernate_write_status(PreparedDownloadStatus status) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteStatusMethod, new Object[]{status}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The download id is a String field read through the usual routed path.
	 */
	public String $$_hibernate_read_downloadUniqueId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadDownloadUniqueIdMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void $$_hibernate_write_downloadUniqueId(String downloadUniqueId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteDownloadUniqueIdMethod, new Object[]{downloadUniqueId}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The volume reader follows the same String pattern.
	 */
	public String $$_hibernate_read_volume() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadVolumeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void $$_hibernate_write_volume(String volume) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteVolumeMethod, new Object[]{volume}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The size comes back as a Long reference, so a null result stays null here. Only a caller
	 * that unboxes it to long would fail.
	 */
	public Long $$_hibernate_read_size() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hibernateReadSizeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The size writer passes the Long as is. A null size is forwarded, not rejected.
	 */
	public void $$_hibernate_write_size(Long size) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.hibernateWriteSizeMethod, new Object[]{size}, null, $$_hibernate_interceptor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * From here down to the collection tracker the methods call the superclass directly instead of
	 * the dispatcher. They therefore act on this object's own inherited state and run even while
	 * the interceptor field is still null.
	 */
	public Object $$_hibernate_getEntityInstance() {
		return (Object) super.$$_hibernate_getEntityInstance();
	}

	/**
	 * Returns the entity entry held by the superclass part of this object.
	 */
	public EntityEntry $$_hibernate_getEntityEntry() {
		return (EntityEntry) super.$$_hibernate_getEntityEntry();
	}

	/**
	 * Stores the entry on this object itself. Nothing is forwarded to the interceptor.
	 */
	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	/**
	 * Previous and next links are kept on this object by the superclass, independent of the routed
	 * calls.
	 */
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return (ManagedEntity) super.$$_hibernate_getPreviousManagedEntity();
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setPreviousManagedEntity(entity);
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return (ManagedEntity) super.$$_hibernate_getNextManagedEntity();
	}

	/**
	 * The link setters change only this object's inherited state.
	 */
	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setNextManagedEntity(entity);
	}

	/**
	 * The tracker flag is read and written on the superclass part.
	 */
	public boolean $$_hibernate_useTracker() {
		return (boolean) super.$$_hibernate_useTracker();
	}

	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker(useTracker);
	}

	/**
	 * The instance id also lives in the superclass state of this object.
	 */
	public int $$_hibernate_getInstanceId() {
		return (int) super.$$_hibernate_getInstanceId();
	}

	public void $$_hibernate_setInstanceId(int instanceId) {
		super.$$_hibernate_setInstanceId(instanceId);
	}

	/**
	 * Sets the entry, both links and the instance id in one superclass call, and returns the
	 * EntityEntry that call produces.
	 */
	public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
			int instanceId) {
		return (EntityEntry) super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
	}

	/**
	 * This attribute interceptor is separate from the proxy's own interceptor field. Setting it
	 * does not change where routed calls are dispatched.
	 */
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return (PersistentAttributeInterceptor) super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	/**
	 * Dirty tracking is delegated to the superclass as well, so tracked attribute names are
	 * recorded on this object rather than passed to the interceptor.
	 */
	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	/**
	 * Returns the attribute names the superclass has recorded as changed.
	 */
	public String[] $$_hibernate_getDirtyAttributes() {
		return (String[]) super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return (boolean) super.$$_hibernate_hasDirtyAttributes();
	}

	/**
	 * Clearing and suspending tracking act only on the superclass tracking state.
	 */
	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	/**
	 * Returns the collection tracker kept by the superclass.
	 */
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return (CollectionTracker) super.$$_hibernate_getCollectionTracker();
	}

	/**
	 * The public setter is overridden so the superclass body does not run here. The call is routed
	 * with setProtectedEntityGuidMethod, which differs from the Method the $$_hibernate_write_
	 * accessor sends, so the interceptor can tell a setter call from a field write.
	 */
	@Override
	public void setProtectedEntityGuid(final String protectedEntityGuid) {
		Object result;
		try {
			// For setProtectedEntityGuid(g) the interceptor receives this object,
			// setProtectedEntityGuidMethod and {g}. Whatever it returns is not used, because the
			// method is void.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setProtectedEntityGuidMethod, new Object[]{protectedEntityGuid}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setProtectedEntityName(final String protectedEntityName) {
		Object result;
		try {
			// Routed like the GUID setter, with the name as the only argument.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setProtectedEntityNameMethod, new Object[]{protectedEntityName}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setProtectedEntityType(final ProtectedEntityType protectedEntityType) {
		Object result;
		try {
			// The enum argument is forwarded without a null check.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setProtectedEntityTypeMethod, new Object[]{protectedEntityType}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setMountedBackupTime(final Timestamp mountedBackupTime) {
		Object result;
		try {
			// The mounted backup time setter routes through its own setter Method, not the field
			// writer's.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setMountedBackupTimeMethod, new Object[]{mountedBackupTime}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setCreationTime(final Timestamp creationTime) {
		Object result;
		try {
			// The creation time is forwarded exactly as the caller passed it.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setCreationTimeMethod, new Object[]{creationTime}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setExpirationTime(final Timestamp expirationTime) {
		Object result;
		try {
			// Same routing for the expiration time.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setExpirationTimeMethod, new Object[]{expirationTime}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setReadyTime(final Timestamp readyTime) {
		Object result;
		try {
			// Same routing for the ready time.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setReadyTimeMethod, new Object[]{readyTime}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setStatus(final PreparedDownloadStatus status) {
		Object result;
		try {
			// The status change is routed to the interceptor. The superclass setter is not called
			// here.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setStatusMethod, new Object[]{status}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setDownloadUniqueId(final String downloadUniqueId) {
		Object result;
		try {
			// The download id setter follows the same one-argument pattern.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setDownloadUniqueIdMethod, new Object[]{downloadUniqueId}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setVolume(final String volume) {
		Object result;
		try {
			// Same routing for the volume.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setVolumeMethod, new Object[]{volume}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setSize(final Long size) {
		Object result;
		try {
			// The size is forwarded as a Long, and null is allowed through.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setSizeMethod, new Object[]{size}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * getGuidMethod was resolved on AbstractEntity, not on PreparedDownloadEntity, in the static
	 * block.
	 */
	@Override
	public String getGuid() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Long getVer() {
		Object result;
		try {
			// Like getGuid, this passes the Method resolved on AbstractEntity.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getVerMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Long) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setGuid(final String guid) {
		Object result;
		try {
			// The setters for guid and version also use Methods resolved on AbstractEntity.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public void setVer(final Long ver) {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
			return;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Here 0 is passed as the stub value because the result is cast to Integer and then unboxed to
	 * int. A null at that point would throw NullPointerException, which 0 avoids.
	 */
	@Override
	public int compareTo(AbstractEntity o) {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.compareToMethod, new Object[]{o}, 0, $$_hibernate_interceptor);
			return (Integer) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public NameAndGuid getNameAndGuid() {
		Object result;
		try {
			// The NameAndGuid result is cast from whatever the interceptor builds. Nothing is
			// assembled here.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
			return (NameAndGuid) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public NameGuidAndType getNameGuidAndType() {
		Object result;
		try {
			// The NameGuidAndType result is likewise taken from the dispatcher as is.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (NameGuidAndType) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String getAuditEntityName() {
		Object result;
		try {
			// getAuditEntityNameMethod is looked up on PreparedDownloadEntity, unlike the other
			// AbstractEntity-level methods.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String getProtectedEntityGuid() {
		Object result;
		try {
			// Reads the GUID through the public getter's Method, which is separate from the
			// $$_hibernate_read_ accessor's Method.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getProtectedEntityGuidMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String getProtectedEntityName() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getProtectedEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
		Object result;
		try {
			// filterByPrivilegesMethod comes from the Filterable interface with a
			// RbacPrivilegeCacheInstance parameter. The cache instance is the only argument
			// forwarded.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.filterByPrivilegesMethod, new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
			return (Boolean) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public ProtectedEntityType getProtectedEntityType() {
		Object result;
		try {
			// Reads the enum type through the public getter's Method.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (ProtectedEntityType) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Timestamp getMountedBackupTime() {
		Object result;
		try {
			// The getters for the Timestamp fields share this shape and differ only in their
			// Method and cast.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getMountedBackupTimeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Timestamp) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Timestamp getCreationTime() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getCreationTimeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Timestamp) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Timestamp getExpirationTime() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getExpirationTimeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Timestamp) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Timestamp getReadyTime() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getReadyTimeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Timestamp) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public PreparedDownloadStatus getStatus() {
		Object result;
		try {
			// The status getter casts the routed result to PreparedDownloadStatus.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getStatusMethod, new Object[0], null, $$_hibernate_interceptor);
			return (PreparedDownloadStatus) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String getDownloadUniqueId() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getDownloadUniqueIdMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String getVolume() {
		Object result;
		try {
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getVolumeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (String) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public Long getSize() {
		Object result;
		try {
			// The size getter returns the Long unchanged, including null.
			result = InterceptorDispatcher.intercept(this, PreparedDownloadEntity$HibernateProxy.getSizeMethod, new Object[0], null, $$_hibernate_interceptor);
			return (Long) result;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Java serialization calls a writeReplace method and writes its result in place of the object.
	 * Here that result is whatever the interceptor returns for the Method taken from
	 * HibernateProxy.
	 */
	public Object writeReplace() {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Even the lazy initializer is obtained through the dispatcher, not from a field of this
	 * class.
	 */
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	/**
	 * A plain field store, not routed. Every routed method reads this field at call time, so a new
	 * interceptor takes effect on the next call.
	 */
	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		$$_hibernate_interceptor = interceptor;
	}

	/**
	 * toString is routed with the Method from Object, so the interceptor decides the text.
	 */
	public java.lang.String toString() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.toStringMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Although CloneNotSupportedException is the only declared exception, rethrow lets any
	 * Throwable from the dispatcher through.
	 */
	protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.cloneMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Uses 0 as the stub for the same unboxing reason as compareTo.
	 */
	public int hashCode() {
		try {
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public boolean equals(java.lang.Object obj) {
		try {
			// false is the stub here because the Boolean result is unboxed to boolean. The
			// compared object is the single argument.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, PreparedDownloadEntity$HibernateProxy.equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor );
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** Rethrows the given throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast to T is not checked at run time, so the original throwable
		// is thrown as is. The RuntimeException return type exists only so callers can write throw
		// rethrow(ex).
		throw (T) thrown;
	}

	/**
	 * The Method constants below are final and static, filled once in the static block and shared
	 * by all instances. Each one names the call the interceptor is handling.
	 */
	private static final Method getGuidMethod;
	private static final Method getVerMethod;
	private static final Method filterByPrivilegesMethod;
	private static final Method setGuidMethod;
	private static final Method setVerMethod;
	private static final Method hibernateReadGuidMethod;
	private static final Method hibernateWriteGuidMethod;
	private static final Method hibernateReadVerMethod;
	private static final Method hibernateWriteVerMethod;
	private static final Method compareToMethod;
	private static final Method getNameAndGuidMethod;
	private static final Method getNameGuidAndTypeMethod;
	private static final Method getAuditEntityNameMethod;
	private static final Method writeReplaceMethod;
	private static final Method setProtectedEntityGuidMethod;
	private static final Method hibernateWriteProtectedEntityGuidMethod;
	private static final Method getProtectedEntityGuidMethod;
	private static final Method setProtectedEntityNameMethod;
	private static final Method hibernateWriteProtectedEntityNameMethod;
	private static final Method getProtectedEntityNameMethod;
	private static final Method setProtectedEntityTypeMethod;
	private static final Method hibernateWriteProtectedEntityTypeMethod;
	private static final Method getProtectedEntityTypeMethod;
	private static final Method setMountedBackupTimeMethod;
	private static final Method hibernateWriteMountedBackupTimeMethod;
	private static final Method getMountedBackupTimeMethod;
	private static final Method setCreationTimeMethod;
	private static final Method hibernateWriteCreationTimeMethod;
	private static final Method getCreationTimeMethod;
	private static final Method setExpirationTimeMethod;
	private static final Method hibernateWriteExpirationTimeMethod;
	private static final Method getExpirationTimeMethod;
	private static final Method setReadyTimeMethod;
	private static final Method hibernateWriteReadyTimeMethod;
	private static final Method getReadyTimeMethod;
	private static final Method setStatusMethod;
	private static final Method hibernateWriteStatusMethod;
	private static final Method getStatusMethod;
	private static final Method setDownloadUniqueIdMethod;
	private static final Method hibernateWriteDownloadUniqueIdMethod;
	private static final Method getDownloadUniqueIdMethod;
	private static final Method setVolumeMethod;
	private static final Method hibernateWriteVolumeMethod;
	private static final Method getVolumeMethod;
	private static final Method setSizeMethod;
	private static final Method hibernateWriteSizeMethod;
	private static final Method getSizeMethod;
	private static final Method hibernateReadProtectedEntityGuidMethod;
	private static final Method hibernateReadProtectedEntityNameMethod;
	private static final Method hibernateReadProtectedEntityTypeMethod;
	private static final Method hibernateReadMountedBackupTimeMethod;
	private static final Method hibernateReadCreationTimeMethod;
	private static final Method hibernateReadExpirationTimeMethod;
	private static final Method hibernateReadReadyTimeMethod;
	private static final Method hibernateReadStatusMethod;
	private static final Method hibernateReadDownloadUniqueIdMethod;
	private static final Method hibernateReadVolumeMethod;
	private static final Method hibernateReadSizeMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method toStringMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;
	private static final Method equalsMethod;
	static {
		try {
			// getMethod finds only public methods, inherited ones included, and the parameter
			// types must match exactly. If any lookup fails, the exception leaves the static block
			// and class initialization fails, so the class cannot be used.
			getGuidMethod = AbstractEntity.class.getMethod("getGuid");
			getVerMethod = AbstractEntity.class.getMethod("getVer");
			// This one is resolved on the Filterable interface, so the Method's declaring type is
			// Filterable and not the entity.
			filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
			setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
			setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
			// The $$_hibernate_ accessors must be public on PreparedDownloadEntity or one of its
			// supertypes for getMethod to find them.
			hibernateReadGuidMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_guid");
			hibernateWriteGuidMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_guid", String.class);
			hibernateReadVerMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_ver");
			hibernateWriteVerMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_ver", Long.class);
			// compareTo is looked up with an AbstractEntity parameter, matching the override
			// above.
			compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
			getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
			getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
			getAuditEntityNameMethod = PreparedDownloadEntity.class.getMethod("getAuditEntityName");
			// writeReplace and, further down, getHibernateLazyInitializer are resolved on the
			// HibernateProxy interface.
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			setProtectedEntityGuidMethod = PreparedDownloadEntity.class.getMethod("setProtectedEntityGuid", String.class);
			hibernateWriteProtectedEntityGuidMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_protectedEntityGuid", String.class);
			getProtectedEntityGuidMethod = PreparedDownloadEntity.class.getMethod("getProtectedEntityGuid");
			setProtectedEntityNameMethod = PreparedDownloadEntity.class.getMethod("setProtectedEntityName", String.class);
			hibernateWriteProtectedEntityNameMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_protectedEntityName", String.class);
			getProtectedEntityNameMethod = PreparedDownloadEntity.class.getMethod("getProtectedEntityName");
			setProtectedEntityTypeMethod = PreparedDownloadEntity.class.getMethod("setProtectedEntityType", ProtectedEntityType.class);
			hibernateWriteProtectedEntityTypeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_protectedEntityType", ProtectedEntityType.class);
			getProtectedEntityTypeMethod = PreparedDownloadEntity.class.getMethod("getProtectedEntityType");
			setMountedBackupTimeMethod = PreparedDownloadEntity.class.getMethod("setMountedBackupTime", Timestamp.class);
			hibernateWriteMountedBackupTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_mountedBackupTime", Timestamp.class);
			getMountedBackupTimeMethod = PreparedDownloadEntity.class.getMethod("getMountedBackupTime");
			setCreationTimeMethod = PreparedDownloadEntity.class.getMethod("setCreationTime", Timestamp.class);
			hibernateWriteCreationTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_creationTime", Timestamp.class);
			getCreationTimeMethod = PreparedDownloadEntity.class.getMethod("getCreationTime");
			setExpirationTimeMethod = PreparedDownloadEntity.class.getMethod("setExpirationTime", Timestamp.class);
			hibernateWriteExpirationTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_expirationTime", Timestamp.class);
			getExpirationTimeMethod = PreparedDownloadEntity.class.getMethod("getExpirationTime");
			setReadyTimeMethod = PreparedDownloadEntity.class.getMethod("setReadyTime", Timestamp.class);
			hibernateWriteReadyTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_readyTime", Timestamp.class);
			getReadyTimeMethod = PreparedDownloadEntity.class.getMethod("getReadyTime");
			setStatusMethod = PreparedDownloadEntity.class.getMethod("setStatus", PreparedDownloadStatus.class);
			hibernateWriteStatusMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_status", PreparedDownloadStatus.class);
			getStatusMethod = PreparedDownloadEntity.class.getMethod("getStatus");
			setDownloadUniqueIdMethod = PreparedDownloadEntity.class.getMethod("setDownloadUniqueId", String.class);
			hibernateWriteDownloadUniqueIdMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_downloadUniqueId", String.class);
			getDownloadUniqueIdMethod = PreparedDownloadEntity.class.getMethod("getDownloadUniqueId");
			setVolumeMethod = PreparedDownloadEntity.class.getMethod("setVolume", String.class);
			hibernateWriteVolumeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_volume", String.class);
			getVolumeMethod = PreparedDownloadEntity.class.getMethod("getVolume");
			setSizeMethod = PreparedDownloadEntity.class.getMethod("setSize", Long.class);
			hibernateWriteSizeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_write_size", Long.class);
			getSizeMethod = PreparedDownloadEntity.class.getMethod("getSize");
			hibernateReadProtectedEntityGuidMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_protectedEntityGuid");
			hibernateReadProtectedEntityNameMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_protectedEntityName");
			hibernateReadProtectedEntityTypeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_protectedEntityType");
			hibernateReadMountedBackupTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_mountedBackupTime");
			hibernateReadCreationTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_creationTime");
			hibernateReadExpirationTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_expirationTime");
			hibernateReadReadyTimeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_readyTime");
			hibernateReadStatusMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_status");
			hibernateReadDownloadUniqueIdMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_downloadUniqueId");
			hibernateReadVolumeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_volume");
			hibernateReadSizeMethod = PreparedDownloadEntity.class.getMethod("$$_hibernate_read_size");
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			// toString comes from Object, so the Method's declaring class is Object.
			toStringMethod = Object.class.getMethod("toString");
			// clone is protected in Object and getMethod returns only public methods, which is why
			// getDeclaredMethod is used for it.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			// getMethod on AbstractEntity returns AbstractEntity's own public hashCode or equals
			// if it declares one, and otherwise the nearest inherited declaration.
			hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
			equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
		}
		catch (Throwable e) {
			// A failed lookup is thrown out of the static block unchanged, and the JVM then
			// reports the failed class initialization.
			throw rethrow(e);
		}
	}
}
