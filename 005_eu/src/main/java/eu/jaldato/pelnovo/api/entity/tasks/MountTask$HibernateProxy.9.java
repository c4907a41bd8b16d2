/*
 * Subclasses MountTask so that calls to its persistent-field accessors, getTaskTimeout,
 * getStrategy, writeReplace and getHibernateLazyInitializer are handed, as a Method handle plus an
 * argument array, to a ProxyConfiguration.Interceptor through
 * ProxyConfiguration.InterceptorDispatcher.intercept. The Method handles are resolved once in the
 * static initializer by method$, and each forwarding override passes its own, so the dispatcher
 * always learns the exact signature being invoked. The interceptor lives in a single instance
 * field filled by $$_hibernate_set_interceptor, and every forwarding override reads it at call
 * time, null included, so it should be set before those methods are used. The other overrides skip
 * the dispatcher and run the inherited MountTask code on this same object.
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
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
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

// Hibernate proxy for MountTask: property reads and writes go through the interceptor,
// while the lifecycle hooks are delegated to the entity itself.
public class MountTask$HibernateProxy extends MountTask
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Static final handles, one for each of the 39 forwarding overrides, with 37 resolved on
     * MountTask and 2 on HibernateProxy. They are resolved once when the class loads and are
     * shared by every instance, so no reflection lookup happens on the call path.
     */
    private static final Method cachedValue$1zypnVza$5duu730;
    private static final Method cachedValue$1zypnVza$f8u2fd1;
    private static final Method cachedValue$1zypnVza$fhf33t0;
    private static final Method cachedValue$1zypnVza$dc10mq2;
    private static final Method cachedValue$1zypnVza$h3366l3;
    private static final Method cachedValue$1zypnVza$gcq4rm3;
    private static final Method cachedValue$1zypnVza$avtajj2;
    private static final Method cachedValue$1zypnVza$fo3h2h1;
    private static final Method cachedValue$1zypnVza$o9hiib2;
    private static final Method cachedValue$1zypnVza$vf1uuk2;
    private static final Method cachedValue$1zypnVza$egafca1;
    private static final Method cachedValue$1zypnVza$6ugk5q3;
    private static final Method cachedValue$1zypnVza$6tb3ki3;
    private static final Method cachedValue$1zypnVza$tvu1qq1;
    private static final Method cachedValue$1zypnVza$no13l90;
    private static final Method cachedValue$1zypnVza$mq9boq0;
    private static final Method cachedValue$1zypnVza$d5k18i3;
    private static final Method cachedValue$1zypnVza$h4svif0;
    private static final Method cachedValue$1zypnVza$buc5ln0;
    private static final Method cachedValue$1zypnVza$6jdrut0;
    private static final Method cachedValue$1zypnVza$onvv8v3;
    private static final Method cachedValue$1zypnVza$eljb3d0;
    private static final Method cachedValue$1zypnVza$5aim960;
    private static final Method cachedValue$1zypnVza$usfgms1;
    private static final Method cachedValue$1zypnVza$am114a1;
    private static final Method cachedValue$1zypnVza$gpia792;
    private static final Method cachedValue$1zypnVza$o23rrk2;
    private static final Method cachedValue$1zypnVza$hoac060;
    private static final Method cachedValue$1zypnVza$c99q3i3;
    private static final Method cachedValue$1zypnVza$88l5mo2;
    private static final Method cachedValue$1zypnVza$irshho1;
    private static final Method cachedValue$1zypnVza$lfcfcf2;
    private static final Method cachedValue$1zypnVza$155p2d3;
    private static final Method cachedValue$1zypnVza$eciq952;
    private static final Method cachedValue$1zypnVza$hb9d6a3;
    private static final Method cachedValue$1zypnVza$6pfv182;
    private static final Method cachedValue$1zypnVza$riahdu0;
    private static final Method cachedValue$1zypnVza$8kocs80;
    private static final Method cachedValue$1zypnVza$7enqkj1;

    static {
        // Each lookup gives a name and its exact parameter types. If method$ finds no match it
        // throws from this static initializer, so the class fails to load with
        // ExceptionInInitializerError, and later uses of it fail with NoClassDefFoundError.
        cachedValue$1zypnVza$5duu730 = method$(MountTask.class, "$$_hibernate_write_tape", Tape.class);
        cachedValue$1zypnVza$f8u2fd1 = method$(MountTask.class, "$$_hibernate_read_taskOptions");
        cachedValue$1zypnVza$fhf33t0 = method$(MountTask.class, "$$_hibernate_write_backupLocation", BackupLocation.class);
        // getTaskTimeout is an ordinary getter rather than a $$_hibernate_ accessor, yet it is
        // resolved and intercepted the same way, as is getStrategy below.
        cachedValue$1zypnVza$dc10mq2 = method$(MountTask.class, "getTaskTimeout");
        cachedValue$1zypnVza$h3366l3 = method$(MountTask.class, "$$_hibernate_write_baseImage", BaseImage.class);
        cachedValue$1zypnVza$gcq4rm3 = method$(MountTask.class, "$$_hibernate_read_parentTask");
        cachedValue$1zypnVza$avtajj2 = method$(MountTask.class, "$$_hibernate_read_purgeMode");
        cachedValue$1zypnVza$fo3h2h1 = method$(MountTask.class, "$$_hibernate_write_tapeLocation", TapeLocation.class);
        cachedValue$1zypnVza$o9hiib2 = method$(MountTask.class, "$$_hibernate_read_baseImage");
        cachedValue$1zypnVza$vf1uuk2 = method$(MountTask.class, "$$_hibernate_write_policy", Policy.class);
        cachedValue$1zypnVza$egafca1 = method$(MountTask.class, "$$_hibernate_read_computeZone");
        cachedValue$1zypnVza$6ugk5q3 = method$(MountTask.class, "$$_hibernate_read_tapeLocation");
        cachedValue$1zypnVza$6tb3ki3 = method$(MountTask.class, "$$_hibernate_read_backupLocation");
        cachedValue$1zypnVza$tvu1qq1 = method$(MountTask.class, "$$_hibernate_write_restoreJob", RestoreJob.class);
        cachedValue$1zypnVza$no13l90 = method$(MountTask.class, "$$_hibernate_write_tapeDrive", TapeDrive.class);
        cachedValue$1zypnVza$mq9boq0 = method$(MountTask.class, "$$_hibernate_read_osAgent");
        cachedValue$1zypnVza$d5k18i3 = method$(MountTask.class, "$$_hibernate_write_computeZone", HypervisorCluster.class);
        cachedValue$1zypnVza$h4svif0 = method$(MountTask.class, "$$_hibernate_write_protectedEntityDisplayName", String.class);
        cachedValue$1zypnVza$buc5ln0 = method$(MountTask.class, "$$_hibernate_write_vmSnapshotMgmtRule", VmSnapshotMgmtRule.class);
        cachedValue$1zypnVza$6jdrut0 = method$(MountTask.class, "$$_hibernate_read_tape");
        // The parameter type must be byte[].class exactly, because getDeclaredMethod matches
        // parameter types exactly and does not widen them; Object.class would not find this
        // writer.
        cachedValue$1zypnVza$onvv8v3 = method$(MountTask.class, "$$_hibernate_write_taskOptions", byte[].class);
        cachedValue$1zypnVza$eljb3d0 = method$(MountTask.class, "$$_hibernate_read_protectedEntityDisplayName");
        cachedValue$1zypnVza$5aim960 = method$(MountTask.class, "$$_hibernate_write_storageSnapshotMgmtRule", StorageSnapshotMgmtRule.class);
        cachedValue$1zypnVza$usfgms1 = method$(MountTask.class, "$$_hibernate_read_diskUuidToCbtId");
        cachedValue$1zypnVza$am114a1 = method$(MountTask.class, "getStrategy");
        // These two are looked up on the HibernateProxy interface. An interface's getSuperclass
        // returns null, so method$ searches only the interface itself.
        cachedValue$1zypnVza$gpia792 = method$(HibernateProxy.class, "writeReplace");
        cachedValue$1zypnVza$o23rrk2 = method$(HibernateProxy.class, "getHibernateLazyInitializer");
        // Generic type arguments are erased at run time, so the writer for the map is found by its
        // raw Map parameter; the rules writer below uses raw Set.class for the same reason.
        cachedValue$1zypnVza$hoac060 = method$(MountTask.class, "$$_hibernate_write_diskUuidToCbtId", Map.class);
        cachedValue$1zypnVza$c99q3i3 = method$(MountTask.class, "$$_hibernate_read_policy");
        cachedValue$1zypnVza$88l5mo2 = method$(MountTask.class, "$$_hibernate_read_storageSnapshotMgmtRule");
        cachedValue$1zypnVza$irshho1 = method$(MountTask.class, "$$_hibernate_read_rules");
        cachedValue$1zypnVza$lfcfcf2 = method$(MountTask.class, "$$_hibernate_write_parentTask", Task.class);
        cachedValue$1zypnVza$155p2d3 = method$(MountTask.class, "$$_hibernate_write_osAgent", OSAgent.class);
        cachedValue$1zypnVza$eciq952 = method$(MountTask.class, "$$_hibernate_read_tapeDrive");
        cachedValue$1zypnVza$hb9d6a3 = method$(MountTask.class, "$$_hibernate_write_rules", Set.class);
        cachedValue$1zypnVza$6pfv182 = method$(MountTask.class, "$$_hibernate_read_uploadFiles");
        cachedValue$1zypnVza$riahdu0 = method$(MountTask.class, "$$_hibernate_write_uploadFiles", UploadFiles.class);
        cachedValue$1zypnVza$8kocs80 = method$(MountTask.class, "$$_hibernate_read_restoreJob");
        cachedValue$1zypnVza$7enqkj1 = method$(MountTask.class, "$$_hibernate_write_purgeMode", PurgeMode.class);
    }

    // Finds the named method declared on the given type or the nearest superclass declaring it.
    private static Method method$(Class<?> type, String name, Class<?>... parameterTypes) {
        // Climbs from the given type through getSuperclass until it reaches null, which for a
        // class happens just after Object has been checked.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredMethod sees methods of any access level but only those declared on c
                // itself, which is why the loop climbs; the first match, nearest the starting
                // type, wins over any match further up.
                return c.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                // keep looking in the superclass
            }
        }
        // Reached only when no type in the chain declares that name with those exact parameter
        // types. For example, method$(MountTask.class, "getTaskTimeout", int.class) would end here
        // if only the no-argument getTaskTimeout exists.
        throw new IllegalStateException("Method not found: " + name);
    }
    /**
     * Written only by $$_hibernate_set_interceptor and read by every forwarding override. It is
     * separate from the PersistentAttributeInterceptor that $$_hibernate_setInterceptor and
     * $$_hibernate_getInterceptor pass to the inherited code.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Wraps the new Tape in a one-element argument array and supplies null as the stub value. The
     * result of intercept is dropped because the method is void; for example, a call with t
     * reaches the dispatcher as this, the Tape writer handle, {t}, null and the current
     * interceptor.
     */
    @Override
    public void $$_hibernate_write_tape(Tape tape) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5duu730, new Object[] { tape }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            // rethrow$ never returns normally. The throw in front of it only lets the catch block
            // end abruptly, as Java's rules for method completion require.
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes an empty argument array and casts the Object returned by intercept to byte[]. A null
     * result passes the cast, but a result of any other type fails here with ClassCastException.
     */
    @Override
    public byte[] $$_hibernate_read_taskOptions() {
        try {
            return (byte[]) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$f8u2fd1, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_backupLocation(BackupLocation backupLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$fhf33t0, new Object[] { backupLocation }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Uses 0L as the stub value instead of null because the result is unboxed to a primitive long.
     * A null reaching that cast would throw NullPointerException, while a boxed Long unboxes
     * cleanly.
     */
    @Override
    public long getTaskTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$dc10mq2, new Object[] {  }, (Object) 0L, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_baseImage(BaseImage baseImage) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$h3366l3, new Object[] { baseImage }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to Task accepts any subclass of Task that the dispatcher returns, so callers may
     * receive a more specific task type.
     */
    @Override
    public Task $$_hibernate_read_parentTask() {
        try {
            return (Task) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$gcq4rm3, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Readers of enum-typed fields follow the same pattern: a null stub value and a cast of the
     * returned Object to PurgeMode.
     */
    @Override
    public PurgeMode $$_hibernate_read_purgeMode() {
        try {
            return (PurgeMode) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$avtajj2, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tapeLocation(TapeLocation tapeLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$fo3h2h1, new Object[] { tapeLocation }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BaseImage $$_hibernate_read_baseImage() {
        try {
            return (BaseImage) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$o9hiib2, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_policy(Policy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$vf1uuk2, new Object[] { policy }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The property is named computeZone but carries a HypervisorCluster, which matches the
     * HypervisorCluster parameter type used when its writer handle was resolved.
     */
    @Override
    public HypervisorCluster $$_hibernate_read_computeZone() {
        try {
            return (HypervisorCluster) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$egafca1, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeLocation $$_hibernate_read_tapeLocation() {
        try {
            return (TapeLocation) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6ugk5q3, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public BackupLocation $$_hibernate_read_backupLocation() {
        try {
            return (BackupLocation) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6tb3ki3, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The RestoreJob argument is forwarded as given, null included; this override adds no check of
     * its own.
     */
    @Override
    public void $$_hibernate_write_restoreJob(RestoreJob restoreJob) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$tvu1qq1, new Object[] { restoreJob }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tapeDrive(TapeDrive tapeDrive) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$no13l90, new Object[] { tapeDrive }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public OSAgent $$_hibernate_read_osAgent() {
        try {
            return (OSAgent) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$mq9boq0, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_computeZone(HypervisorCluster hypervisorCluster) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$d5k18i3, new Object[] { hypervisorCluster }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The parameter is resolved with String.class, so only the String overload of this writer is
     * routed through this handle.
     */
    @Override
    public void $$_hibernate_write_protectedEntityDisplayName(String string) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$h4svif0, new Object[] { string }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_vmSnapshotMgmtRule(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$buc5ln0, new Object[] { vmSnapshotMgmtRule }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Tape $$_hibernate_read_tape() {
        try {
            return (Tape) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6jdrut0, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The array reference itself goes into the argument array, and this method makes no copy, so
     * the dispatcher sees the caller's array.
     */
    @Override
    public void $$_hibernate_write_taskOptions(byte[] bs) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$onvv8v3, new Object[] { bs }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_protectedEntityDisplayName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$eljb3d0, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_storageSnapshotMgmtRule(StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5aim960, new Object[] { storageSnapshotMgmtRule }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns a raw Map, so neither the key type nor the value type is checked here; a mismatch
     * only shows up when callers read the entries.
     */
    @Override
    public Map $$_hibernate_read_diskUuidToCbtId() {
        try {
            return (Map) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$usfgms1, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * getStrategy is routed through the interceptor like the field accessors, so its result comes
     * from the dispatcher and not directly from the inherited getter.
     */
    @Override
    public TaskStrategy getStrategy() {
        try {
            return (TaskStrategy) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$am114a1, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The LazyInitializer is obtained from the dispatcher on every call rather than read from a
     * field, using the handle resolved on the HibernateProxy interface.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$o23rrk2, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_diskUuidToCbtId(Map map) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hoac060, new Object[] { map }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public Policy $$_hibernate_read_policy() {
        try {
            return (Policy) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$c99q3i3, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public StorageSnapshotMgmtRule $$_hibernate_read_storageSnapshotMgmtRule() {
        try {
            return (StorageSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$88l5mo2, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Set result is raw, like the parameter of the rules writer, so the element type is not
     * checked at this point.
     */
    @Override
    public Set $$_hibernate_read_rules() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$irshho1, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public TapeDrive $$_hibernate_read_tapeDrive() {
        try {
            return (TapeDrive) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$eciq952, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the whole Set reference as the only argument. This method does not copy it, so the
     * dispatcher can see later changes the caller makes.
     */
    @Override
    public void $$_hibernate_write_rules(Set set) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hb9d6a3, new Object[] { set }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Not intercepted. super runs MountTask's implementation with this proxy object as the
     * receiver, so any state it reads is the state held by this instance.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public RestoreJob $$_hibernate_read_restoreJob() {
        try {
            return (RestoreJob) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$8kocs80, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Like the other direct overrides, this calls the inherited setter on this object and never
     * consults $$_hibernate_interceptor, so it works even while that field is null.
     */
    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public void $$_hibernate_write_parentTask(Task task) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$lfcfcf2, new Object[] { task }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_osAgent(OSAgent oSAgent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$155p2d3, new Object[] { oSAgent }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the entity entry that the inherited code holds on this instance, unchanged.
     */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public UploadFiles $$_hibernate_read_uploadFiles() {
        try {
            return (UploadFiles) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6pfv182, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public void $$_hibernate_write_uploadFiles(UploadFiles uploadFiles) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$riahdu0, new Object[] { uploadFiles }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    /**
     * The use-tracker flag is read and written only through the inherited methods; the overrides
     * below just pass it through.
     */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean bl) {
        super.$$_hibernate_setUseTracker(bl);
    }

    /**
     * Passes the flag straight to the inherited implementation, without dispatching it.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean bl) {
        super.$$_hibernate_suspendDirtyTracking(bl);
    }

    @Override
    public void $$_hibernate_write_purgeMode(PurgeMode purgeMode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$7enqkj1, new Object[] { purgeMode }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The instance id and its setter further down both go straight to the inherited fields of this
     * object.
     */
    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    /**
     * Returns the PersistentAttributeInterceptor held by the inherited code, which is not the
     * ProxyConfiguration.Interceptor stored in $$_hibernate_interceptor.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public void $$_hibernate_setInstanceId(int n) {
        super.$$_hibernate_setInstanceId(n);
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    /**
     * Hands all four arguments to the inherited implementation in the same order and returns the
     * EntityEntry it gives back.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity managedEntity, ManagedEntity managedEntity2, int n) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, managedEntity, managedEntity2, n);
    }

    /**
     * Records the attribute name through the inherited code; nothing here validates the name.
     */
    @Override
    public void $$_hibernate_trackChange(String string) {
        super.$$_hibernate_trackChange(string);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    /**
     * Stores the attribute interceptor through the inherited setter. It is easy to confuse with
     * $$_hibernate_set_interceptor, but the two fill different slots.
     */
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    /**
     * A plain assignment with no null check. Passing null clears the interceptor, and later
     * forwarding calls then hand null to the dispatcher.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * HibernateProxy extends Serializable, so Java serialization calls this method and writes
     * whatever the dispatcher returns in place of this object.
     */
    @Override
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$gpia792, new Object[] {  }, (Object) null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through the proxy unchanged.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens at run time. At each call site T is
        // inferred as RuntimeException, which is why the callers need no throws clause even when
        // the throwable is a checked exception.
        throw (T)throwable;
    }

    /**
     * Clears the dirty attributes through the inherited implementation; it is the last of the
     * direct overrides, none of which touch the dispatcher.
     */
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }
}
