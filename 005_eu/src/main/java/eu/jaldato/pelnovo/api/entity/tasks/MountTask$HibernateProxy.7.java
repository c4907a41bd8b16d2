/*
 * Subclasses MountTask so that each of its 49 read and write accessor overrides is routed through
 * Hibernate's interceptor dispatcher instead of running the entity's own code. At class load, the
 * static initializer uses lookup$ to find each matching public MountTask accessor and stores it in
 * its own static Method field. A missing accessor becomes an IllegalStateException. At call time
 * an override passes this proxy, its cached Method, its arguments as an Object array, a stub value
 * and the instance's interceptor to ProxyConfiguration.InterceptorDispatcher.intercept. Readers
 * cast the result back to the accessor's type, writers discard it, and any Throwable is passed to
 * rethrow$ and what that returns is thrown.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/*
 * Generated Hibernate proxy for MountTask. Its property accessors forward each read and
 * write to the proxy's interceptor.
 */
public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance interceptor, passed as the last argument of every dispatch in this class. When
     * it is null the dispatcher returns the stub value without calling anything, so readers then
     * yield false or null and writers do nothing.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Each static Method field in this block and the next is assigned once in the static
     * initializer and read by exactly one override. Only the assignment links a field to its
     * accessor. When adding a property, add the field, its lookup$ line and its override together.
     */
    private static final Method cachedValue$1zypnVza$qbja6o2;
    private static final Method cachedValue$1zypnVza$9l14nn3;
    private static final Method cachedValue$1zypnVza$pbhsq52;
    private static final Method cachedValue$1zypnVza$bd5ajj3;
    private static final Method cachedValue$1zypnVza$8476dk1;
    private static final Method cachedValue$1zypnVza$jstp931;
    /**
     * The only writer in this first block, bound to MountTask's processedObjectCount setter that
     * takes a Long. Every other field here holds a no-argument reader.
     */
    private static final Method cachedValue$1zypnVza$2vqa8r3;
    private static final Method cachedValue$1zypnVza$3rios60;
    private static final Method cachedValue$1zypnVza$dovbb03;
    private static final Method cachedValue$1zypnVza$q70e403;
    private static final Method cachedValue$1zypnVza$dlnlpt3;
    private static final Method cachedValue$1zypnVza$fu104e3;
    private static final Method cachedValue$1zypnVza$15mr9r3;
    private static final Method cachedValue$1zypnVza$lv8f143;
    private static final Method cachedValue$1zypnVza$9qf8tm3;
    private static final Method cachedValue$1zypnVza$a5bqjm3;
    private static final Method cachedValue$1zypnVza$qei2000;
    private static final Method cachedValue$1zypnVza$6mmhv51;
    private static final Method cachedValue$1zypnVza$mp8spr2;
    private static final Method cachedValue$1zypnVza$0mmgmd1;
    private static final Method cachedValue$1zypnVza$7e37jj2;
    private static final Method cachedValue$1zypnVza$6tno8u1;
    private static final Method cachedValue$1zypnVza$jpmobc0;
    private static final Method cachedValue$1zypnVza$mn1lr40;
    private static final Method cachedValue$1zypnVza$sjc0eu2;

    /**
     * Holds the writer Methods for the remaining properties, each looked up with its one parameter
     * type. Declaration order is irrelevant because the static initializer assigns every field
     * before any instance of this class can exist.
     */
    private static final Method cachedValue$1zypnVza$tgb1g23;
    private static final Method cachedValue$1zypnVza$emtc6p2;
    private static final Method cachedValue$1zypnVza$sg9j4g2;
    private static final Method cachedValue$1zypnVza$gg3loo0;
    private static final Method cachedValue$1zypnVza$b73r2p2;
    private static final Method cachedValue$1zypnVza$cdghml3;
    private static final Method cachedValue$1zypnVza$e7tlmt0;
    private static final Method cachedValue$1zypnVza$m0l7kl2;
    private static final Method cachedValue$1zypnVza$teggq93;
    private static final Method cachedValue$1zypnVza$gmjark2;
    private static final Method cachedValue$1zypnVza$i5i2qn3;
    private static final Method cachedValue$1zypnVza$6uh13p0;
    private static final Method cachedValue$1zypnVza$49sdiu3;
    private static final Method cachedValue$1zypnVza$k6kpf22;
    private static final Method cachedValue$1zypnVza$rb799c0;
    private static final Method cachedValue$1zypnVza$15m9gh3;
    private static final Method cachedValue$1zypnVza$r1cua52;
    private static final Method cachedValue$1zypnVza$9se6pb0;
    private static final Method cachedValue$1zypnVza$bk7ftd0;
    private static final Method cachedValue$1zypnVza$iutcnj3;
    private static final Method cachedValue$1zypnVza$fv805d3;
    private static final Method cachedValue$1zypnVza$udhfd20;
    private static final Method cachedValue$1zypnVza$1osht42;
    private static final Method cachedValue$1zypnVza$7cng2p0;

    static {
        // Runs once when the class is initialised. If any lookup$ call fails, its
        // IllegalStateException escapes the initializer and the JVM reports
        // ExceptionInInitializerError, then NoClassDefFoundError on later uses. So a renamed or
        // retyped MountTask accessor shows up at first use of the proxy class, not at the call
        // that needs it.
        cachedValue$1zypnVza$qbja6o2 = lookup$("$$_hibernate_read_restoreStorageId");
        cachedValue$1zypnVza$9l14nn3 = lookup$("$$_hibernate_read_restoreHostId");
        cachedValue$1zypnVza$pbhsq52 = lookup$("$$_hibernate_read_restoreClusterId");
        cachedValue$1zypnVza$bd5ajj3 = lookup$("$$_hibernate_read_restorePath");
        cachedValue$1zypnVza$8476dk1 = lookup$("$$_hibernate_read_restoredPeName");
        cachedValue$1zypnVza$jstp931 = lookup$("$$_hibernate_read_totalObjectCount");
        // Readers are looked up with no parameter types, writers with exactly their declared one.
        // Long.class here means that changing MountTask's parameter to primitive long would make
        // getMethod miss and break class initialisation.
        cachedValue$1zypnVza$2vqa8r3 = lookup$("$$_hibernate_write_processedObjectCount", Long.class);
        cachedValue$1zypnVza$3rios60 = lookup$("$$_hibernate_read_restoreToOriginalVolumeType");
        cachedValue$1zypnVza$dovbb03 = lookup$("$$_hibernate_read_migrateAfterInstantRestore");
        cachedValue$1zypnVza$q70e403 = lookup$("$$_hibernate_read_migrationStorageId");
        cachedValue$1zypnVza$dlnlpt3 = lookup$("$$_hibernate_read_nfsStorageId");
        cachedValue$1zypnVza$fu104e3 = lookup$("$$_hibernate_read_imageRefForRestore");
        cachedValue$1zypnVza$15mr9r3 = lookup$("$$_hibernate_read_restoreImageStorageId");
        cachedValue$1zypnVza$lv8f143 = lookup$("$$_hibernate_read_restoreStoragePool");
        cachedValue$1zypnVza$9qf8tm3 = lookup$("$$_hibernate_read_restoreProject");
        cachedValue$1zypnVza$a5bqjm3 = lookup$("$$_hibernate_read_restoreType");
        cachedValue$1zypnVza$qei2000 = lookup$("$$_hibernate_read_restoreVmFlavor");
        cachedValue$1zypnVza$6mmhv51 = lookup$("$$_hibernate_read_restoreAccessKey");
        cachedValue$1zypnVza$mp8spr2 = lookup$("$$_hibernate_read_authenticationDomain");
        cachedValue$1zypnVza$0mmgmd1 = lookup$("$$_hibernate_read_overwrite");
        cachedValue$1zypnVza$7e37jj2 = lookup$("$$_hibernate_read_restoreInstanceMetadata");
        cachedValue$1zypnVza$6tno8u1 = lookup$("$$_hibernate_read_restoreDisksMetadata");
        cachedValue$1zypnVza$jpmobc0 = lookup$("$$_hibernate_read_restorePortMetadata");
        cachedValue$1zypnVza$mn1lr40 = lookup$("$$_hibernate_read_extract");
        cachedValue$1zypnVza$sjc0eu2 = lookup$("$$_hibernate_read_incSnapRequired");
        // String writers must name String.class exactly. getMethod matches parameter types without
        // widening, so Object.class or CharSequence.class would not find these setters.
        cachedValue$1zypnVza$tgb1g23 = lookup$("$$_hibernate_write_restoreStorageId", String.class);
        cachedValue$1zypnVza$emtc6p2 = lookup$("$$_hibernate_write_restoreHostId", String.class);
        cachedValue$1zypnVza$sg9j4g2 = lookup$("$$_hibernate_write_restoreClusterId", String.class);
        cachedValue$1zypnVza$gg3loo0 = lookup$("$$_hibernate_write_restorePath", String.class);
        cachedValue$1zypnVza$b73r2p2 = lookup$("$$_hibernate_write_restoredPeName", String.class);
        cachedValue$1zypnVza$cdghml3 = lookup$("$$_hibernate_write_totalObjectCount", Long.class);
        // Primitive parameters need boolean.class. For a setter declared with boolean, asking
        // getMethod for Boolean.class throws NoSuchMethodException, and the reverse fails the same
        // way.
        cachedValue$1zypnVza$e7tlmt0 = lookup$("$$_hibernate_write_restoreToOriginalVolumeType", boolean.class);
        cachedValue$1zypnVza$m0l7kl2 = lookup$("$$_hibernate_write_migrateAfterInstantRestore", boolean.class);
        cachedValue$1zypnVza$teggq93 = lookup$("$$_hibernate_write_migrationStorageId", String.class);
        cachedValue$1zypnVza$gmjark2 = lookup$("$$_hibernate_write_nfsStorageId", String.class);
        cachedValue$1zypnVza$i5i2qn3 = lookup$("$$_hibernate_write_imageRefForRestore", String.class);
        cachedValue$1zypnVza$6uh13p0 = lookup$("$$_hibernate_write_restoreImageStorageId", String.class);
        // Entity-typed writers are looked up with the imported classes StoragePool, Project,
        // RestoreType, VmFlavor, AccessKey and AuthenticationDomain. A setter declared with a
        // supertype or subtype of these would not match.
        cachedValue$1zypnVza$49sdiu3 = lookup$("$$_hibernate_write_restoreStoragePool", StoragePool.class);
        cachedValue$1zypnVza$k6kpf22 = lookup$("$$_hibernate_write_restoreProject", Project.class);
        cachedValue$1zypnVza$rb799c0 = lookup$("$$_hibernate_write_restoreType", RestoreType.class);
        cachedValue$1zypnVza$15m9gh3 = lookup$("$$_hibernate_write_restoreVmFlavor", VmFlavor.class);
        cachedValue$1zypnVza$r1cua52 = lookup$("$$_hibernate_write_restoreAccessKey", AccessKey.class);
        cachedValue$1zypnVza$9se6pb0 = lookup$("$$_hibernate_write_authenticationDomain", AuthenticationDomain.class);
        cachedValue$1zypnVza$bk7ftd0 = lookup$("$$_hibernate_write_overwrite", boolean.class);
        cachedValue$1zypnVza$iutcnj3 = lookup$("$$_hibernate_write_restoreInstanceMetadata", boolean.class);
        cachedValue$1zypnVza$fv805d3 = lookup$("$$_hibernate_write_restoreDisksMetadata", boolean.class);
        cachedValue$1zypnVza$udhfd20 = lookup$("$$_hibernate_write_restorePortMetadata", boolean.class);
        cachedValue$1zypnVza$1osht42 = lookup$("$$_hibernate_write_extract", boolean.class);
        cachedValue$1zypnVza$7cng2p0 = lookup$("$$_hibernate_write_incSnapRequired", boolean.class);
    }

    /**
     * Resolves a public method of MountTask by name and exact parameter types. With no types given
     * it finds the no-argument reader. getMethod also searches inherited public methods, so an
     * accessor declared in a superclass of MountTask is found too, but a non-public accessor is
     * not.
     */
    private static Method lookup$(String name, Class<?>... parameterTypes) {
        try {
            return MountTask.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            // Wraps the checked exception so it can leave the static initializer, which may not
            // throw checked exceptions. The NoSuchMethodException stays attached as the cause and
            // its message names the missing method.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the new Long to the interceptor as a one-element argument array, and a null count
     * travels as a null element. The stub is null because a void method returns nothing, and the
     * dispatcher's result is dropped.
     */
    @Override
    public void $$_hibernate_write_processedObjectCount(Long processedObjectCount) {
        try {
            // The Method passed is MountTask's public writer, not this override. Invoked
            // reflectively on a plain MountTask instance, it therefore runs the entity's own
            // setter.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$2vqa8r3,
                    new Object[]{processedObjectCount},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            // Catches every Throwable, including checked exceptions from the interceptor that this
            // signature cannot declare, and throws whatever rethrow$ returns.
            throw rethrow$(t);
        }
    }

    /**
     * Returns the interceptor's answer cast to Long, and the empty argument array marks a
     * no-argument read. With no interceptor the null stub comes back, which a Long return can
     * carry. A result of another type raises ClassCastException inside the try, so it is routed to
     * rethrow$ like any other failure.
     */
    @Override
    public Long $$_hibernate_read_totalObjectCount() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$jstp931,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            // The throw keyword is required here even though rethrow$ produces the exception.
            // Without it the compiler sees a path that returns no Long.
            throw rethrow$(t);
        }
    }

    /**
     * Uses a different cached Method from read_totalObjectCount, so the interceptor receives reads
     * and writes of the same property as distinct Method objects.
     */
    @Override
    public void $$_hibernate_write_totalObjectCount(Long totalObjectCount) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$cdghml3,
                    new Object[]{totalObjectCount},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String reader with a null stub, so with no interceptor it yields null.
     */
    @Override
    public String $$_hibernate_read_restoredPeName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$8476dk1,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * No validation happens here: whatever String the caller passes, null included, reaches the
     * interceptor as the single argument.
     */
    @Override
    public void $$_hibernate_write_restoredPeName(String restoredPeName) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$b73r2p2,
                    new Object[]{restoredPeName},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Never touches the field this proxy inherits from MountTask. The value comes only from the
     * interceptor, so whatever the inherited field holds is ignored.
     */
    @Override
    public String $$_hibernate_read_restorePath() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$bd5ajj3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The inherited field is likewise left alone. This method hands the value to the interceptor
     * and assigns nothing itself.
     */
    @Override
    public void $$_hibernate_write_restorePath(String restorePath) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$gg3loo0,
                    new Object[]{restorePath},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * One of several String identifier readers (storage, cluster, host, migration storage, NFS
     * storage, image storage) that differ only in the cached Method they pass. The result is
     * whatever the interceptor returns, with null as the stub.
     */
    @Override
    public String $$_hibernate_read_restoreStorageId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$qbja6o2,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * A String needs no boxing, so the one-element array holds the very reference the caller
     * passed.
     */
    @Override
    public void $$_hibernate_write_restoreStorageId(String restoreStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$tgb1g23,
                    new Object[]{restoreStorageId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Depends on cachedValue$1zypnVza$pbhsq52 being bound to MountTask's restoreClusterId reader.
     * If two String readers swapped fields, the code would still compile and pass reflection but
     * silently read the other property.
     */
    @Override
    public String $$_hibernate_read_restoreClusterId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$pbhsq52,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Writers share that hazard: sg9j4g2 has the same String signature as the other String
     * writers, so a mixed-up field would write a different property without any error.
     */
    @Override
    public void $$_hibernate_write_restoreClusterId(String restoreClusterId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$sg9j4g2,
                    new Object[]{restoreClusterId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Any exception from the interceptor, checked or not, is caught by the Throwable clause, so
     * callers see only what rethrow$ yields.
     */
    @Override
    public String $$_hibernate_read_restoreHostId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$9l14nn3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the host id as the sole argument through emtc6p2 and ignores the dispatcher's
     * return value.
     */
    @Override
    public void $$_hibernate_write_restoreHostId(String restoreHostId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$emtc6p2,
                    new Object[]{restoreHostId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Passes false as the stub so that with no interceptor the cast and unboxing yield false. A
     * null stub would throw NullPointerException on unboxing. An interceptor that returns null
     * triggers that same NullPointerException, which the catch then passes to rethrow$.
     */
    @Override
    public boolean $$_hibernate_read_restoreToOriginalVolumeType() {
        try {
            // The cast is to Boolean because intercept returns Object. The return statement then
            // unboxes it to the primitive boolean the method declares.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$3rios60,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The primitive argument is autoboxed into the array, so true is stored as a Boolean. The stub
     * stays null because nothing is returned.
     */
    @Override
    public void $$_hibernate_write_restoreToOriginalVolumeType(boolean restoreToOriginalVolumeType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$e7tlmt0,
                    new Object[]{restoreToOriginalVolumeType},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Uses the same false stub as every boolean reader in this class. Changing it to true would
     * flip the value callers see when no interceptor is set.
     */
    @Override
    public boolean $$_hibernate_read_migrateAfterInstantRestore() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$dovbb03,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Declared with primitive boolean, so a caller holding a null Boolean fails with
     * NullPointerException while unboxing, before this method runs.
     */
    @Override
    public void $$_hibernate_write_migrateAfterInstantRestore(boolean migrateAfterInstantRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$m0l7kl2,
                    new Object[]{migrateAfterInstantRestore},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Reads the migration storage id through q70e403, and an absent interceptor yields null.
     */
    @Override
    public String $$_hibernate_read_migrationStorageId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$q70e403,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sends the migration storage id to the interceptor, null included, via teggq93.
     */
    @Override
    public void $$_hibernate_write_migrationStorageId(String migrationStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$teggq93,
                    new Object[]{migrationStorageId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Reads the NFS storage id through dlnlpt3 with a null stub.
     */
    @Override
    public String $$_hibernate_read_nfsStorageId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$dlnlpt3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the NFS storage id unchanged through gmjark2. Nothing is returned and nothing is
     * stored locally.
     */
    @Override
    public void $$_hibernate_write_nfsStorageId(String nfsStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$gmjark2,
                    new Object[]{nfsStorageId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Reads the image reference through fu104e3. The String cast fails with ClassCastException,
     * routed to rethrow$, if the interceptor returns another type.
     */
    @Override
    public String $$_hibernate_read_imageRefForRestore() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$fu104e3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the image reference through i5i2qn3 as the only array element.
     */
    @Override
    public void $$_hibernate_write_imageRefForRestore(String imageRefForRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$i5i2qn3,
                    new Object[]{imageRefForRestore},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Reads the image storage id through 15mr9r3, and null comes back when no interceptor is set.
     */
    @Override
    public String $$_hibernate_read_restoreImageStorageId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$15mr9r3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the image storage id through 6uh13p0 and drops the dispatcher's result.
     */
    @Override
    public void $$_hibernate_write_restoreImageStorageId(String restoreImageStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$6uh13p0,
                    new Object[]{restoreImageStorageId},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Returns a StoragePool reference. The proxy does no loading itself, so whether the result is
     * a loaded object, another proxy or null depends entirely on the interceptor.
     */
    @Override
    public StoragePool $$_hibernate_read_restoreStoragePool() {
        try {
            return (StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$lv8f143,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Passes the StoragePool reference itself in the argument array. No copy is made here, so
     * later changes the caller makes to that object are visible through it.
     */
    @Override
    public void $$_hibernate_write_restoreStoragePool(StoragePool restoreStoragePool) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$49sdiu3,
                    new Object[]{restoreStoragePool},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Project reader with a null stub. Callers must handle null when no interceptor is present.
     */
    @Override
    public Project $$_hibernate_read_restoreProject() {
        try {
            return (Project) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$9qf8tm3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Hands the Project reference to the interceptor through k6kpf22, whose lookup used
     * Project.class.
     */
    @Override
    public void $$_hibernate_write_restoreProject(Project restoreProject) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$k6kpf22,
                    new Object[]{restoreProject},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Enum reader with a null stub, so with no interceptor callers get null rather than any
     * RestoreType constant. A switch on that result would throw NullPointerException.
     */
    @Override
    public RestoreType $$_hibernate_read_restoreType() {
        try {
            return (RestoreType) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$a5bqjm3,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sends the RestoreType constant, or null, to the interceptor through rb799c0.
     */
    @Override
    public void $$_hibernate_write_restoreType(RestoreType restoreType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$rb799c0,
                    new Object[]{restoreType},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * VmFlavor reader. The cast checks the returned object's type at runtime, and a mismatch is
     * passed to rethrow$.
     */
    @Override
    public VmFlavor $$_hibernate_read_restoreVmFlavor() {
        try {
            return (VmFlavor) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$qei2000,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the VmFlavor reference through 15m9gh3, whose lookup used VmFlavor.class exactly.
     */
    @Override
    public void $$_hibernate_write_restoreVmFlavor(VmFlavor restoreVmFlavor) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$15m9gh3,
                    new Object[]{restoreVmFlavor},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * AccessKey reader with a null stub. Its result comes only from the interceptor.
     */
    @Override
    public AccessKey $$_hibernate_read_restoreAccessKey() {
        try {
            return (AccessKey) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$6mmhv51,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Passes the AccessKey reference by reference inside the argument array through r1cua52.
     */
    @Override
    public void $$_hibernate_write_restoreAccessKey(AccessKey restoreAccessKey) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$r1cua52,
                    new Object[]{restoreAccessKey},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * AuthenticationDomain reader through mp8spr2. Unlike most readers here, its property name
     * carries no restore prefix, and that name must match the MountTask accessor exactly for
     * lookup$ to succeed.
     */
    @Override
    public AuthenticationDomain $$_hibernate_read_authenticationDomain() {
        try {
            return (AuthenticationDomain) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$mp8spr2,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Forwards the domain reference through 9se6pb0 and ignores the dispatcher's return.
     */
    @Override
    public void $$_hibernate_write_authenticationDomain(AuthenticationDomain authenticationDomain) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$9se6pb0,
                    new Object[]{authenticationDomain},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader with the false stub. An interceptor returning null makes the unboxing throw
     * NullPointerException.
     */
    @Override
    public boolean $$_hibernate_read_overwrite() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$0mmgmd1,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boxes the overwrite flag into the array and sends it through bk7ftd0.
     */
    @Override
    public void $$_hibernate_write_overwrite(boolean overwrite) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$bk7ftd0,
                    new Object[]{overwrite},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader for instance metadata through 7e37jj2, defaulting to false with no
     * interceptor.
     */
    @Override
    public boolean $$_hibernate_read_restoreInstanceMetadata() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$7e37jj2,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boxes the flag and dispatches it through iutcnj3, looked up with boolean.class.
     */
    @Override
    public void $$_hibernate_write_restoreInstanceMetadata(boolean restoreInstanceMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$iutcnj3,
                    new Object[]{restoreInstanceMetadata},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader for disks metadata through 6tno8u1, with the false stub.
     */
    @Override
    public boolean $$_hibernate_read_restoreDisksMetadata() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$6tno8u1,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sends the disks-metadata flag, boxed, through fv805d3.
     */
    @Override
    public void $$_hibernate_write_restoreDisksMetadata(boolean restoreDisksMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$fv805d3,
                    new Object[]{restoreDisksMetadata},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader for port metadata through jpmobc0. Unboxing requires a non-null interceptor
     * result.
     */
    @Override
    public boolean $$_hibernate_read_restorePortMetadata() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$jpmobc0,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sends the port-metadata flag, boxed, through udhfd20.
     */
    @Override
    public void $$_hibernate_write_restorePortMetadata(boolean restorePortMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$udhfd20,
                    new Object[]{restorePortMetadata},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader through mn1lr40, defaulting to false when no interceptor is set.
     */
    @Override
    public boolean $$_hibernate_read_extract() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$mn1lr40,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boxes the extract flag and dispatches it through 1osht42, discarding the result.
     */
    @Override
    public void $$_hibernate_write_extract(boolean extract) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$1osht42,
                    new Object[]{extract},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boolean reader through sjc0eu2 with the false stub, the last of this class's eight boolean
     * readers.
     */
    @Override
    public boolean $$_hibernate_read_incSnapRequired() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$sjc0eu2,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Boxes the flag and dispatches it through 7cng2p0, bound in the static block with
     * boolean.class.
     */
    @Override
    public void $$_hibernate_write_incSnapRequired(boolean incSnapRequired) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this,
                    cachedValue$1zypnVza$7cng2p0,
                    new Object[]{incSnapRequired},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable t) {
            // As in every accessor here, the throw ends the method, so no code after the catch can
            // run.
            throw rethrow$(t);
        }
    }

}
