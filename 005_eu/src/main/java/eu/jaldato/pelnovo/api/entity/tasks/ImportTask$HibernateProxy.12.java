/*
 * Lazy-loading proxy for ImportTask that subclasses the entity and sends every persistent-field
 * accessor, getStrategy, getTaskTimeout, writeReplace and getHibernateLazyInitializer to
 * Hibernate's ProxyConfiguration.InterceptorDispatcher instead of touching inherited fields. Each
 * forwarding method passes the proxy itself, a static Method naming the member, its arguments
 * boxed in an array, a stub value and the single interceptor field, then casts the result back to
 * the declared type. All of these methods share that one interceptor field, and only
 * $$_hibernate_set_interceptor sets it, so that call must come before any accessor is expected to
 * reach real data. The ManagedEntity and dirty-tracking methods skip the dispatcher and run the
 * inherited code on the proxy's own state.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.tasks.strategy.TaskStrategy;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ImportTask$HibernateProxy
    extends ImportTask
    implements HibernateProxy, ProxyConfiguration
{
    /**
     * The one routing target for every intercepted call. It starts null and changes only through
     * $$_hibernate_set_interceptor. While it is null, the dispatcher calls nothing and returns the
     * stub value it was given, so reads yield null (or 0 for the timeout) and writes are dropped.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static Method handles tell the dispatcher which member is being invoked. Every proxy
     * instance shares them, so one handle per accessor covers all instances.
     */
    private static final Method baseImageWriteMethod;

    @Override
    public void $$_hibernate_write_baseImage(BaseImage image) {
        try {
            // The write goes through the interceptor instead of assigning the inherited field, so
            // the new image reaches whatever object the interceptor forwards to. The stub is null
            // because a void method has no result to fall back on.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, baseImageWriteMethod, new Object[] { image }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            // The catch-all is needed because intercept declares Throwable. rethrow$ passes the
            // original exception up unwrapped, and the throw keyword only lets the compiler see
            // that the method ends here.
            throw rethrow$(throwable);
        }
    }

    /**
     * Handles for the restore-job and policy accessors, paired read and write like every field
     * handle that follows.
     */
    private static final Method restoreJobReadMethod;
    private static final Method restoreJobWriteMethod;
    private static final Method policyWriteMethod;

    @Override
    public RestoreJob $$_hibernate_read_restoreJob() {
        try {
            // Zero-argument reads pass an empty array. The cast fails with ClassCastException if
            // the interceptor answers with anything other than a RestoreJob or null.
            return (RestoreJob)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreJobReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    private static final Method policyReadMethod;
    private static final Method rulesReadMethod;
    private static final Method rulesWriteMethod;
    private static final Method backupLocationReadMethod;
    private static final Method backupLocationWriteMethod;
    private static final Method protectedEntityDisplayNameReadMethod;
    private static final Method protectedEntityDisplayNameWriteMethod;

    @Override
    public void $$_hibernate_write_restoreJob(RestoreJob job) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreJobWriteMethod, new Object[] { job }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    /**
     * The map handles route the disk map unchanged. Its key and value types are checked neither
     * here nor by the raw Map cast.
     */
    private static final Method diskUuidToCbtIdReadMethod;
    private static final Method diskUuidToCbtIdWriteMethod;
    private static final Method uploadFilesReadMethod;
    private static final Method uploadFilesWriteMethod;
    private static final Method taskOptionsReadMethod;
    private static final Method taskOptionsWriteMethod;
    private static final Method osAgentReadMethod;

    @Override
    public Policy $$_hibernate_read_policy() {
        try {
            // Returns whatever the interceptor yields for the policy. With no interceptor set,
            // this is null rather than any value held in the inherited field.
            return (Policy)ProxyConfiguration.InterceptorDispatcher.intercept(this, policyReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    private static final Method osAgentWriteMethod;
    private static final Method parentTaskReadMethod;
    private static final Method parentTaskWriteMethod;
    private static final Method computeZoneReadMethod;

    @Override
    public void $$_hibernate_write_policy(Policy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, policyWriteMethod, new Object[] { policy }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    } private static final Method computeZoneWriteMethod; private static final Method tapeReadMethod; private static final Method tapeWriteMethod; private static final Method tapeDriveReadMethod; private static final Method tapeDriveWriteMethod;
    private static final Method tapeLocationReadMethod;
    private static final Method tapeLocationWriteMethod;
    private static final Method purgeModeReadMethod;
    private static final Method purgeModeWriteMethod;
    /**
     * These two handles cover plain getters rather than field accessors, so getStrategy and
     * getTaskTimeout never run the inherited bodies directly on the proxy.
     */
    private static final Method strategyGetMethod;
    private static final Method taskTimeoutGetMethod;
    /**
     * Handles for the two HibernateProxy-contract calls, which concern the proxy itself rather
     * than entity state.
     */
    private static final Method writeReplaceMethod;
    private static final Method lazyInitializerGetMethod;
    @Override
    public Set $$_hibernate_read_rules() {
        try {
            // The raw Set cast checks only that the result is a Set, not its element type. Wrong
            // elements therefore surface later, where the caller reads them.
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, rulesReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_rules(Set rules) {
        try {
            // The caller's set is handed over as the single argument without being copied here, so
            // later changes by the caller act on the instance the interceptor received.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, rulesWriteMethod, new Object[] { rules }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BackupLocation $$_hibernate_read_backupLocation() {
        try {
            return (BackupLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, backupLocationReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_backupLocation(BackupLocation location) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, backupLocationWriteMethod, new Object[] { location }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_protectedEntityDisplayName() {
        try {
            // A String cast. A null from the interceptor passes through as null, so callers must
            // handle a missing display name.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, protectedEntityDisplayNameReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_protectedEntityDisplayName(String displayName) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, protectedEntityDisplayNameWriteMethod, new Object[] { displayName }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Map $$_hibernate_read_diskUuidToCbtId() {
        try {
            return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, diskUuidToCbtIdReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_diskUuidToCbtId(Map diskUuidToCbtId) {
        try {
            // Like the set writer, the map goes to the interceptor as given, with no copy or
            // validation in this method.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, diskUuidToCbtIdWriteMethod, new Object[] { diskUuidToCbtId }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public UploadFiles $$_hibernate_read_uploadFiles() {
        try {
            return (UploadFiles)ProxyConfiguration.InterceptorDispatcher.intercept(this, uploadFilesReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_uploadFiles(UploadFiles uploadFiles) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, uploadFilesWriteMethod, new Object[] { uploadFiles }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public byte[] $$_hibernate_read_taskOptions() {
        try {
            // The byte array is returned exactly as the interceptor produced it. This method
            // neither copies nor inspects its contents.
            return (byte[])ProxyConfiguration.InterceptorDispatcher.intercept(this, taskOptionsReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_taskOptions(byte[] taskOptions) {
        try {
            // Write of the options array, routed like every other field write. With no interceptor
            // set, the array is discarded.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, taskOptionsWriteMethod, new Object[] { taskOptions }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public OSAgent $$_hibernate_read_osAgent() {
        try {
            return (OSAgent)ProxyConfiguration.InterceptorDispatcher.intercept(this, osAgentReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_osAgent(OSAgent agent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, osAgentWriteMethod, new Object[] { agent }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Task $$_hibernate_read_parentTask() {
        try {
            // The parent is typed as the general Task, so the cast accepts any Task subclass the
            // interceptor returns.
            return (Task)ProxyConfiguration.InterceptorDispatcher.intercept(this, parentTaskReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_parentTask(Task parentTask) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, parentTaskWriteMethod, new Object[] { parentTask }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public HypervisorCluster $$_hibernate_read_computeZone() {
        try {
            // computeZone is exposed as a HypervisorCluster, and this cast is the only check
            // applied to the interceptor's answer.
            return (HypervisorCluster)ProxyConfiguration.InterceptorDispatcher.intercept(this, computeZoneReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_computeZone(HypervisorCluster computeZone) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, computeZoneWriteMethod, new Object[] { computeZone }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Tape $$_hibernate_read_tape() {
        try {
            return (Tape)ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tape(Tape tape) {
        try {
            // The tape, tape drive and tape location writers all follow this shape: one boxed
            // argument, a null stub, and no local state changed.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeWriteMethod, new Object[] { tape }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeDrive $$_hibernate_read_tapeDrive() {
        try {
            return (TapeDrive)ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeDriveReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tapeDrive(TapeDrive tapeDrive) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeDriveWriteMethod, new Object[] { tapeDrive }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeLocation $$_hibernate_read_tapeLocation() {
        try {
            return (TapeLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeLocationReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tapeLocation(TapeLocation tapeLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, tapeLocationWriteMethod, new Object[] { tapeLocation }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public PurgeMode $$_hibernate_read_purgeMode() {
        try {
            // An enum cast. Null stays null, so a missing purge mode reaches callers as null
            // rather than as a default constant.
            return (PurgeMode)ProxyConfiguration.InterceptorDispatcher.intercept(this, purgeModeReadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_purgeMode(PurgeMode purgeMode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, purgeModeWriteMethod, new Object[] { purgeMode }, null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TaskStrategy getStrategy() {
        try {
            // Even this ordinary getter is routed. On a proxy with no interceptor, it returns null
            // instead of whatever the inherited method would compute.
            return (TaskStrategy)ProxyConfiguration.InterceptorDispatcher.intercept(this, strategyGetMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public long getTaskTimeout() {
        try {
            // The stub is 0L rather than null because the Long result is unboxed to long. With a
            // null interceptor, the dispatcher returns that stub, so the method yields 0 instead
            // of throwing NullPointerException. For example, a timeout read before
            // $$_hibernate_set_interceptor gives 0.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, taskTimeoutGetMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // From here on, the ManagedEntity methods call the inherited implementation directly. They
        // read and write this proxy object's own persistence bookkeeping and never go through the
        // interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        // The entry is stored by inherited code on the proxy instance itself, not on any object
        // the interceptor forwards to.
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        // The previous and next setters only pass the link to the inherited code. Keeping the list
        // of managed entities consistent is left to the caller.
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        // The tracker flag is inherited state on this instance, separate from the
        // interceptor-routed field values.
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        // Sets the entry, both links and the instance id in one inherited call, and returns
        // whatever the inherited method returns.
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // This PersistentAttributeInterceptor is a different object from $$_hibernate_interceptor.
        // The inherited code holds this one, while proxy routing uses only the field declared
        // above.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Dirty tracking records the attribute name on the proxy instance, even though the routed
        // writes never change its inherited fields.
        super.$$_hibernate_trackChange(attributeName);
    }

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
        // Clearing and suspending act on the proxy's inherited tracker only. They do not reach the
        // interceptor.
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public Object writeReplace() {
        try {
            // Serialization calls writeReplace, so the object written out is whatever the
            // interceptor returns here. With no interceptor set, that is null.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The result is cast to LazyInitializer, so the interceptor must answer this call with
            // one or a ClassCastException follows.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, lazyInitializerGetMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain assignment with no synchronization or null check. Passing null turns routing off
        // again, and later accessor calls return stub values.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked ones too, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to the type parameter is erased at run time, so it never fails and the original
        // throwable, checked or not, is thrown as it is. The declared RuntimeException result is
        // never produced.
        throw (T)throwable;
    }
}
