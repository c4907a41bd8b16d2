/*
 * Routes every read and write of ImportTask's persistent properties through a Hibernate proxy
 * interceptor rather than touching the inherited fields directly. Each accessor packs its
 * arguments into an Object array. It then hands the dispatcher this proxy, the matching static
 * Method handle, a default result and the current interceptor, and casts whatever comes back to
 * the property's type. Reads of boolean properties supply false as the default, while reads of
 * object properties and all writes supply null. All accessors share the single interceptor field,
 * so replacing it changes the behaviour of every accessor at once.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Hibernate proxy for ImportTask. Its interceptor hooks forward reads and writes of the
 * task's properties to the interceptor.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

	/**
	 * Every accessor reads this field at call time instead of caching it, so an interceptor
	 * installed after construction takes effect on the next property access. When it is null,
	 * Hibernate's dispatcher returns the supplied default value instead of delegating.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	// Methods handed to the interceptor for each property read or write
	private static final Method writeSparsifyRestoreEnabledMethod_;
	/**
	 * The dispatcher receives no property name, so these handles are the only thing telling the
	 * interceptor which property and direction a call concerns. A read and a write of the same
	 * property use separate handles, and swapping them would make the interceptor treat a getter
	 * as a setter or the reverse.
	 */
	private static final Method writeRestoreStoragePoolMethod_;
	private static final Method readAuthenticationDomainMethod_;
	private static final Method readScanFileSystemMethod_;
	private static final Method writeMigrateAfterInstantRestoreMethod_;
	private static final Method writeOverwriteMethod_;
	private static final Method writeRestoreTypeMethod_;
	private static final Method readMigrationStorageIdMethod_;
	private static final Method readOverwriteMethod_;
	private static final Method writeRestoreProjectMethod_;
	private static final Method readRestoreProjectMethod_;
	private static final Method readFailTaskAfterPowerOnFailMethod_;
	private static final Method readNfsStorageIdMethod_;
	private static final Method readPowerOnAfterRestoreMethod_;
	private static final Method writeRestorePortMetadataMethod_;
	private static final Method writeImageRefForRestoreMethod_;
	private static final Method writeNfsStorageIdMethod_;
	private static final Method readRestoreDisksMetadataMethod_;
	private static final Method writeExtractMethod_;
	private static final Method readRestoreInstanceMetadataMethod_;
	private static final Method readIncSnapRequiredMethod_;
	private static final Method writeDataTransferTimestampStartMethod_;
	private static final Method writeAuthenticationDomainMethod_;
	private static final Method writePowerOnAfterRestoreMethod_;
	private static final Method writeRestoreAccessKeyMethod_;
	private static final Method readDataTransferTimestampStartMethod_;
	private static final Method writeScanFileSystemMethod_;
	private static final Method writeIncSnapRequiredMethod_;
	private static final Method writeMigrationStorageIdMethod_;
	private static final Method readRestoreImageStorageIdMethod_;
	private static final Method readSparsifyRestoreEnabledMethod_;
	private static final Method readImageRefForRestoreMethod_;
	private static final Method readRestorePortMetadataMethod_;
	private static final Method writeFailTaskAfterPowerOnFailMethod_;
	private static final Method writeRestoreImageStorageIdMethod_;
	private static final Method writeRestoreInstanceMetadataMethod_;
	private static final Method readRestoreTypeMethod_;
	private static final Method readRestoreVmFlavorMethod_;
	private static final Method writeRestoreVmFlavorMethod_;
	private static final Method writeRestoreDisksMetadataMethod_;
	private static final Method readRestoreAccessKeyMethod_;
	private static final Method readRestoreStoragePoolMethod_;
	private static final Method readExtractMethod_;

	static {
		writeSparsifyRestoreEnabledMethod_ = method$("$$_hibernate_write_sparsifyRestoreEnabled", boolean.class);
		writeRestoreStoragePoolMethod_ = method$("$$_hibernate_write_restoreStoragePool", eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool.class);
		readAuthenticationDomainMethod_ = method$("$$_hibernate_read_authenticationDomain");
		readScanFileSystemMethod_ = method$("$$_hibernate_read_scanFileSystem");
		writeMigrateAfterInstantRestoreMethod_ = method$("$$_hibernate_write_migrateAfterInstantRestore", boolean.class);
		writeOverwriteMethod_ = method$("$$_hibernate_write_overwrite", boolean.class);
		writeRestoreTypeMethod_ = method$("$$_hibernate_write_restoreType", eu.jaldato.pelnovo.api.entity.enums.RestoreType.class);
		readMigrationStorageIdMethod_ = method$("$$_hibernate_read_migrationStorageId");
		readOverwriteMethod_ = method$("$$_hibernate_read_overwrite");
		writeRestoreProjectMethod_ = method$("$$_hibernate_write_restoreProject", eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project.class);
		readRestoreProjectMethod_ = method$("$$_hibernate_read_restoreProject");
		readFailTaskAfterPowerOnFailMethod_ = method$("$$_hibernate_read_failTaskAfterPowerOnFail");
		readNfsStorageIdMethod_ = method$("$$_hibernate_read_nfsStorageId");
		readPowerOnAfterRestoreMethod_ = method$("$$_hibernate_read_powerOnAfterRestore");
		writeRestorePortMetadataMethod_ = method$("$$_hibernate_write_restorePortMetadata", boolean.class);
		writeImageRefForRestoreMethod_ = method$("$$_hibernate_write_imageRefForRestore", java.lang.String.class);
		writeNfsStorageIdMethod_ = method$("$$_hibernate_write_nfsStorageId", java.lang.String.class);
		readRestoreDisksMetadataMethod_ = method$("$$_hibernate_read_restoreDisksMetadata");
		writeExtractMethod_ = method$("$$_hibernate_write_extract", boolean.class);
		readRestoreInstanceMetadataMethod_ = method$("$$_hibernate_read_restoreInstanceMetadata");
		readIncSnapRequiredMethod_ = method$("$$_hibernate_read_incSnapRequired");
		writeDataTransferTimestampStartMethod_ = method$("$$_hibernate_write_dataTransferTimestampStart", java.lang.Long.class);
		writeAuthenticationDomainMethod_ = method$("$$_hibernate_write_authenticationDomain", eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain.class);
		writePowerOnAfterRestoreMethod_ = method$("$$_hibernate_write_powerOnAfterRestore", boolean.class);
		writeRestoreAccessKeyMethod_ = method$("$$_hibernate_write_restoreAccessKey", eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey.class);
		readDataTransferTimestampStartMethod_ = method$("$$_hibernate_read_dataTransferTimestampStart");
		writeScanFileSystemMethod_ = method$("$$_hibernate_write_scanFileSystem", boolean.class);
		writeIncSnapRequiredMethod_ = method$("$$_hibernate_write_incSnapRequired", boolean.class);
		writeMigrationStorageIdMethod_ = method$("$$_hibernate_write_migrationStorageId", java.lang.String.class);
		readRestoreImageStorageIdMethod_ = method$("$$_hibernate_read_restoreImageStorageId");
		readSparsifyRestoreEnabledMethod_ = method$("$$_hibernate_read_sparsifyRestoreEnabled");
		readImageRefForRestoreMethod_ = method$("$$_hibernate_read_imageRefForRestore");
		readRestorePortMetadataMethod_ = method$("$$_hibernate_read_restorePortMetadata");
		writeFailTaskAfterPowerOnFailMethod_ = method$("$$_hibernate_write_failTaskAfterPowerOnFail", boolean.class);
		writeRestoreImageStorageIdMethod_ = method$("$$_hibernate_write_restoreImageStorageId", java.lang.String.class);
		writeRestoreInstanceMetadataMethod_ = method$("$$_hibernate_write_restoreInstanceMetadata", boolean.class);
		readRestoreTypeMethod_ = method$("$$_hibernate_read_restoreType");
		readRestoreVmFlavorMethod_ = method$("$$_hibernate_read_restoreVmFlavor");
		writeRestoreVmFlavorMethod_ = method$("$$_hibernate_write_restoreVmFlavor", eu.jaldato.pelnovo.api.entity.VmFlavor.class);
		writeRestoreDisksMetadataMethod_ = method$("$$_hibernate_write_restoreDisksMetadata", boolean.class);
		readRestoreAccessKeyMethod_ = method$("$$_hibernate_read_restoreAccessKey");
		readRestoreStoragePoolMethod_ = method$("$$_hibernate_read_restoreStoragePool");
		readExtractMethod_ = method$("$$_hibernate_read_extract");
	}

	private static Method method$(String name, Class<?>... parameterTypes) {
		try {
			return ImportTask.class.getMethod(name, parameterTypes);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	/**
	 * Autoboxes the flag into a one-element argument array. The dispatcher's return value is
	 * discarded because a write yields nothing, which is also why null is passed as the default.
	 */
	@Override
	public void $$_hibernate_write_migrateAfterInstantRestore(boolean value) {
		// Catches every Throwable, checked exceptions included, so an interceptor failure of any
		// kind is handed to rethrow$ rather than escaping with a type the method signature does
		// not declare.
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMigrateAfterInstantRestoreMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			// Writing throw in front of the rethrow$ call tells the compiler this path ends, which
			// lets the read accessors below compile without a trailing return statement.
			throw rethrow$(t);
		}
	}

	/**
	 * Passes an empty argument array because a read carries no value, and null as the default.
	 * With no interceptor installed, the property therefore reads as null whatever the inherited
	 * field holds.
	 */
	@Override
	public java.lang.String $$_hibernate_read_migrationStorageId() {
		try {
			// The cast is only checked at run time. If the interceptor returns something other
			// than a String, a ClassCastException is raised here and then routed through the catch
			// below.
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readMigrationStorageIdMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The identifier goes into the array as given, null included, and any meaning of a null write
	 * is left to the interceptor.
	 */
	@Override
	public void $$_hibernate_write_migrationStorageId(java.lang.String value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMigrationStorageIdMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Follows the same pattern as the migration storage read: the default is null and the result
	 * is cast to String, so callers must tolerate a null result.
	 */
	@Override
	public java.lang.String $$_hibernate_read_nfsStorageId() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNfsStorageIdMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_nfsStorageId(java.lang.String value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNfsStorageIdMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Returns the reference exactly as the interceptor supplies it, with no trimming or validation
	 * on this path.
	 */
	@Override
	public java.lang.String $$_hibernate_read_imageRefForRestore() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readImageRefForRestoreMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_imageRefForRestore(java.lang.String value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeImageRefForRestoreMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public java.lang.String $$_hibernate_read_restoreImageStorageId() {
		try {
			return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreImageStorageIdMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The only work done here is boxing the value and forwarding it, so any change tracking for
	 * this property happens inside the interceptor.
	 */
	@Override
	public void $$_hibernate_write_restoreImageStorageId(java.lang.String value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreImageStorageIdMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The result is cast to the StoragePool type, so an interceptor returning an object of another
	 * class fails here with ClassCastException.
	 */
	@Override
	public eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool $$_hibernate_read_restoreStoragePool() {
		try {
			return (eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreStoragePoolMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The array holds the same StoragePool reference the caller passed in, so the interceptor sees
	 * the caller's object and not a copy made by this method.
	 */
	@Override
	public void $$_hibernate_write_restoreStoragePool(eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreStoragePoolMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Returns null by default like the other entity reads, so a task without an installed
	 * interceptor appears to have no restore project.
	 */
	@Override
	public eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project $$_hibernate_read_restoreProject() {
		try {
			return (eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreProjectMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreProject(eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreProjectMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Enum reads default to null rather than to a constant, so a caller that switches on the
	 * result must check for null first or it gets a NullPointerException.
	 */
	@Override
	public eu.jaldato.pelnovo.api.entity.enums.RestoreType $$_hibernate_read_restoreType() {
		try {
			return (eu.jaldato.pelnovo.api.entity.enums.RestoreType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreTypeMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreType(eu.jaldato.pelnovo.api.entity.enums.RestoreType value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreTypeMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Like the other object reads, this one supplies null as the default and casts the result to
	 * VmFlavor.
	 */
	@Override
	public eu.jaldato.pelnovo.api.entity.VmFlavor $$_hibernate_read_restoreVmFlavor() {
		try {
			return (eu.jaldato.pelnovo.api.entity.VmFlavor) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreVmFlavorMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreVmFlavor(eu.jaldato.pelnovo.api.entity.VmFlavor value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreVmFlavorMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The cast to AccessKey is the only type check on the value the interceptor returns.
	 */
	@Override
	public eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey $$_hibernate_read_restoreAccessKey() {
		try {
			return (eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreAccessKeyMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreAccessKey(eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreAccessKeyMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Follows the same read pattern as the other entity properties, with a null default and a cast
	 * to the declared type.
	 */
	@Override
	public eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain $$_hibernate_read_authenticationDomain() {
		try {
			return (eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain) ProxyConfiguration.InterceptorDispatcher.intercept(this, readAuthenticationDomainMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_authenticationDomain(eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAuthenticationDomainMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Unlike the object reads, the default here is false. The (boolean) cast unboxes the returned
	 * Object through Boolean, and a null result would throw NullPointerException, so false keeps a
	 * missing interceptor from crashing the read.
	 */
	@Override
	public boolean $$_hibernate_read_overwrite() {
		try {
			// A result that is not a Boolean fails the cast with ClassCastException before any
			// unboxing happens.
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readOverwriteMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The primitive is autoboxed to Boolean for the array, so the interceptor always receives a
	 * non-null value for this write.
	 */
	@Override
	public void $$_hibernate_write_overwrite(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeOverwriteMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Uses the same false default as the overwrite read. Without an interceptor this flag
	 * therefore always reads false, not the inherited field's value.
	 */
	@Override
	public boolean $$_hibernate_read_restoreInstanceMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreInstanceMetadataMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreInstanceMetadata(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreInstanceMetadataMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The false default prevents unboxing a null; a non-Boolean result from the interceptor still
	 * throws ClassCastException.
	 */
	@Override
	public boolean $$_hibernate_read_restoreDisksMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreDisksMetadataMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoreDisksMetadata(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreDisksMetadataMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Follows the same boolean read pattern: an empty argument array, a false default and an
	 * unboxing cast.
	 */
	@Override
	public boolean $$_hibernate_read_restorePortMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestorePortMetadataMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restorePortMetadata(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestorePortMetadataMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Reads false whenever the dispatcher falls back to the default, for example when no
	 * interceptor is set.
	 */
	@Override
	public boolean $$_hibernate_read_extract() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readExtractMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_extract(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeExtractMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Like every boolean read here, this depends on the false default so the cast never unboxes
	 * null.
	 */
	@Override
	public boolean $$_hibernate_read_incSnapRequired() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIncSnapRequiredMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_incSnapRequired(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIncSnapRequiredMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Same boolean read path: a false default, with the result unboxed from the interceptor's
	 * Boolean.
	 */
	@Override
	public boolean $$_hibernate_read_sparsifyRestoreEnabled() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSparsifyRestoreEnabledMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_sparsifyRestoreEnabled(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSparsifyRestoreEnabledMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Returns false by default, so without an interceptor, code deciding whether to power on sees
	 * the flag as off.
	 */
	@Override
	public boolean $$_hibernate_read_powerOnAfterRestore() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPowerOnAfterRestoreMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_powerOnAfterRestore(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writePowerOnAfterRestoreMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Follows the same boolean read pattern: an empty argument array and a false default.
	 */
	@Override
	public boolean $$_hibernate_read_failTaskAfterPowerOnFail() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readFailTaskAfterPowerOnFailMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_failTaskAfterPowerOnFail(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFailTaskAfterPowerOnFailMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The last boolean read. Like the others, it passes false so the unboxing cast always gets a
	 * value.
	 */
	@Override
	public boolean $$_hibernate_read_scanFileSystem() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readScanFileSystemMethod_, new Object[] {}, false, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_scanFileSystem(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeScanFileSystemMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Declared as Long, not long, so unlike the boolean reads it keeps null as the default and
	 * needs no unboxing. With no interceptor the result is therefore null rather than zero.
	 */
	@Override
	public java.lang.Long $$_hibernate_read_dataTransferTimestampStart() {
		try {
			return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDataTransferTimestampStartMethod_, new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Accepts null, which the array carries through unchanged, so a caller can pass an unset start
	 * time on to the interceptor.
	 */
	@Override
	public void $$_hibernate_write_dataTransferTimestampStart(java.lang.Long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDataTransferTimestampStartMethod_, new Object[] {value}, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

}
