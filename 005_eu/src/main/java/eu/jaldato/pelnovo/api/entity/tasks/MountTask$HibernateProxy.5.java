/*
 * Routes 46 MountTask setters to a Hibernate interceptor instead of writing the inherited state
 * directly. Each override packs its single argument into a one-element Object array. It pairs that
 * array with a cached static Method held in a field of its own, then passes both, with the
 * instance interceptor field, to ProxyConfiguration.InterceptorDispatcher.intercept. None of the
 * overrides calls the MountTask implementation, so what a set changes depends on the interceptor.
 * Any Throwable raised during dispatch is caught, and the value produced by rethrow$ is thrown in
 * its place.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

// Hibernate proxy for MountTask; its setter overrides forward each call through the Hibernate interceptor.
public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * Interceptor read on every setter call and passed to the dispatcher as its last argument; the
     * proxy itself never inspects it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method passed by setIncSnapRequired, so the interceptor can tell which setter fired.
     */
    private static final Method cachedValue$1zypnVza$hklstm3;
    /**
     * Method passed by setAuthenticationDomain to identify its call.
     */
    private static final Method cachedValue$1zypnVza$v5m2ce1;
    /**
     * Method passed by setStatusInfo to identify its call.
     */
    private static final Method cachedValue$1zypnVza$bsquou3;
    /**
     * Method passed by setProtectedEntitySnapshot to identify its call.
     */
    private static final Method cachedValue$1zypnVza$b4qu8v2;
    /**
     * Method passed by setMountedBackup to identify its call.
     */
    private static final Method cachedValue$1zypnVza$adutr23;
    /**
     * Method passed by setRestoreHostId to identify its call.
     */
    private static final Method cachedValue$1zypnVza$oiam7g2;
    /**
     * Method passed by setSchedule to identify its call.
     */
    private static final Method cachedValue$1zypnVza$q3phr31;
    /**
     * Method passed by setMigrationStorageId to identify its call.
     */
    private static final Method cachedValue$1zypnVza$j4dggo3;
    /**
     * Method passed by setNfsStorageId to identify its call.
     */
    private static final Method cachedValue$1zypnVza$6g0etv1;
    /**
     * Method passed by setRestoreDisksMetadata to identify its call.
     */
    private static final Method cachedValue$1zypnVza$59gsnf0;
    /**
     * Method passed by setRestoreInstanceMetadata to identify its call.
     */
    private static final Method cachedValue$1zypnVza$smhvcs1;
    /**
     * Method passed by setRestoreVmFlavor to identify its call.
     */
    private static final Method cachedValue$1zypnVza$bdklbf2;
    /**
     * Method passed by setNode to identify its call.
     */
    private static final Method cachedValue$1zypnVza$1c63a02;
    /**
     * Method passed by setProtectedEntityType to identify its call.
     */
    private static final Method cachedValue$1zypnVza$b0mgtk1;
    /**
     * Method passed by setScanFileSystem to identify its call.
     */
    private static final Method cachedValue$1zypnVza$mt93he1;
    /**
     * Method passed by setRestoreToOriginalVolumeType to identify its call.
     */
    private static final Method cachedValue$1zypnVza$onb3193;
    /**
     * Method passed by setProcessedObjectCount to identify its call.
     */
    private static final Method cachedValue$1zypnVza$o827rt0;
    /**
     * Method passed by setMigrateAfterInstantRestore to identify its call.
     */
    private static final Method cachedValue$1zypnVza$c6chj90;
    /**
     * Method passed by setBackupType to identify its call.
     */
    private static final Method cachedValue$1zypnVza$bp8vpv0;
    /**
     * Method passed by setRestorePortMetadata to identify its call.
     */
    private static final Method cachedValue$1zypnVza$8eacn92;
    /**
     * Method passed by setPreferredNode, which is kept apart from the one used by setNode even
     * though both take a Node.
     */
    private static final Method cachedValue$1zypnVza$uc0pl71;
    /**
     * Method passed by setTotalObjectCount to identify its call.
     */
    private static final Method cachedValue$1zypnVza$2fq37j2;
    /**
     * Method passed by setDataTransferTimestampEnd to identify its call.
     */
    private static final Method cachedValue$1zypnVza$grqfea0;
    /**
     * Method passed by setRestoreImageStorageId to identify its call.
     */
    private static final Method cachedValue$1zypnVza$gakcc92;
    /**
     * Method passed by setRetryCount to identify its call.
     */
    private static final Method cachedValue$1zypnVza$smjqrh3;
    /**
     * Method passed by setFailTaskAfterPowerOnFail to identify its call.
     */
    private static final Method cachedValue$1zypnVza$np7uev1;
    /**
     * Method passed by setExtract to identify its call.
     */
    private static final Method cachedValue$1zypnVza$bg5b320;
    /**
     * Method passed by setRestoredPeName to identify its call.
     */
    private static final Method cachedValue$1zypnVza$1liua32;
    /**
     * Method passed by setRestoreProject to identify its call.
     */
    private static final Method cachedValue$1zypnVza$ak3tnc1;
    /**
     * Method passed by setRestoreClusterId to identify its call.
     */
    private static final Method cachedValue$1zypnVza$iij5ld1;
    /**
     * Method passed by setPowerOnAfterRestore to identify its call.
     */
    private static final Method cachedValue$1zypnVza$02j6nv0;
    /**
     * Method passed by setRestoreAccessKey to identify its call.
     */
    private static final Method cachedValue$1zypnVza$h3mgr21;
    /**
     * Method passed by setDataTransferTimestampStart to identify its call.
     */
    private static final Method cachedValue$1zypnVza$n7vj222;
    /**
     * Method passed by setImageRefForRestore to identify its call.
     */
    private static final Method cachedValue$1zypnVza$8re2g60;
    /**
     * Method passed by setOverwrite to identify its call.
     */
    private static final Method cachedValue$1zypnVza$lo9fpo1;
    /**
     * Method passed by setRestoredDiskAllocationFormat to identify its call.
     */
    private static final Method cachedValue$1zypnVza$h6plhv1;
    /**
     * Method passed by setBackup to identify its call.
     */
    private static final Method cachedValue$1zypnVza$csm8bt1;
    /**
     * Method passed by setDstProtectedEntity to identify its call.
     */
    private static final Method cachedValue$1zypnVza$lkircb0;
    /**
     * Method passed by setRestoreStoragePool to identify its call.
     */
    private static final Method cachedValue$1zypnVza$quod8d0;
    /**
     * Method passed by setRestoreType to identify its call.
     */
    private static final Method cachedValue$1zypnVza$5sa97v3;
    /**
     * Method passed by setRestorePath to identify its call.
     */
    private static final Method cachedValue$1zypnVza$q07lmb0;
    /**
     * Method passed by setNodeConfig to identify its call.
     */
    private static final Method cachedValue$1zypnVza$7mguac2;
    /**
     * Method passed by setBackupDestination to identify its call.
     */
    private static final Method cachedValue$1zypnVza$7iee3b0;
    /**
     * Method passed by setCloudServiceProvider to identify its call.
     */
    private static final Method cachedValue$1zypnVza$ienetq1;
    /**
     * Method passed by setRestoreStorageId to identify its call; the fields pair one-to-one with
     * the 46 setters.
     */
    private static final Method cachedValue$1zypnVza$jilj002;
    /**
     * Method passed by setSparsifyRestoreEnabled to identify its call.
     */
    private static final Method cachedValue$1zypnVza$olvp731;

    /**
     * The int is autoboxed into the argument array, so setRetryCount(3) hands the interceptor an
     * array holding Integer 3.
     */
    @Override
    public void setRetryCount(final int retryCount) {
        try {
            // The null fourth argument is the dispatcher's default result; void setters discard
            // whatever intercept returns.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$smjqrh3,
                    new Object[]{retryCount}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            // Catching Throwable lets the checked Throwable from the dispatch leave this void
            // method, which declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    /**
     * A null Long is stored as a null array element rather than rejected here.
     */
    @Override
    public void setProcessedObjectCount(final Long processedObjectCount) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$o827rt0,
                    new Object[]{processedObjectCount}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same one-argument forwarding as setProcessedObjectCount, under a different cached Method.
     */
    @Override
    public void setTotalObjectCount(final Long totalObjectCount) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$2fq37j2,
                    new Object[]{totalObjectCount}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The string reaches the interceptor unchanged; an empty or null name is not checked here.
     */
    @Override
    public void setRestoredPeName(final String restoredPeName) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1liua32,
                    new Object[]{restoredPeName}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * No path validation happens in the proxy; the interceptor receives the raw string.
     */
    @Override
    public void setRestorePath(final String restorePath) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$q07lmb0,
                    new Object[]{restorePath}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the storage id as given, including null.
     */
    @Override
    public void setRestoreStorageId(final String restoreStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$jilj002,
                    new Object[]{restoreStorageId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the cluster id as given, including null.
     */
    @Override
    public void setRestoreClusterId(final String restoreClusterId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$iij5ld1,
                    new Object[]{restoreClusterId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the host id as given, including null.
     */
    @Override
    public void setRestoreHostId(final String restoreHostId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$oiam7g2,
                    new Object[]{restoreHostId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The boolean is boxed, so false arrives as Boolean.FALSE in the array.
     */
    @Override
    public void setRestoreToOriginalVolumeType(final boolean restoreToOriginalVolumeType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$onb3193,
                    new Object[]{restoreToOriginalVolumeType}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setMigrateAfterInstantRestore(final boolean migrateAfterInstantRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$c6chj90,
                    new Object[]{migrateAfterInstantRestore}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the id unchanged; any link to the migrate flag is not enforced here.
     */
    @Override
    public void setMigrationStorageId(final String migrationStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$j4dggo3,
                    new Object[]{migrationStorageId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the id unchanged, including null.
     */
    @Override
    public void setNfsStorageId(final String nfsStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$6g0etv1,
                    new Object[]{nfsStorageId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the reference string unchanged.
     */
    @Override
    public void setImageRefForRestore(final String imageRefForRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$8re2g60,
                    new Object[]{imageRefForRestore}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the id unchanged, including null.
     */
    @Override
    public void setRestoreImageStorageId(final String restoreImageStorageId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$gakcc92,
                    new Object[]{restoreImageStorageId}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The StoragePool reference itself goes into the array; the proxy does not copy or load it.
     */
    @Override
    public void setRestoreStoragePool(final StoragePool restoreStoragePool) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$quod8d0,
                    new Object[]{restoreStoragePool}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Project reference is passed as is to the interceptor.
     */
    @Override
    public void setRestoreProject(final Project restoreProject) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ak3tnc1,
                    new Object[]{restoreProject}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The enum constant, or null, is passed as is.
     */
    @Override
    public void setRestoreType(final RestoreType restoreType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$5sa97v3,
                    new Object[]{restoreType}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The VmFlavor reference is passed as is.
     */
    @Override
    public void setRestoreVmFlavor(final VmFlavor restoreVmFlavor) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bdklbf2,
                    new Object[]{restoreVmFlavor}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The AccessKey reference is passed as is.
     */
    @Override
    public void setRestoreAccessKey(final AccessKey restoreAccessKey) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$h3mgr21,
                    new Object[]{restoreAccessKey}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The AuthenticationDomain reference is passed as is.
     */
    @Override
    public void setAuthenticationDomain(final AuthenticationDomain authenticationDomain) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$v5m2ce1,
                    new Object[]{authenticationDomain}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded; MountTask's own setter body is not run by this override.
     */
    @Override
    public void setOverwrite(final boolean overwrite) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$lo9fpo1,
                    new Object[]{overwrite}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setRestoreInstanceMetadata(final boolean restoreInstanceMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$smhvcs1,
                    new Object[]{restoreInstanceMetadata}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setRestoreDisksMetadata(final boolean restoreDisksMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$59gsnf0,
                    new Object[]{restoreDisksMetadata}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setRestorePortMetadata(final boolean restorePortMetadata) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$8eacn92,
                    new Object[]{restorePortMetadata}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setExtract(final boolean extract) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bg5b320,
                    new Object[]{extract}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setIncSnapRequired(final boolean incSnapRequired) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hklstm3,
                    new Object[]{incSnapRequired}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setSparsifyRestoreEnabled(final boolean sparsifyRestoreEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$olvp731,
                    new Object[]{sparsifyRestoreEnabled}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded; whether power-on happens is decided elsewhere.
     */
    @Override
    public void setPowerOnAfterRestore(final boolean powerOnAfterRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$02j6nv0,
                    new Object[]{powerOnAfterRestore}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setFailTaskAfterPowerOnFail(final boolean failTaskAfterPowerOnFail) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$np7uev1,
                    new Object[]{failTaskAfterPowerOnFail}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Boxed boolean forwarded under its own cached Method.
     */
    @Override
    public void setScanFileSystem(final boolean scanFileSystem) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$mt93he1,
                    new Object[]{scanFileSystem}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * A Long timestamp, or null, is forwarded; its ordering against the end timestamp is not
     * checked here.
     */
    @Override
    public void setDataTransferTimestampStart(final Long dataTransferTimestampStart) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$n7vj222,
                    new Object[]{dataTransferTimestampStart}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwarded independently of the start value, so an end before the start passes through
     * untouched.
     */
    @Override
    public void setDataTransferTimestampEnd(final Long dataTransferTimestampEnd) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$grqfea0,
                    new Object[]{dataTransferTimestampEnd}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The enum constant, or null, is passed as is.
     */
    @Override
    public void setRestoredDiskAllocationFormat(final DiskAllocationFormat restoredDiskAllocationFormat) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$h6plhv1,
                    new Object[]{restoredDiskAllocationFormat}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards the text unchanged, with no length or null check.
     */
    @Override
    public void setStatusInfo(final String statusInfo) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bsquou3,
                    new Object[]{statusInfo}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Uses a different cached Method than setPreferredNode, so the interceptor can distinguish the
     * two Node setters.
     */
    @Override
    public void setNode(final Node node) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1c63a02,
                    new Object[]{node}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The NodeConfig reference is passed as is.
     */
    @Override
    public void setNodeConfig(final NodeConfig nodeConfig) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$7mguac2,
                    new Object[]{nodeConfig}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Same argument type as setNode but routed under its own Method.
     */
    @Override
    public void setPreferredNode(final Node preferredNode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$uc0pl71,
                    new Object[]{preferredNode}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The BackupDestination reference is passed as is.
     */
    @Override
    public void setBackupDestination(final BackupDestination backupDestination) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$7iee3b0,
                    new Object[]{backupDestination}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The enum constant, or null, is passed as is.
     */
    @Override
    public void setProtectedEntityType(final ProtectedEntityType protectedEntityType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$b0mgtk1,
                    new Object[]{protectedEntityType}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The snapshot reference is passed as is.
     */
    @Override
    public void setProtectedEntitySnapshot(final ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$b4qu8v2,
                    new Object[]{protectedEntitySnapshot}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The provider reference is passed as is.
     */
    @Override
    public void setCloudServiceProvider(final CloudServiceProvider cloudServiceProvider) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ienetq1,
                    new Object[]{cloudServiceProvider}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The ProtectedEntity reference is passed as is.
     */
    @Override
    public void setDstProtectedEntity(final ProtectedEntity dstProtectedEntity) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$lkircb0,
                    new Object[]{dstProtectedEntity}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Backup reference is passed as is.
     */
    @Override
    public void setBackup(final Backup backup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$csm8bt1,
                    new Object[]{backup}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The Schedule reference is passed as is.
     */
    @Override
    public void setSchedule(final Schedule schedule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$q3phr31,
                    new Object[]{schedule}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The enum constant, or null, is passed as is.
     */
    @Override
    public void setBackupType(final BackupType backupType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bp8vpv0,
                    new Object[]{backupType}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Last of the forwarding setters; the MountedBackup reference goes to the interceptor
     * unchanged.
     */
    @Override
    public void setMountedBackup(final MountedBackup mountedBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$adutr23,
                    new Object[]{mountedBackup}, null, this.$$_hibernate_interceptor);
        } catch (final Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
