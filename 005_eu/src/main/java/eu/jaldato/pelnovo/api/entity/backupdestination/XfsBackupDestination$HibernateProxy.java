/*
 * Lets Hibernate hand out an XfsBackupDestination reference whose real state lives elsewhere. The
 * class subclasses the entity and overrides its accessors, domain methods, equals, hashCode,
 * toString, clone and the $$_hibernate_read_ and $$_hibernate_write_ field hooks, so that each
 * call goes to ProxyConfiguration.InterceptorDispatcher instead of running the inherited body
 * directly. Each forwarding call hands the dispatcher the proxy, a reflective Method cached in a
 * static field, the boxed arguments, a stub value matching the return type and the per-instance
 * interceptor; while no interceptor is installed, the dispatcher falls back to the stub. The
 * static initializer resolves the Method constants before any instance exists, and each instance
 * should receive its interceptor through $$_hibernate_set_interceptor before it is used. The
 * dirty-tracking and managed-entity bookkeeping methods are not forwarded: they call the inherited
 * implementation and so act on the proxy object's own state.
 */
package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationState;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending XfsBackupDestination lets the proxy be assigned, cast and instanceof-tested as the
 * entity. HibernateProxy supplies writeReplace and getHibernateLazyInitializer, and
 * ProxyConfiguration supplies the interceptor setter. The entity's fields are inherited, so the
 * proxy object carries its own copies of them. The forwarding methods never read those copies;
 * they are reached through the constructors and the super-delegating bookkeeping methods instead.
 */
public class XfsBackupDestination$HibernateProxy extends XfsBackupDestination implements HibernateProxy, ProxyConfiguration {
    /**
     * Static Method handles, one per forwarded call and shared by every instance. The interceptor
     * receives one of them to know which operation was invoked, which lets a single generic
     * handler serve the whole class. They are blank finals, so the compiler requires each to be
     * assigned exactly once inside the static block; adding a forwarding method means adding both
     * a field here and its lookup there. This handle is resolved on FileSystemBackupDestination,
     * as are those for dedupVolume, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage,
     * spaceThreshold, randomAccess, getPaths, setPaths and the paths hooks.
     */
    private static final Method writeDedupVolumeMethod;

    private static final Method writePostAccessCmdExecEnabledMethod;

    private static final Method purgeInitInfosMethod;

    private static final Method setPreAccessCmdExecTimeoutMethod;

    private static final Method setDedupDeviceMethod;

    private static final Method readVisibleForAllVmsMethod;

    private static final Method readDescriptionMethod;

    private static final Method isTrustAllCertsMethod;

    private static final Method setDescriptionMethod;

    private static final Method writeEncryptionEnabledMethod;

    private static final Method getNameMethod;

    private static final Method readProjectsMethod;

    private static final Method readPathsMethod;

    private static final Method readDefaultBackupDestinationMethod;

    private static final Method writeModificationTimeMethod;

    private static final Method setDedupVolumeMethod;

    private static final Method readNodeConfigsMethod;

    private static final Method getBackupDestinationBackupsMethod;

    private static final Method readDedupDeviceMethod;

    /**
     * Resolved on the HibernateProxy interface rather than on an entity class, like
     * getHibernateLazyInitializerMethod, so the Method the interceptor sees for these two calls is
     * the interface declaration.
     */
    private static final Method writeReplaceMethod;

    private static final Method getWarningsMethod;

    private static final Method writeDedupWarningUsedSpacePercentageMethod;

    private static final Method writeProjectsMethod;

    private static final Method getPostAccessCmdArgsMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method readTrustAllCertsMethod;

    private static final Method getDedupMountPointMethod;

    private static final Method getModificationTimeMethod;

    private static final Method setProjectsMethod;

    private static final Method writeSpaceThresholdMethod;

    private static final Method writeDedupDeviceMethod;

    private static final Method writePreAccessCmdExecEnabledMethod;

    private static final Method writeWarningsMethod;

    private static final Method setTypeMethod;

    private static final Method writeStateMethod;

    private static final Method validateIfFreeSpaceIsAvailableMethod;

    private static final Method getStateMethod;

    private static final Method setVisibleForAllVmsMethod;

    private static final Method isVisibleForAllVmsMethod;

    private static final Method getBackupDestinationInitInfosMethod;

    private static final Method setPostAccessCmdExecTimeoutMethod;

    private static final Method writeGuidMethod;

    private static final Method containsNodeConfigMethod;

    private static final Method getProjectsMethod;

    private static final Method isRandomAccessEnabledMethod;

    private static final Method getDedupDeviceMethod;

    private static final Method getSpaceThresholdMethod;

    private static final Method writeTotalDedupAvailableSpaceMethod;

    private static final Method readPreAccessCmdArgsMethod;

    private static final Method writeBackupDestinationBackupsMethod;

    private static final Method setTotalDedupUsedSpaceMethod;

    private static final Method isPreAccessCmdExecEnabledMethod;

    private static final Method getBackupsMethod;

    private static final Method writePreAccessCmdArgsMethod;

    private static final Method readDedupEnabledMethod;

    private static final Method setSpaceThresholdMethod;

    /**
     * Resolved on AbstractEntity, together with getVer, setGuid, setVer, getNameAndGuid,
     * compareTo, equals and hashCode. The guid and ver field hooks, by contrast, are looked up on
     * BackupDestination.
     */
    private static final Method getGuidMethod;

    private static final Method readPostAccessCmdExecEnabledMethod;

    private static final Method getAuditEntityNameMethod;

    private static final Method readPostAccessCmdArgsMethod;

    private static final Method isTapePoolMethod;

    private static final Method setDedupMountPointMethod;

    private static final Method setModificationTimeMethod;

    private static final Method getVerMethod;

    private static final Method isDedupEnabledMethod;

    private static final Method setTotalAvailableSpaceMethod;

    private static final Method readVerMethod;

    private static final Method readPostAccessCmdExecTimeoutMethod;

    private static final Method setWarningsMethod;

    private static final Method getTotalDedupAvailableSpaceMethod;

    private static final Method readRandomAccessEnabledMethod;

    private static final Method cloneMethod;

    private static final Method readTotalDedupAvailableSpaceMethod;

    private static final Method isAssignedToPolicyRulesMethod;

    private static final Method readStateMethod;

    private static final Method writePostAccessCmdExecTimeoutMethod;

    /**
     * This handle and getConfigurationWarningMethod come from Configurable, so the interceptor
     * receives the Configurable-level Method for the two configuration checks.
     */
    private static final Method isConfigurationValidMethod;

    private static final Method isDefaultBackupDestinationMethod;

    private static final Method readDedupMountPointMethod;

    private static final Method readDedupWarningUsedSpacePercentageMethod;

    private static final Method setTrustAllCertsMethod;

    private static final Method readWarningsMethod;

    private static final Method readEncryptionEnabledMethod;

    private static final Method setPostAccessCmdExecEnabledMethod;

    private static final Method writeDedupEnabledMethod;

    private static final Method readBackupDestinationBackupsMethod;

    private static final Method writeDescriptionMethod;

    private static final Method hashCodeMethod;

    private static final Method isSyntheticMethod;

    private static final Method setBackupDestinationBackupsMethod;

    private static final Method setInitRequiredMethod;

    private static final Method readGuidMethod;

    private static final Method setNodeConfigsMethod;

    private static final Method getTotalUsedSpaceMethod;

    private static final Method setRuleBackupDestinationsMethod;

    private static final Method getPostAccessCmdExecTimeoutMethod;

    private static final Method setTotalDedupAvailableSpaceMethod;

    private static final Method writeTrustAllCertsMethod;

    private static final Method writeNameMethod;

    private static final Method setDedupEnabledMethod;

    private static final Method writeNodeConfigsMethod;

    private static final Method writeRandomAccessEnabledMethod;

    private static final Method writeDedupMountPointMethod;

    private static final Method compareToMethod;

    private static final Method setTotalUsedSpaceMethod;

    private static final Method setVerMethod;

    private static final Method toStringMethod;

    private static final Method getNameAndGuidMethod;

    private static final Method setPostAccessCmdArgsMethod;

    private static final Method setDedupWarningUsedSpacePercentageMethod;

    private static final Method writeVisibleForAllVmsMethod;

    private static final Method getPathsMethod;

    private static final Method readTotalAvailableSpaceMethod;

    private static final Method writeTotalAvailableSpaceMethod;

    private static final Method setNameMethod;

    private static final Method readPreAccessCmdExecTimeoutMethod;

    private static final Method setEncryptionEnabledMethod;

    private static final Method readModificationTimeMethod;

    private static final Method readTotalUsedSpaceMethod;

    private static final Method setDefaultBackupDestinationMethod;

    private static final Method setPreAccessCmdArgsMethod;

    private static final Method readTotalDedupUsedSpaceMethod;

    private static final Method setPreAccessCmdExecEnabledMethod;

    private static final Method readPreAccessCmdExecEnabledMethod;

    private static final Method isEncryptionEnabledMethod;

    private static final Method setGuidMethod;

    private static final Method writePathsMethod;

    private static final Method equalsMethod;

    private static final Method setStateMethod;

    private static final Method setBackupDestinationInitInfosMethod;

    private static final Method readInitRequiredMethod;

    private static final Method getRuleBackupDestinationsMethod;

    private static final Method getPreAccessCmdArgsMethod;

    private static final Method setPathsMethod;

    private static final Method getNameGuidAndTypeMethod;

    private static final Method readTypeMethod;

    private static final Method writePostAccessCmdArgsMethod;

    private static final Method isInitRequiredMethod;

    private static final Method readRuleBackupDestinationsMethod;

    private static final Method writeRuleBackupDestinationsMethod;

    private static final Method isPostAccessCmdExecEnabledMethod;

    private static final Method getNodeConfigsMethod;

    private static final Method getConfigurationWarningMethod;

    private static final Method getTotalAvailableSpaceMethod;

    private static final Method getDescriptionMethod;

    private static final Method getTypeMethod;

    private static final Method isRandomAccessSupportedMethod;

    /**
     * Resolved on the Filterable interface, so privilege filtering reaches the interceptor as an
     * interface Method carrying one RbacPrivilegeCacheInstance argument.
     */
    private static final Method filterByPrivilegesMethod;

    private static final Method writeTotalUsedSpaceMethod;

    private static final Method readDedupVolumeMethod;

    private static final Method getPreAccessCmdExecTimeoutMethod;

    private static final Method readSpaceThresholdMethod;

    private static final Method getDedupWarningUsedSpacePercentageMethod;

    private static final Method writeTypeMethod;

    private static final Method readBackupDestinationInitInfosMethod;

    private static final Method writePreAccessCmdExecTimeoutMethod;

    private static final Method getDedupVolumeMethod;

    private static final Method writeVerMethod;

    private static final Method writeBackupDestinationInitInfosMethod;

    private static final Method getTotalDedupUsedSpaceMethod;

    private static final Method getNodeConfigGuidsMethod;

    private static final Method containsPathsMethod;

    private static final Method writeInitRequiredMethod;

    private static final Method readNameMethod;

    private static final Method writeTotalDedupUsedSpaceMethod;

    private static final Method writeDefaultBackupDestinationMethod;

    private static final Method setRandomAccessEnabledMethod;

    /**
     * Per-instance handler consulted on each forwarded call. It starts null after either
     * constructor and is written only by $$_hibernate_set_interceptor. The forwarding methods read
     * it at call time rather than capturing it, so installing or replacing it takes effect on the
     * next call. It is separate from the PersistentAttributeInterceptor that
     * $$_hibernate_getInterceptor and $$_hibernate_setInterceptor manage through the superclass.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Forwarded like the accessors, so cloning the proxy yields whatever object the interceptor
     * returns rather than a field copy from Object.clone; with the null stub, a proxy without an
     * interceptor clones to null. The throws clause stays for the override, but rethrow lets any
     * throwable, checked or not, leave unchanged.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[] {  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            // The throw keyword in front of rethrow tells the compiler the method ends here, so no
            // unreachable return is needed; rethrow itself never returns normally.
            throw rethrow(throwable);
        }
    }

    /**
     * The privilege cache is the sole element of the argument array, so the interceptor sees the
     * very object the caller passed. The stub false is boxed to Boolean and cast back with
     * (boolean); if the interceptor itself returned null, that unboxing cast would throw
     * NullPointerException instead of yielding false.
     */
    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivileges) {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{ rbacPrivileges }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded with the AbstractEntity Method, so the hash of a proxy comes from the interceptor
     * rather than from object identity or the proxy's inherited fields. The stub 0 autoboxes to
     * Integer, the type the (int) cast unboxes, so without an interceptor every proxy hashes to 0.
     */
    @Override
    public int hashCode() {
        try {
            return (int) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The other object, which may be null or another proxy, is passed through untouched, and the
     * interceptor decides equality using the AbstractEntity equals Method. Without an interceptor
     * the stub false is returned with no identity check, so such a proxy is unequal even to
     * itself.
     */
    @Override
    public boolean equals(Object other) {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{ other }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Leaves $$_hibernate_interceptor null. Whoever creates the proxy has to install a handler
     * with $$_hibernate_set_interceptor before handing it out, since forwarded calls otherwise
     * return stub values.
     */
    public XfsBackupDestination$HibernateProxy() {
        super();
    }

    /**
     * Runs the entity's guid constructor against the proxy object itself, so whatever that
     * constructor stores lands in the proxy's inherited fields. The forwarding getGuid does not
     * read those fields; it still asks the interceptor.
     */
    public XfsBackupDestination$HibernateProxy(String guid) {
        super(guid);
    }

    /**
     * The interceptor's result is cast to NameAndGuid after the call. A result of another type
     * fails here with ClassCastException, while null, the stub, passes through to the caller.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the AbstractEntity Method. An interceptor that invokes it reflectively on another
     * instance gets Java's normal virtual dispatch to that instance's override, not necessarily
     * the AbstractEntity body.
     */
    @Override
    public String getGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The boxed Long is cast directly with no unboxing, so a null from the interceptor or from the
     * stub reaches the caller as null. This differs from the primitive getters, where null would
     * fail.
     */
    @Override
    public Long getVer() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The new guid goes into the argument array and the dispatcher's return value is discarded.
     * The (Object)null stub only gives the dispatcher something to return when no interceptor is
     * installed; in that case nothing receives the guid and the assignment is dropped.
     */
    @Override
    public void setGuid(final String guid) {
        try {
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{ guid}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The version is forwarded as the caller's Long reference, possibly null, with no unboxing on
     * the way in; whether it reaches any stored version depends on the interceptor.
     */
    @Override
    public void setVer(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ ver}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ordering against another AbstractEntity is decided by the interceptor. The stub 0 makes a
     * proxy without an interceptor compare equal to any entity, so a TreeSet, which treats a
     * compareTo result of 0 as a duplicate, would not add it next to an existing element.
     */
    @Override
    public int compareTo(AbstractEntity o) {
        try {
            return (int) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{ o }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Its handle comes from Configurable rather than an entity class. With the stub false, a proxy
     * without an interceptor reports its configuration as invalid.
     */
    @Override
    public boolean isConfigurationValid() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isConfigurationValidMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Also resolved on Configurable. The String cast passes null through, so without an
     * interceptor the proxy reports a null warning alongside false from isConfigurationValid.
     */
    @Override
    public String getConfigurationWarning() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getConfigurationWarningMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to List<String> is unchecked and erased to List at run time, so only the List type
     * is verified here. A non-String element would surface as ClassCastException wherever a caller
     * reads it.
     */
    @Override
    public List<String> getNodeConfigGuids() {
        try {
            return (List<String>) InterceptorDispatcher.intercept(this, getNodeConfigGuidsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * String concatenation and logging of the proxy call this method, so even printing it goes
     * through the interceptor via the BackupDestination Method. Without an interceptor it returns
     * null, which concatenation renders as the text null.
     */
    @Override
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on BackupDestination; the interceptor's answer comes back unchanged apart from the
     * String cast.
     */
    @Override
    public String getAuditEntityName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Like getNameAndGuid, but resolved on BackupDestination rather than AbstractEntity; the DTO
     * is whatever object the interceptor returns, cast to NameGuidAndType.
     */
    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The caller's Set is placed in the argument array by reference, with no copy. Later changes
     * the caller makes to that set are therefore visible to anything that keeps the reference the
     * interceptor received.
     */
    @Override
    public void setNodeConfigs(Set<NodeConfig> nodeConfigs) {
        try {
            InterceptorDispatcher.intercept(this, setNodeConfigsMethod, new Object[]{ nodeConfigs}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The space check runs wherever the interceptor sends it. With no interceptor, the stub false
     * reports that no free space is available, without consulting any of the space totals.
     */
    @Override
    public boolean validateIfFreeSpaceIsAvailable() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, validateIfFreeSpaceIsAvailableMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unchecked List<Backup> cast. The list the interceptor returns is handed over as is, so with
     * the null stub a caller that iterates the result would hit NullPointerException.
     */
    @Override
    public List<Backup> getBackups() {
        try {
            return (List<Backup>) InterceptorDispatcher.intercept(this, getBackupsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on BackupDestination; the flag is answered by the interceptor, never from the
     * proxy's own class or fields.
     */
    @Override
    public boolean isSynthetic() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isSyntheticMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded like isSynthetic, so being a proxy of an XFS destination does not by itself make
     * this answer false; it is false only by stub when no interceptor is installed.
     */
    @Override
    public boolean isTapePool() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isTapePoolMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The node config to look for is the only argument and may be null. The membership test
     * happens behind the interceptor, not against the node config set the proxy inherits.
     */
    @Override
    public boolean containsNodeConfig(NodeConfig nodeConfig) {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, containsNodeConfigMethod, new Object[]{ nodeConfig }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Whether policy rules reference this destination is answered by the interceptor; the
     * ruleBackupDestinations set inherited by the proxy object is not inspected here.
     */
    @Override
    public boolean isAssignedToPolicyRules() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isAssignedToPolicyRulesMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looked up on BackupDestination even though getPaths and setPaths are resolved on
     * FileSystemBackupDestination, so the interceptor receives the handle obtained from
     * BackupDestination for this check.
     */
    @Override
    public boolean containsPaths() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, containsPathsMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A void call with no arguments, forwarded with an empty array. Nothing is purged on the proxy
     * object itself, and without an interceptor the call does nothing at all.
     */
    @Override
    public void purgeInitInfos() {
        try {
            InterceptorDispatcher.intercept(this, purgeInitInfosMethod, new Object[]{  }, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The name comes from the interceptor. A name stored in the proxy's inherited fields by the
     * constructors is not returned here.
     */
    @Override
    public String getName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the interceptor's Timestamp object itself after the cast; this method does not copy
     * it.
     */
    @Override
    public Timestamp getModificationTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, getModificationTimeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the dedup volume, device, mount point and warning-percentage accessors, this getter
     * and setDedupEnabled are resolved on BackupDestination, not FileSystemBackupDestination.
     */
    @Override
    public boolean isDedupEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isDedupEnabledMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The four space totals are boxed Long getters, so an unknown value can come back as null, as
     * the stub does. A caller that unboxes for arithmetic, for example available minus used, must
     * handle null first or get NullPointerException.
     */
    @Override
    public Long getTotalAvailableSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getTotalAvailableSpaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long getTotalUsedSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getTotalUsedSpaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long getTotalDedupUsedSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getTotalDedupUsedSpaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long getTotalDedupAvailableSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getTotalDedupAvailableSpaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on BackupDestination; the primitive return means a null from the interceptor fails
     * on unboxing, while the missing-interceptor case yields false.
     */
    @Override
    public boolean isVisibleForAllVms() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isVisibleForAllVmsMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isTrustAllCerts() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isTrustAllCertsMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The proxy's inherited nodeConfigs collection is never consulted; the caller receives the
     * interceptor's Set through an unchecked cast to Set<NodeConfig>.
     */
    @Override
    public Set<NodeConfig> getNodeConfigs() {
        try {
            return (Set<NodeConfig>) InterceptorDispatcher.intercept(this, getNodeConfigsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern for projects: whichever Set the interceptor returns is cast, unchecked, to
     * Set<Project>, and null arrives as null.
     */
    @Override
    public Set<Project> getProjects() {
        try {
            return (Set<Project>) InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the interceptor's set of BackupLocation links. The field hook for the same
     * collection is forwarded separately with its own Method handle.
     */
    @Override
    public Set<BackupLocation> getBackupDestinationBackups() {
        try {
            return (Set<BackupLocation>) InterceptorDispatcher.intercept(this, getBackupDestinationBackupsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The rule links are fetched through the interceptor; isAssignedToPolicyRules is forwarded
     * independently, so the two answers agree only if the interceptor makes them agree.
     */
    @Override
    public Set<RuleBackupDestination> getRuleBackupDestinations() {
        try {
            return (Set<RuleBackupDestination>) InterceptorDispatcher.intercept(this, getRuleBackupDestinationsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The type is not derived from the proxy's class: getType is forwarded like any other getter,
     * so without an interceptor it returns null rather than a BackupDestinationType constant.
     */
    @Override
    public BackupDestinationType getType() {
        try {
            return (BackupDestinationType) InterceptorDispatcher.intercept(this, getTypeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The pre-access argument list passes through an unchecked cast; its element types are checked
     * only when the caller reads elements.
     */
    @Override
    public List<String> getPreAccessCmdArgs() {
        try {
            return (List<String>) InterceptorDispatcher.intercept(this, getPreAccessCmdArgsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public List<String> getPostAccessCmdArgs() {
        try {
            return (List<String>) InterceptorDispatcher.intercept(this, getPostAccessCmdArgsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The pre- and post-access enable flags are separate handles resolved on BackupDestination;
     * each falls back to false when no interceptor is set.
     */
    @Override
    public boolean isPreAccessCmdExecEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isPreAccessCmdExecEnabledMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isPostAccessCmdExecEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isPostAccessCmdExecEnabledMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Timeouts are boxed Long values, so a missing timeout can come back as null; the stub for the
     * uninstalled case is null as well.
     */
    @Override
    public Long getPreAccessCmdExecTimeout() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getPreAccessCmdExecTimeoutMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long getPostAccessCmdExecTimeout() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getPostAccessCmdExecTimeoutMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The init-info set comes from the interceptor under an unchecked cast. purgeInitInfos is
     * forwarded separately, so calling it does not alter the reference returned here unless the
     * interceptor links them.
     */
    @Override
    public Set<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
        try {
            return (Set<NodeBackupDestinationInitInfo>) InterceptorDispatcher.intercept(this, getBackupDestinationInitInfosMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded primitive flag; false by stub, and NullPointerException on unboxing if the
     * interceptor answers null.
     */
    @Override
    public boolean isInitRequired() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isInitRequiredMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on BackupDestination; the encryption flag comes only from the interceptor.
     */
    @Override
    public boolean isEncryptionEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isEncryptionEnabledMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The warnings list is returned through an unchecked List<String> cast. This is separate from
     * getConfigurationWarning, which is resolved on Configurable.
     */
    @Override
    public List<String> getWarnings() {
        try {
            return (List<String>) InterceptorDispatcher.intercept(this, getWarningsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reports false by stub, so a proxy without an interceptor never claims to be the default
     * destination.
     */
    @Override
    public boolean isDefaultBackupDestination() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isDefaultBackupDestinationMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The description comes from the interceptor and may be null; no fallback text is substituted.
     */
    @Override
    public String getDescription() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * State is forwarded as a BackupDestinationState reference; without an interceptor it is null,
     * not any particular enum constant.
     */
    @Override
    public BackupDestinationState getState() {
        try {
            return (BackupDestinationState) InterceptorDispatcher.intercept(this, getStateMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The new name is forwarded; the name held in the proxy's inherited fields is not updated by
     * this call.
     */
    @Override
    public void setName(final String name) {
        try {
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{ name}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Timestamp reference is passed as given, possibly null, and the dispatcher's result is
     * ignored.
     */
    @Override
    public void setModificationTime(final Timestamp modificationTime) {
        try {
            InterceptorDispatcher.intercept(this, setModificationTimeMethod, new Object[]{ modificationTime}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The primitive flag is autoboxed when the array is built, so true becomes Boolean.TRUE. The
     * interceptor therefore always receives a non-null Boolean here, unlike the Long-typed
     * setters.
     */
    @Override
    public void setDedupEnabled(final boolean dedupEnabled) {
        try {
            InterceptorDispatcher.intercept(this, setDedupEnabledMethod, new Object[]{ dedupEnabled}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Long parameter is forwarded without unboxing, so null is an accepted value to pass on;
     * the same holds for the used and dedup totals below.
     */
    @Override
    public void setTotalAvailableSpace(final Long totalAvailableSpace) {
        try {
            InterceptorDispatcher.intercept(this, setTotalAvailableSpaceMethod, new Object[]{ totalAvailableSpace}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setTotalUsedSpace(final Long totalUsedSpace) {
        try {
            InterceptorDispatcher.intercept(this, setTotalUsedSpaceMethod, new Object[]{ totalUsedSpace}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setTotalDedupUsedSpace(final Long totalDedupUsedSpace) {
        try {
            InterceptorDispatcher.intercept(this, setTotalDedupUsedSpaceMethod, new Object[]{ totalDedupUsedSpace}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setTotalDedupAvailableSpace(final Long totalDedupAvailableSpace) {
        try {
            InterceptorDispatcher.intercept(this, setTotalDedupAvailableSpaceMethod, new Object[]{ totalDedupAvailableSpace}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The boolean is boxed into the argument array; the proxy's inherited visibility field is left
     * untouched.
     */
    @Override
    public void setVisibleForAllVms(final boolean visibleForAllVms) {
        try {
            InterceptorDispatcher.intercept(this, setVisibleForAllVmsMethod, new Object[]{ visibleForAllVms}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded unchanged; this method does not itself apply the certificate-trust flag to
     * anything.
     */
    @Override
    public void setTrustAllCerts(final boolean trustAllCerts) {
        try {
            InterceptorDispatcher.intercept(this, setTrustAllCertsMethod, new Object[]{ trustAllCerts}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The project set goes by reference into the argument array, and the interceptor decides
     * whether it replaces anything.
     */
    @Override
    public void setProjects(final Set<Project> projects) {
        try {
            InterceptorDispatcher.intercept(this, setProjectsMethod, new Object[]{ projects}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setBackupDestinationBackups(final Set<BackupLocation> backupDestinationBackups) {
        try {
            InterceptorDispatcher.intercept(this, setBackupDestinationBackupsMethod, new Object[]{ backupDestinationBackups}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setRuleBackupDestinations(final Set<RuleBackupDestination> ruleBackupDestinations) {
        try {
            InterceptorDispatcher.intercept(this, setRuleBackupDestinationsMethod, new Object[]{ ruleBackupDestinations}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Setting the type is forwarded, so the proxy's inherited type field keeps whatever the
     * constructor left in it.
     */
    @Override
    public void setType(final BackupDestinationType type) {
        try {
            InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{ type}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The argument list goes by reference, so later edits by the caller to the same list object
     * are visible to whoever keeps it.
     */
    @Override
    public void setPreAccessCmdArgs(final List<String> preAccessCmdArgs) {
        try {
            InterceptorDispatcher.intercept(this, setPreAccessCmdArgsMethod, new Object[]{ preAccessCmdArgs}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setPostAccessCmdArgs(final List<String> postAccessCmdArgs) {
        try {
            InterceptorDispatcher.intercept(this, setPostAccessCmdArgsMethod, new Object[]{ postAccessCmdArgs}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setPreAccessCmdExecEnabled(final boolean preAccessCmdExecEnabled) {
        try {
            InterceptorDispatcher.intercept(this, setPreAccessCmdExecEnabledMethod, new Object[]{ preAccessCmdExecEnabled}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setPostAccessCmdExecEnabled(final boolean postAccessCmdExecEnabled) {
        try {
            InterceptorDispatcher.intercept(this, setPostAccessCmdExecEnabledMethod, new Object[]{ postAccessCmdExecEnabled}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Accepts a null timeout and forwards it as null; no range check happens here.
     */
    @Override
    public void setPreAccessCmdExecTimeout(final Long preAccessCmdExecTimeout) {
        try {
            InterceptorDispatcher.intercept(this, setPreAccessCmdExecTimeoutMethod, new Object[]{ preAccessCmdExecTimeout}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setPostAccessCmdExecTimeout(final Long postAccessCmdExecTimeout) {
        try {
            InterceptorDispatcher.intercept(this, setPostAccessCmdExecTimeoutMethod, new Object[]{ postAccessCmdExecTimeout}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The init-info set is forwarded by reference with the BackupDestination setter handle.
     */
    @Override
    public void setBackupDestinationInitInfos(final Set<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
        try {
            InterceptorDispatcher.intercept(this, setBackupDestinationInitInfosMethod, new Object[]{ backupDestinationInitInfos}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The flag is boxed to Boolean; without an interceptor the call is a no-op and isInitRequired
     * keeps returning false.
     */
    @Override
    public void setInitRequired(final boolean initRequired) {
        try {
            InterceptorDispatcher.intercept(this, setInitRequiredMethod, new Object[]{ initRequired}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setEncryptionEnabled(final boolean encryptionEnabled) {
        try {
            InterceptorDispatcher.intercept(this, setEncryptionEnabledMethod, new Object[]{ encryptionEnabled}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the warnings only through the interceptor; a null list is forwarded as null.
     */
    @Override
    public void setWarnings(final List<String> warnings) {
        try {
            InterceptorDispatcher.intercept(this, setWarningsMethod, new Object[]{ warnings}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded; this method does not clear the default flag on any other destination.
     */
    @Override
    public void setDefaultBackupDestination(final boolean defaultBackupDestination) {
        try {
            InterceptorDispatcher.intercept(this, setDefaultBackupDestinationMethod, new Object[]{ defaultBackupDestination}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setDescription(final String description) {
        try {
            InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{ description}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The state reference is forwarded unchanged; the proxy's own inherited state field is not
     * written.
     */
    @Override
    public void setState(final BackupDestinationState state) {
        try {
            InterceptorDispatcher.intercept(this, setStateMethod, new Object[]{ state}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Field-level read hooks are forwarded as well, so code that goes through this hook instead of
     * getGuid still reaches the interceptor. The handle is resolved on BackupDestination, while
     * getGuid uses AbstractEntity.
     */
    @Override
    public String $$_hibernate_read_guid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readGuidMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes the guid through the interceptor with the write hook's Method. This hook is distinct
     * from setGuid, so an interceptor can tell a raw field write from a setter call.
     */
    @Override
    public void $$_hibernate_write_guid(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The ver hook returns a boxed Long with a null stub, matching getVer, but it carries the
     * BackupDestination handle.
     */
    @Override
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readVerMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_name() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readNameMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_name(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Timestamp from the read hook is cast and returned without any copy being made here.
     */
    @Override
    public Timestamp $$_hibernate_read_modificationTime() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(this, readModificationTimeMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_modificationTime(Timestamp value) {
        try {
            InterceptorDispatcher.intercept(this, writeModificationTimeMethod, new Object[]{ value }, (Object) null,
                    $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A primitive read hook: the boxed false stub unboxes to false, while a null from an installed
     * interceptor would throw on the (boolean) cast.
     */
    @Override
    public boolean $$_hibernate_read_dedupEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readDedupEnabledMethod,
                    new Object[] {}, false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The written flag is boxed when the array is built, and the result is discarded.
     */
    @Override
    public void $$_hibernate_write_dedupEnabled(boolean value) {
        try {
            InterceptorDispatcher.intercept( this, writeDedupEnabledMethod,
                    new Object[] { value}, (Object)null,
                    $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Long read hooks for the space totals all use a null stub, so without an interceptor they
     * report unknown rather than 0.
     */
    @Override
    public Long $$_hibernate_read_totalAvailableSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readTotalAvailableSpaceMethod, new Object[]{  },
                    null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_totalAvailableSpace(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writeTotalAvailableSpaceMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long $$_hibernate_read_totalUsedSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readTotalUsedSpaceMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_totalUsedSpace(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writeTotalUsedSpaceMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long $$_hibernate_read_totalDedupUsedSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readTotalDedupUsedSpaceMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_totalDedupUsedSpace(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writeTotalDedupUsedSpaceMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long $$_hibernate_read_totalDedupAvailableSpace() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readTotalDedupAvailableSpaceMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_totalDedupAvailableSpace(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writeTotalDedupAvailableSpaceMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_visibleForAllVms() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readVisibleForAllVmsMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_visibleForAllVms(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeVisibleForAllVmsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_trustAllCerts() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readTrustAllCertsMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_trustAllCerts(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeTrustAllCertsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The collection hooks use raw Set and List types, so the value is passed and returned with no
     * generic checks at all; element types are checked only where a caller casts them.
     */
    @Override
    public Set $$_hibernate_read_nodeConfigs() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readNodeConfigsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The raw Set is forwarded by reference. The collection dirty-tracking methods further down
     * are not involved, because they delegate to super and do not see this call.
     */
    @Override
    public void $$_hibernate_write_nodeConfigs(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writeNodeConfigsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Set $$_hibernate_read_projects() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readProjectsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_projects(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writeProjectsMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Set $$_hibernate_read_backupDestinationBackups() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readBackupDestinationBackupsMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_backupDestinationBackups(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writeBackupDestinationBackupsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Set $$_hibernate_read_ruleBackupDestinations() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readRuleBackupDestinationsMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_ruleBackupDestinations(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writeRuleBackupDestinationsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The type read hook returns the enum reference from the interceptor, or null by stub.
     */
    @Override
    public BackupDestinationType $$_hibernate_read_type() {
        try {
            return (BackupDestinationType) InterceptorDispatcher.intercept(this, readTypeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_type(BackupDestinationType value) {
        try {
            InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Raw List read hook for the pre-access arguments; the getter and the hook are separate
     * handles, so the interceptor receives different Method objects for the two paths.
     */
    @Override
    public List $$_hibernate_read_preAccessCmdArgs() {
        try {
            return (List) InterceptorDispatcher.intercept(this, readPreAccessCmdArgsMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_preAccessCmdArgs(List value) {
        try {
            InterceptorDispatcher.intercept(this, writePreAccessCmdArgsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public List $$_hibernate_read_postAccessCmdArgs() {
        try {
            return (List) InterceptorDispatcher.intercept(this, readPostAccessCmdArgsMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_postAccessCmdArgs(List value) {
        try {
            InterceptorDispatcher.intercept(this, writePostAccessCmdArgsMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_preAccessCmdExecEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readPreAccessCmdExecEnabledMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_preAccessCmdExecEnabled(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writePreAccessCmdExecEnabledMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_postAccessCmdExecEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readPostAccessCmdExecEnabledMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_postAccessCmdExecEnabled(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writePostAccessCmdExecEnabledMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The timeout read hooks return boxed Long values and do no unboxing, so null is a possible
     * result.
     */
    @Override
    public Long $$_hibernate_read_preAccessCmdExecTimeout() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readPreAccessCmdExecTimeoutMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_preAccessCmdExecTimeout(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writePreAccessCmdExecTimeoutMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Long $$_hibernate_read_postAccessCmdExecTimeout() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, readPostAccessCmdExecTimeoutMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_postAccessCmdExecTimeout(Long value) {
        try {
            InterceptorDispatcher.intercept(this, writePostAccessCmdExecTimeoutMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Set $$_hibernate_read_backupDestinationInitInfos() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readBackupDestinationInitInfosMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_backupDestinationInitInfos(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writeBackupDestinationInitInfosMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Primitive flag hook with a false stub, so a proxy without an interceptor reads initRequired
     * as false.
     */
    @Override
    public boolean $$_hibernate_read_initRequired() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readInitRequiredMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_initRequired(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeInitRequiredMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_encryptionEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readEncryptionEnabledMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_encryptionEnabled(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeEncryptionEnabledMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public List $$_hibernate_read_warnings() {
        try {
            return (List) InterceptorDispatcher.intercept(this, readWarningsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_warnings(List value) {
        try {
            InterceptorDispatcher.intercept(this, writeWarningsMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean $$_hibernate_read_defaultBackupDestination() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readDefaultBackupDestinationMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_defaultBackupDestination(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeDefaultBackupDestinationMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_description() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_description(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the state enum reference from the interceptor through the BackupDestination read
     * hook handle.
     */
    @Override
    public BackupDestinationState $$_hibernate_read_state() {
        try {
            return (BackupDestinationState) InterceptorDispatcher.intercept(this, readStateMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_state(BackupDestinationState value) {
        try {
            InterceptorDispatcher.intercept(this, writeStateMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on FileSystemBackupDestination; the unchecked Set<String> cast leaves element
     * checks to the caller.
     */
    @Override
    public Set<String> getPaths() {
        try {
            return (Set<String>) InterceptorDispatcher.intercept(this, getPathsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The path set goes by reference to the interceptor; containsPaths is forwarded separately and
     * is not recomputed here.
     */
    @Override
    public void setPaths(Set<String> paths) {
        try {
            InterceptorDispatcher.intercept(this, setPathsMethod, new Object[]{ paths}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the dedup volume name from the interceptor, cast to String, null by stub.
     */
    @Override
    public String getDedupVolume() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDedupVolumeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The parameter name vdoName is kept as written; the value is forwarded under
     * setDedupVolumeMethod, resolved on FileSystemBackupDestination.
     */
    @Override
    public void setDedupVolume(String vdoName) {
        try {
            InterceptorDispatcher.intercept(this, setDedupVolumeMethod, new Object[]{ vdoName}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The dedup device string is forwarded unchanged; no path validation happens in this method.
     */
    @Override
    public String getDedupDevice() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDedupDeviceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setDedupDevice(String dedupDevice) {
        try {
            InterceptorDispatcher.intercept(this, setDedupDeviceMethod, new Object[]{ dedupDevice}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The stub must be 0L, not 0: the (long) cast on an Object unboxes only a Long, so a boxed
     * Integer 0 would throw ClassCastException here. Without an interceptor the percentage reads
     * as 0.
     */
    @Override
    public long getDedupWarningUsedSpacePercentage() {
        try {
            return (long) InterceptorDispatcher.intercept(this, getDedupWarningUsedSpacePercentageMethod, new Object[]{  }, 0L,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The long percentage is autoboxed to Long, for example 80 becomes Long.valueOf(80); no range
     * check limits it to 0 through 100 here.
     */
    @Override
    public void setDedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage) {
        try {
            InterceptorDispatcher.intercept(this, setDedupWarningUsedSpacePercentageMethod, new Object[]{ dedupWarningUsedSpacePercentage}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The mount point string comes from the interceptor, null when none is installed.
     */
    @Override
    public String getDedupMountPoint() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDedupMountPointMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setDedupMountPoint(String dedupMountPoint) {
        try {
            InterceptorDispatcher.intercept(this, setDedupMountPointMethod, new Object[]{ dedupMountPoint}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resolved on FileSystemBackupDestination, unlike isDedupEnabled; the stub is false.
     */
    @Override
    public boolean isRandomAccessEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isRandomAccessEnabledMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setRandomAccessEnabled(boolean randomAccessEnabled) {
        try {
            InterceptorDispatcher.intercept(this, setRandomAccessEnabledMethod, new Object[]{ randomAccessEnabled}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An int getter, so the stub is 0, which boxes to Integer and matches the (int) cast. A Long
     * result from the interceptor would fail the cast with ClassCastException.
     */
    @Override
    public int getSpaceThreshold() {
        try {
            return (int) InterceptorDispatcher.intercept(this, getSpaceThresholdMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The int threshold is boxed to Integer. The matching lookup in the static block must name
     * int.class, not Integer.class, or getMethod would not find the setter.
     */
    @Override
    public void setSpaceThreshold(int spaceThreshold) {
        try {
            InterceptorDispatcher.intercept(this, setSpaceThresholdMethod, new Object[]{ spaceThreshold}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Whether random access is supported is answered by the interceptor using the
     * FileSystemBackupDestination handle; isRandomAccessEnabled is a separate forwarded call.
     */
    @Override
    public boolean isRandomAccessSupported() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, isRandomAccessSupportedMethod, new Object[]{  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Not forwarded: the collection dirty state is read from the proxy object's own inherited
     * tracking, never from the interceptor or its target.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Fills the given tracker from the proxy's own inherited collection tracking.
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames( tracker );
    }

    /**
     * Clears only the proxy object's own collection dirty names; a target entity behind the
     * interceptor is not touched.
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Delegates to the inherited implementation with the given lazy-loading interceptor; the
     * proxy's ProxyConfiguration interceptor plays no part.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields( interceptor );
    }

    /**
     * Paths read hook, resolved on FileSystemBackupDestination; the raw Set comes back as the
     * interceptor returns it.
     */
    @Override
    public Set $$_hibernate_read_paths() {
        try {
            return (Set) InterceptorDispatcher.intercept(this, readPathsMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards the raw Set for the paths hook.
     */
    @Override
    public void $$_hibernate_write_paths(Set value) {
        try {
            InterceptorDispatcher.intercept(this, writePathsMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The dedupVolume read hook pairs with getDedupVolume but uses its own handle.
     */
    @Override
    public String $$_hibernate_read_dedupVolume() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readDedupVolumeMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The written volume string is forwarded; the proxy's inherited field is not written here.
     */
    @Override
    public void $$_hibernate_write_dedupVolume(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeDedupVolumeMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The dedupDevice read hook, with a null stub.
     */
    @Override
    public String $$_hibernate_read_dedupDevice() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readDedupDeviceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards the device string through the write hook handle.
     */
    @Override
    public void $$_hibernate_write_dedupDevice(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeDedupDeviceMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Read hook for the mount point, resolved on FileSystemBackupDestination.
     */
    @Override
    public String $$_hibernate_read_dedupMountPoint() {
        try {
            return (String) InterceptorDispatcher.intercept(this, readDedupMountPointMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_dedupMountPoint(String value) {
        try {
            InterceptorDispatcher.intercept(this, writeDedupMountPointMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Like the getter, the stub is 0L so the (long) unboxing cast finds a Long.
     */
    @Override
    public long $$_hibernate_read_dedupWarningUsedSpacePercentage() {
        try {
            return (long) InterceptorDispatcher.intercept(this, readDedupWarningUsedSpacePercentageMethod, new Object[]{  }, 0L,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The long value is boxed to Long in the argument array before forwarding.
     */
    @Override
    public void $$_hibernate_write_dedupWarningUsedSpacePercentage(long value) {
        try {
            InterceptorDispatcher.intercept(this, writeDedupWarningUsedSpacePercentageMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Primitive flag hook; false by stub.
     */
    @Override
    public boolean $$_hibernate_read_randomAccessEnabled() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, readRandomAccessEnabledMethod, new Object[]{  }, false,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The boolean is boxed to Boolean before forwarding.
     */
    @Override
    public void $$_hibernate_write_randomAccessEnabled(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, writeRandomAccessEnabledMethod, new Object[]{ value}, (Object)null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Int hook with a 0 stub that boxes to Integer for the (int) cast.
     */
    @Override
    public int $$_hibernate_read_spaceThreshold() {
        try {
            return (int) InterceptorDispatcher.intercept(this, readSpaceThresholdMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The int value is boxed to Integer; whether it is stored anywhere depends on the interceptor.
     */
    @Override
    public void $$_hibernate_write_spaceThreshold(int value) {
        try {
            InterceptorDispatcher.intercept(this, writeSpaceThresholdMethod, new Object[]{ value}, (Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Not forwarded: returns what the inherited implementation gives for the proxy object, not the
     * entity behind the interceptor.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * The entity entry is read from the proxy object's own inherited slot.
     */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Stores the entry in the proxy's own inherited slot, without involving the interceptor.
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry( entityEntry );
    }

    /**
     * The previous and next managed-entity links live in the proxy's inherited state, so chaining
     * the proxy in a list of managed entities does not load anything.
     */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity( previous );
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity( next );
    }

    /**
     * Whether tracking is used is the proxy object's own inherited flag.
     */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker( useTracker );
    }

    /**
     * The instance id is kept in the proxy's inherited state and read without forwarding.
     */
    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId( instanceId );
    }

    /**
     * Sets entry, links and instance id together on the proxy's own state and returns what the
     * inherited implementation returns.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry newEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo( newEntry, previous, next, instanceId );
    }

    /**
     * Returns the inherited PersistentAttributeInterceptor, which is not $$_hibernate_interceptor;
     * the two handlers are managed independently.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    /**
     * Replaces only the inherited attribute interceptor; forwarded calls keep using
     * $$_hibernate_interceptor.
     */
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor( interceptor );
    }

    /**
     * Records the change on the proxy's own inherited dirty tracking; the interceptor is not told.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange( attributeName );
    }

    /**
     * The dirty names returned are those tracked on the proxy object, so writes made through
     * forwarded setters appear here only if the inherited tracking records them.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking( suspend );
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Java serialization calls a writeReplace method when one is defined, so serializing the proxy
     * asks the interceptor which object to write in its place. Without an interceptor the null
     * stub is returned.
     */
    @Override
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The lazy initializer is obtained through the dispatcher with the HibernateProxy handle and
     * cast to LazyInitializer; a result of another type fails with ClassCastException.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{  }, null,
                    $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A plain assignment with no null check. Passing null puts the proxy back into stub mode, and
     * the next forwarded call sees the new value because the field is read at each call.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // object is thrown as is. At call sites T is inferred as RuntimeException, which lets
        // checked exceptions escape methods that do not declare them.
        throw (T) throwable;
    }

    static {
        // The lookups run once when the class is initialized. Every handle must be set before any
        // instance can forward a call.
        try {
            // getMethod finds public methods, including inherited ones, and the parameter types
            // must match exactly, so boolean.class and Boolean.class name different methods.
            writeDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupVolume", String.class);

            writePostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecEnabled", boolean.class);

            purgeInitInfosMethod = BackupDestination.class.getMethod("purgeInitInfos");

            setPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPreAccessCmdExecTimeout", Long.class);

            setDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("setDedupDevice", String.class);

            readVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_read_visibleForAllVms");

            readDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_read_description");

            isTrustAllCertsMethod = BackupDestination.class.getMethod("isTrustAllCerts");

            setDescriptionMethod = BackupDestination.class.getMethod("setDescription", String.class);

            writeEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_encryptionEnabled", boolean.class);

            getNameMethod = BackupDestination.class.getMethod("getName");

            readProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_read_projects");

            readPathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_paths");

            readDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_read_defaultBackupDestination");

            writeModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_write_modificationTime", Timestamp.class);

            setDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("setDedupVolume", String.class);

            readNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_read_nodeConfigs");

            getBackupDestinationBackupsMethod = BackupDestination.class.getMethod("getBackupDestinationBackups");

            readDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupDevice");

            // Looked up on the HibernateProxy interface, so this lookup does not depend on the
            // entity classes.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");

            getWarningsMethod = BackupDestination.class.getMethod("getWarnings");

            writeDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupWarningUsedSpacePercentage", long.class);

            writeProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_write_projects", Set.class);

            getPostAccessCmdArgsMethod = BackupDestination.class.getMethod("getPostAccessCmdArgs");

            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");

            readTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_read_trustAllCerts");

            getDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("getDedupMountPoint");

            getModificationTimeMethod = BackupDestination.class.getMethod("getModificationTime");

            setProjectsMethod = BackupDestination.class.getMethod("setProjects", Set.class);

            writeSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_spaceThreshold", int.class);

            writeDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupDevice", String.class);

            writePreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecEnabled", boolean.class);

            writeWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_write_warnings", List.class);

            setTypeMethod = BackupDestination.class.getMethod("setType", BackupDestinationType.class);

            writeStateMethod = BackupDestination.class.getMethod("$$_hibernate_write_state", BackupDestinationState.class);

            validateIfFreeSpaceIsAvailableMethod = BackupDestination.class.getMethod("validateIfFreeSpaceIsAvailable");

            getStateMethod = BackupDestination.class.getMethod("getState");

            setVisibleForAllVmsMethod = BackupDestination.class.getMethod("setVisibleForAllVms", boolean.class);

            isVisibleForAllVmsMethod = BackupDestination.class.getMethod("isVisibleForAllVms");

            getBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("getBackupDestinationInitInfos");

            setPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPostAccessCmdExecTimeout", Long.class);

            writeGuidMethod = BackupDestination.class.getMethod("$$_hibernate_write_guid", String.class);

            containsNodeConfigMethod = BackupDestination.class.getMethod("containsNodeConfig", NodeConfig.class);

            getProjectsMethod = BackupDestination.class.getMethod("getProjects");

            isRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessEnabled");

            getDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("getDedupDevice");

            getSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("getSpaceThreshold");

            writeTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupAvailableSpace", Long.class);

            readPreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdArgs");

            writeBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationBackups", Set.class);

            setTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("setTotalDedupUsedSpace", Long.class);

            isPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPreAccessCmdExecEnabled");

            getBackupsMethod = BackupDestination.class.getMethod("getBackups");

            writePreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdArgs", List.class);

            readDedupEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_dedupEnabled");

            setSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("setSpaceThreshold", int.class);

            // The guid getter handle comes from AbstractEntity, while readGuidMethod is resolved
            // on BackupDestination.
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");

            readPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecEnabled");

            getAuditEntityNameMethod = BackupDestination.class.getMethod("getAuditEntityName");

            readPostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdArgs");

            isTapePoolMethod = BackupDestination.class.getMethod("isTapePool");

            setDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("setDedupMountPoint", String.class);

            setModificationTimeMethod = BackupDestination.class.getMethod("setModificationTime", Timestamp.class);

            getVerMethod = AbstractEntity.class.getMethod("getVer");

            isDedupEnabledMethod = BackupDestination.class.getMethod("isDedupEnabled");

            setTotalAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalAvailableSpace", Long.class);

            // readVerMethod is resolved on BackupDestination, while getVerMethod uses
            // AbstractEntity; each handle stays tied to the class it was looked up on.
            readVerMethod = BackupDestination.class.getMethod("$$_hibernate_read_ver");

            readPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecTimeout");

            setWarningsMethod = BackupDestination.class.getMethod("setWarnings", List.class);

            getTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalDedupAvailableSpace");

            readRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_randomAccessEnabled");

            // The only lookup that uses getDeclaredMethod: clone is protected on Object, and
            // getMethod returns public members only, so it would throw NoSuchMethodException here.
            cloneMethod = Object.class.getDeclaredMethod("clone");

            readTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupAvailableSpace");

            isAssignedToPolicyRulesMethod = BackupDestination.class.getMethod("isAssignedToPolicyRules");

            readStateMethod = BackupDestination.class.getMethod("$$_hibernate_read_state");

            writePostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecTimeout", Long.class);

            // The configuration checks are resolved on Configurable rather than on
            // BackupDestination.
            isConfigurationValidMethod = Configurable.class.getMethod("isConfigurationValid");

            isDefaultBackupDestinationMethod = BackupDestination.class.getMethod("isDefaultBackupDestination");

            readDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupMountPoint");

            readDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupWarningUsedSpacePercentage");

            setTrustAllCertsMethod = BackupDestination.class.getMethod("setTrustAllCerts", boolean.class);

            readWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_read_warnings");

            readEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_encryptionEnabled");

            setPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPostAccessCmdExecEnabled", boolean.class);

            writeDedupEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_dedupEnabled", boolean.class);

            readBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationBackups");

            writeDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_write_description", String.class);

            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");

            isSyntheticMethod = BackupDestination.class.getMethod("isSynthetic");

            setBackupDestinationBackupsMethod = BackupDestination.class.getMethod("setBackupDestinationBackups", Set.class);

            setInitRequiredMethod = BackupDestination.class.getMethod("setInitRequired", boolean.class);

            readGuidMethod = BackupDestination.class.getMethod("$$_hibernate_read_guid");

            setNodeConfigsMethod = BackupDestination.class.getMethod("setNodeConfigs", Set.class);

            getTotalUsedSpaceMethod = BackupDestination.class.getMethod("getTotalUsedSpace");

            setRuleBackupDestinationsMethod = BackupDestination.class.getMethod("setRuleBackupDestinations", Set.class);

            getPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPostAccessCmdExecTimeout");

            setTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalDedupAvailableSpace", Long.class);

            writeTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_write_trustAllCerts", boolean.class);

            writeNameMethod = BackupDestination.class.getMethod("$$_hibernate_write_name", String.class);

            setDedupEnabledMethod = BackupDestination.class.getMethod("setDedupEnabled", boolean.class);

            writeNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_write_nodeConfigs", Set.class);

            writeRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_randomAccessEnabled", boolean.class);

            writeDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupMountPoint", String.class);

            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);

            setTotalUsedSpaceMethod = BackupDestination.class.getMethod("setTotalUsedSpace", Long.class);

            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);

            toStringMethod = BackupDestination.class.getMethod("toString");

            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");

            setPostAccessCmdArgsMethod = BackupDestination.class.getMethod("setPostAccessCmdArgs", List.class);

            setDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("setDedupWarningUsedSpacePercentage", long.class);

            writeVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_write_visibleForAllVms", boolean.class);

            getPathsMethod = FileSystemBackupDestination.class.getMethod("getPaths");

            readTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalAvailableSpace");

            writeTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalAvailableSpace", Long.class);

            setNameMethod = BackupDestination.class.getMethod("setName", String.class);

            readPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecTimeout");

            setEncryptionEnabledMethod = BackupDestination.class.getMethod("setEncryptionEnabled", boolean.class);

            readModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_read_modificationTime");

            readTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalUsedSpace");

            setDefaultBackupDestinationMethod = BackupDestination.class.getMethod("setDefaultBackupDestination", boolean.class);

            setPreAccessCmdArgsMethod = BackupDestination.class.getMethod("setPreAccessCmdArgs", List.class);

            readTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupUsedSpace");

            setPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPreAccessCmdExecEnabled", boolean.class);

            readPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecEnabled");

            isEncryptionEnabledMethod = BackupDestination.class.getMethod("isEncryptionEnabled");

            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);

            writePathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_paths", Set.class);

            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);

            setStateMethod = BackupDestination.class.getMethod("setState", BackupDestinationState.class);

            setBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("setBackupDestinationInitInfos", Set.class);

            readInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_read_initRequired");

            getRuleBackupDestinationsMethod = BackupDestination.class.getMethod("getRuleBackupDestinations");

            getPreAccessCmdArgsMethod = BackupDestination.class.getMethod("getPreAccessCmdArgs");

            setPathsMethod = FileSystemBackupDestination.class.getMethod("setPaths", Set.class);

            getNameGuidAndTypeMethod = BackupDestination.class.getMethod("getNameGuidAndType");

            readTypeMethod = BackupDestination.class.getMethod("$$_hibernate_read_type");

            writePostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdArgs", List.class);

            isInitRequiredMethod = BackupDestination.class.getMethod("isInitRequired");

            readRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_read_ruleBackupDestinations");

            writeRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_write_ruleBackupDestinations", Set.class);

            isPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPostAccessCmdExecEnabled");

            getNodeConfigsMethod = BackupDestination.class.getMethod("getNodeConfigs");

            // The second Configurable lookup, paired with isConfigurationValidMethod.
            getConfigurationWarningMethod = Configurable.class.getMethod("getConfigurationWarning");

            getTotalAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalAvailableSpace");

            getDescriptionMethod = BackupDestination.class.getMethod("getDescription");

            getTypeMethod = BackupDestination.class.getMethod("getType");

            isRandomAccessSupportedMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessSupported");

            // Filterable is the source here, with the RbacPrivilegeCacheInstance parameter type
            // given exactly.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);

            writeTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalUsedSpace", Long.class);

            readDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupVolume");

            getPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPreAccessCmdExecTimeout");

            readSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_spaceThreshold");

            getDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("getDedupWarningUsedSpacePercentage");

            writeTypeMethod = BackupDestination.class.getMethod("$$_hibernate_write_type", BackupDestinationType.class);

            readBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationInitInfos");

            writePreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecTimeout", Long.class);

            getDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("getDedupVolume");

            writeVerMethod = BackupDestination.class.getMethod("$$_hibernate_write_ver", Long.class);

            writeBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationInitInfos", Set.class);

            getTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("getTotalDedupUsedSpace");

            getNodeConfigGuidsMethod = BackupDestination.class.getMethod("getNodeConfigGuids");

            containsPathsMethod = BackupDestination.class.getMethod("containsPaths");

            writeInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_write_initRequired", boolean.class);

            readNameMethod = BackupDestination.class.getMethod("$$_hibernate_read_name");

            writeTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupUsedSpace", Long.class);

            writeDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_write_defaultBackupDestination", boolean.class);

            setRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("setRandomAccessEnabled", boolean.class);
        } catch (Throwable throwable) {
            // The rethrown exception leaves the static initializer, so the JVM reports it as
            // ExceptionInInitializerError unless it is an Error. The class then stays unusable,
            // and later attempts to use it fail with NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }
}
