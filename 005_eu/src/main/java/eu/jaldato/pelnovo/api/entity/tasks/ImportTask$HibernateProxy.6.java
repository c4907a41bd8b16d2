/*
 * Stands in for an ImportTask so that reading any of the overridden properties goes through a
 * Hibernate interceptor instead of the object's own inherited fields. Every getter follows one
 * path: it passes this proxy, the static Method handle for its property, an empty argument array
 * and a default value, together with the interceptor stored in the instance field, to
 * ProxyConfiguration.InterceptorDispatcher.intercept. It then casts the result to its declared
 * type and routes any Throwable through rethrow$. The Method handles are static and shared by
 * every proxy instance, while the interceptor is per instance and must be in place before a getter
 * yields real data.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.RestoredNetwork;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing ImportTask lets callers hold the proxy wherever an ImportTask is expected, and
 * implementing HibernateProxy and ProxyConfiguration marks it for Hibernate's proxy handling; only
 * the getters declared below are rerouted, so any other ImportTask method runs its inherited code
 * on this object unchanged.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration
{
    /**
     * The interceptor handed to every dispatch call, read fresh on each call and never written by
     * the getters here; while it is null, Hibernate's dispatcher hands back the default argument,
     * so object getters yield null and boolean getters yield false rather than the entity's data.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Reads the restore storage pool through the interceptor rather than from inherited state;
     * every getter below repeats this shape with its own handle, default value and cast.
     */
    @Override
    public StoragePool getRestoreStoragePool() {
      try {
        // The empty Object[] says the getter takes no arguments, restoreStoragePoolMethod tells
        // the interceptor which property is wanted, and null is the fallback when no interceptor
        // is set. The cast to StoragePool sits inside the try, so a wrong-typed result raises
        // ClassCastException that is also handed to rethrow$.
        return (StoragePool)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreStoragePoolMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        // Catching Throwable is needed because intercept is declared to throw Throwable, which
        // this getter's signature cannot pass on; whatever rethrow$ returns is thrown, or rethrow$
        // throws itself, so the getter never returns normally on this path.
        throw rethrow$(e);
      } 
    }

    @Override
    public Project getRestoreProject() {
      try {
        return (Project)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreProjectMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * An enum value comes back as whatever object the interceptor returns; a result that is not a
     * RestoreType fails here at the cast rather than later in the caller.
     */
    @Override
    public RestoreType getRestoreType() {
      try {
        return (RestoreType)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreTypeMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public VmFlavor getRestoreVmFlavor() {
      try {
        return (VmFlavor)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreVmFlavorMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public AccessKey getRestoreAccessKey() {
      try {
        return (AccessKey)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreAccessKeyMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public AuthenticationDomain getAuthenticationDomain() {
      try {
        return (AuthenticationDomain)ProxyConfiguration.InterceptorDispatcher.intercept(this, authenticationDomainMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Boolean getters pass false as the default, autoboxed to Boolean.FALSE, and the (boolean)
     * cast unboxes the result. With no interceptor the answer is therefore false, but if an
     * interceptor returns null the unboxing throws NullPointerException, which the catch then
     * passes to rethrow$.
     */
    @Override
    public boolean isOverwrite() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, overwriteMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isRestoreInstanceMetadata() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreInstanceMetadataMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isRestoreDisksMetadata() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreDisksMetadataMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isRestorePortMetadata() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, restorePortMetadataMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * As with every boolean getter here, a missing interceptor makes this read false, so a caller
     * cannot tell an unset proxy from a stored false value.
     */
    @Override
    public boolean isExtract() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, extractMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isIncSnapRequired() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, incSnapRequiredMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isSparsifyRestoreEnabled() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, sparsifyRestoreEnabledMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isPowerOnAfterRestore() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, powerOnAfterRestoreMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isFailTaskAfterPowerOnFail() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, failTaskAfterPowerOnFailMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public boolean isScanFileSystem() {
      try {
        return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, scanFileSystemMethod, (Object[])new Object[0], false,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Returns the boxed Long, so unlike the boolean getters a null result passes through without
     * unboxing; callers that unbox it themselves must expect null, including whenever no
     * interceptor is set.
     */
    @Override
    public Long getDataTransferTimestampStart() {
      try {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, dataTransferTimestampStartMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Read independently of the start timestamp: each getter makes its own intercept call, so
     * reading both is two separate dispatches and nothing here ties the pair together.
     */
    @Override
    public Long getDataTransferTimestampEnd() {
      try {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, dataTransferTimestampEndMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public DiskAllocationFormat getRestoredDiskAllocationFormat() {
      try {
        return (DiskAllocationFormat)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoredDiskAllocationFormatMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public String getStatusInfo() {
      try {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, statusInfoMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public Node getNode() {
      try {
        return (Node)ProxyConfiguration.InterceptorDispatcher.intercept(this, nodeMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public NodeConfig getNodeConfig() {
      try {
        return (NodeConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, nodeConfigMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Returns a Node just like getNode but dispatches with preferredNodeMethod, so the interceptor
     * tells the two apart only by the Method handle; swapping the handles would silently swap the
     * values returned.
     */
    @Override
    public Node getPreferredNode() {
      try {
        return (Node)ProxyConfiguration.InterceptorDispatcher.intercept(this, preferredNodeMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public ProtectedEntityType getProtectedEntityType() {
      try {
        return (ProtectedEntityType)ProxyConfiguration.InterceptorDispatcher.intercept(this, protectedEntityTypeMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
      try {
        return (ProtectedEntitySnapshot)ProxyConfiguration.InterceptorDispatcher.intercept(this, protectedEntitySnapshotMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public CloudServiceProvider getCloudServiceProvider() {
      try {
        return (CloudServiceProvider)ProxyConfiguration.InterceptorDispatcher.intercept(this, cloudServiceProviderMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public ProtectedEntity getDstProtectedEntity() {
      try {
        return (ProtectedEntity)ProxyConfiguration.InterceptorDispatcher.intercept(this, dstProtectedEntityMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public Schedule getSchedule() {
      try {
        return (Schedule)ProxyConfiguration.InterceptorDispatcher.intercept(this, scheduleMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public BackupType getBackupType() {
      try {
        return (BackupType)ProxyConfiguration.InterceptorDispatcher.intercept(this, backupTypeMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public MountedBackup getMountedBackup() {
      try {
        return (MountedBackup)ProxyConfiguration.InterceptorDispatcher.intercept(this, mountedBackupMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * The raw List cast is unchecked: the result is verified only as a List here, and a wrong
     * element type surfaces later as ClassCastException where a caller reads an element, outside
     * this try block.
     */
    @Override
    public List<RestoredNetwork> getRestoredNetworks() {
      try {
        return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoredNetworksMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public VmSnapshotMgmtRule getVmSnapshotMgmtRule() {
      try {
        return (VmSnapshotMgmtRule)ProxyConfiguration.InterceptorDispatcher.intercept(this, vmSnapshotMgmtRuleMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public StorageSnapshotMgmtRule getStorageSnapshotMgmtRule() {
      try {
        return (StorageSnapshotMgmtRule)ProxyConfiguration.InterceptorDispatcher.intercept(this, storageSnapshotMgmtRuleMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public BaseImage getBaseImage() {
      try {
        return (BaseImage)ProxyConfiguration.InterceptorDispatcher.intercept(this, baseImageMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Nothing is cached in the proxy; every call dispatches anew, so repeated calls return
     * whatever the interceptor supplies each time.
     */
    @Override
    public RestoreJob getRestoreJob() {
      try {
        return (RestoreJob)ProxyConfiguration.InterceptorDispatcher.intercept(this, restoreJobMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public Policy getPolicy() {
      try {
        return (Policy)ProxyConfiguration.InterceptorDispatcher.intercept(this, policyMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * As with the network list, only the Set type is verified at the cast; Rule elements are not
     * checked until a caller uses them.
     */
    @Override
    public Set<Rule> getRules() {
      try {
        return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, rulesMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public BackupLocation getBackupLocation() {
      try {
        return (BackupLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, backupLocationMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    @Override
    public String getProtectedEntityDisplayName() {
      try {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, protectedEntityDisplayNameMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Raw Map cast; keys and values are not checked as String here, so a mismatch shows up only
     * when a caller reads an entry.
     */
    @Override
    public Map<String, String> getDiskUuidToCbtId() {
      try {
        return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, diskUuidToCbtIdMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Like the other rerouted getters, it never reads the inherited ImportTask state and reports
     * only what the interceptor, or the null default, supplies.
     */
    @Override
    public UploadFiles getUploadFiles() {
      try {
        return (UploadFiles)ProxyConfiguration.InterceptorDispatcher.intercept(this, uploadFilesMethod, (Object[])new Object[0], null,  $$_hibernate_interceptor);
      }
      catch (Throwable e) {
        throw rethrow$(e);
      } 
    }

    /**
     * Method handles, one per overridden getter, passed as the second argument of intercept. Being
     * static, they are shared by all proxy instances; their declaration order has no bearing on
     * which getter uses which handle, since each getter names its field directly.
     */
    private static final Method dataTransferTimestampStartMethod;
    private static final Method sparsifyRestoreEnabledMethod;
    private static final Method restoreAccessKeyMethod;
    private static final Method incSnapRequiredMethod;
    private static final Method restoreTypeMethod;
    private static final Method restoreStoragePoolMethod;
    private static final Method protectedEntityTypeMethod;
    private static final Method powerOnAfterRestoreMethod;
    private static final Method diskUuidToCbtIdMethod;
    private static final Method backupTypeMethod;
    private static final Method dstProtectedEntityMethod;
    private static final Method restoreProjectMethod;
    private static final Method restorePortMetadataMethod;
    private static final Method restoreDisksMetadataMethod;
    private static final Method extractMethod;
    private static final Method restoredNetworksMethod;
    private static final Method restoreInstanceMetadataMethod;
    private static final Method authenticationDomainMethod;
    private static final Method restoreJobMethod;
    private static final Method restoreVmFlavorMethod;
    private static final Method failTaskAfterPowerOnFailMethod;
    private static final Method uploadFilesMethod;
    private static final Method protectedEntitySnapshotMethod;
    private static final Method scheduleMethod;
    private static final Method cloudServiceProviderMethod;
    private static final Method nodeConfigMethod;
    private static final Method statusInfoMethod;
    private static final Method vmSnapshotMgmtRuleMethod;
    private static final Method policyMethod;
    private static final Method restoredDiskAllocationFormatMethod;
    private static final Method dataTransferTimestampEndMethod;
    private static final Method preferredNodeMethod;
    private static final Method backupLocationMethod;
    private static final Method overwriteMethod;
    private static final Method storageSnapshotMgmtRuleMethod;
    private static final Method baseImageMethod;
    private static final Method rulesMethod;
    private static final Method nodeMethod;
    private static final Method mountedBackupMethod;
    private static final Method scanFileSystemMethod;
    /**
     * Pairs with getProtectedEntityDisplayName; each rerouted getter has its own handle field like
     * this one, and a getter added to the proxy follows the same dispatch pattern with a new
     * handle.
     */
    private static final Method protectedEntityDisplayNameMethod;
}
