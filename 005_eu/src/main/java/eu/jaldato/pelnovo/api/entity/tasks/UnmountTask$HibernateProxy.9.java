/*
 * Routes each field read and write of UnmountTask that this proxy overrides through a Hibernate
 * proxy interceptor. Each $$_hibernate_read_ or $$_hibernate_write_ method packs its arguments
 * into an Object array. It passes them to ProxyConfiguration.InterceptorDispatcher.intercept,
 * together with a static Method naming the accessor and the shared interceptor field. Reads cast
 * the returned Object to the member's type, and writes drop the result. When the interceptor field
 * is null, the dispatcher returns the supplied default: false for boolean members and null for all
 * others. Any Throwable on the way is handed to rethrow$, and its result is thrown.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

// Proxy class that forwards Hibernate property reads and writes of an unmount task through an interceptor.
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {

    /**
     * The only instance state in this class; each accessor reads it and passes it as the
     * dispatcher's last argument. While it is null, a read yields its default (false or null) and
     * a write does nothing, because the dispatcher then returns the default without calling
     * anything else.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /* member: sparsifyRestoreEnabled */

    private static final java.lang.reflect.Method hibernateReadSparsifyRestoreEnabledMethod;
    private static final java.lang.reflect.Method hibernateWriteSparsifyRestoreEnabledMethod;

    /**
     * Reads sparsifyRestoreEnabled by dispatching with an empty argument array, since a read takes
     * no parameters; whatever the interceptor returns becomes the result.
     */
    @Override
    public boolean $$_hibernate_read_sparsifyRestoreEnabled() {
        try {
            // The default is false because the result is cast to primitive boolean; a null default
            // would make that unboxing cast throw NullPointerException when no interceptor is set.
            // For example, a proxy whose interceptor field is still null returns false here.
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSparsifyRestoreEnabledMethod, new Object[] {} , false , $$_hibernate_interceptor));
        }catch(Throwable error){
            // intercept is declared to throw Throwable, which this override cannot declare, so
            // every failure is caught here. For this line to compile, rethrow$ must have an
            // unchecked return type, and the throw keyword tells the compiler the method ends here
            // without a return value.
            throw rethrow$(error);
        }
    }

    /**
     * Writes sparsifyRestoreEnabled by handing the new value to the interceptor; this method
     * stores nothing itself.
     */
    @Override
    public void $$_hibernate_write_sparsifyRestoreEnabled(boolean value) {
        try {
            // The primitive argument is autoboxed into the one-element array, so the interceptor
            // receives a Boolean. The default is null because the method is void and the
            // dispatcher's result is discarded.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSparsifyRestoreEnabledMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            // Same failure path as the read: any Throwable, including one thrown by the
            // interceptor, leaves through rethrow$.
            throw rethrow$(error);
        }
    }

    /* member: powerOnAfterRestore */

    private static final java.lang.reflect.Method hibernateReadPowerOnAfterRestoreMethod;
    private static final java.lang.reflect.Method hibernateWritePowerOnAfterRestoreMethod;

    /**
     * Same boolean read pattern as sparsifyRestoreEnabled, but with its own Method constant, which
     * is the only thing that tells the interceptor this is powerOnAfterRestore.
     */
    @Override
    public boolean $$_hibernate_read_powerOnAfterRestore() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPowerOnAfterRestoreMethod, new Object[] {} , false , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_powerOnAfterRestore(boolean value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePowerOnAfterRestoreMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: failTaskAfterPowerOnFail */

    private static final java.lang.reflect.Method hibernateReadFailTaskAfterPowerOnFailMethod;
    private static final java.lang.reflect.Method hibernateWriteFailTaskAfterPowerOnFailMethod;

    /**
     * failTaskAfterPowerOnFail follows the same boolean read and write pattern: a false default on
     * read, and a boxed argument with a null default on write.
     */
    @Override
    public boolean $$_hibernate_read_failTaskAfterPowerOnFail() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadFailTaskAfterPowerOnFailMethod, new Object[] {} , false , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_failTaskAfterPowerOnFail(boolean value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteFailTaskAfterPowerOnFailMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: scanFileSystem */

    private static final java.lang.reflect.Method hibernateReadScanFileSystemMethod;
    private static final java.lang.reflect.Method hibernateWriteScanFileSystemMethod;

    /**
     * scanFileSystem is read and written the same way; its read returns false whenever the
     * interceptor field is null.
     */
    @Override
    public boolean $$_hibernate_read_scanFileSystem() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadScanFileSystemMethod, new Object[] {} , false , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_scanFileSystem(boolean value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteScanFileSystemMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: dataTransferTimestampStart */

    private static final java.lang.reflect.Method hibernateReadDataTransferTimestampStartMethod;
    private static final java.lang.reflect.Method hibernateWriteDataTransferTimestampStartMethod;

    /**
     * Reads a nullable boxed Long, so null is a valid result and also serves as the default. With
     * no interceptor this returns null, and a caller unboxing it to long would then throw
     * NullPointerException.
     */
    @Override
    public java.lang.Long $$_hibernate_read_dataTransferTimestampStart() {
        try {
            return ((java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDataTransferTimestampStartMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /**
     * A null value is allowed and travels as a null element of the argument array, so the array
     * still has length one.
     */
    @Override
    public void $$_hibernate_write_dataTransferTimestampStart(java.lang.Long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDataTransferTimestampStartMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: dataTransferTimestampEnd */

    private static final java.lang.reflect.Method hibernateReadDataTransferTimestampEndMethod;
    private static final java.lang.reflect.Method hibernateWriteDataTransferTimestampEndMethod;

    /**
     * The end timestamp is read like the start: a boxed Long, a null default, and no unboxing in
     * this method.
     */
    @Override
    public java.lang.Long $$_hibernate_read_dataTransferTimestampEnd() {
        try {
            return ((java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDataTransferTimestampEndMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_dataTransferTimestampEnd(java.lang.Long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDataTransferTimestampEndMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: restoredDiskAllocationFormat */

    private static final java.lang.reflect.Method hibernateReadRestoredDiskAllocationFormatMethod;
    private static final java.lang.reflect.Method hibernateWriteRestoredDiskAllocationFormatMethod;

    @Override
    public eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat $$_hibernate_read_restoredDiskAllocationFormat() {
        try {
            // The cast checks at run time that the interceptor returned a DiskAllocationFormat or
            // null. Any other type raises ClassCastException inside the try, so it leaves through
            // the same rethrow$ path as interceptor failures.
            return ((eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRestoredDiskAllocationFormatMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_restoredDiskAllocationFormat(eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat value) {
        try {
            // Passes the enum constant itself, or null, as args[0]; the interceptor receives the
            // same reference the caller gave.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRestoredDiskAllocationFormatMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: statusInfo */

    private static final java.lang.reflect.Method hibernateReadStatusInfoMethod;
    private static final java.lang.reflect.Method hibernateWriteStatusInfoMethod;

    /**
     * statusInfo is a String member read and written through the dispatcher with a null default,
     * so it comes back null when no interceptor is set.
     */
    @Override
    public java.lang.String $$_hibernate_read_statusInfo() {
        try {
            return ((java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStatusInfoMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_statusInfo(java.lang.String value) {
        try {
            // An empty string and null are both passed on as given; this method does not tell them
            // apart.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStatusInfoMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: node */

    private static final java.lang.reflect.Method hibernateReadNodeMethod;
    private static final java.lang.reflect.Method hibernateWriteNodeMethod;

    /**
     * Returns whatever Node the interceptor supplies; nothing in this method caches it, so each
     * call dispatches again.
     */
    @Override
    public eu.jaldato.pelnovo.api.node.model.Node $$_hibernate_read_node() {
        try {
            return ((eu.jaldato.pelnovo.api.node.model.Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNodeMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_node(eu.jaldato.pelnovo.api.node.model.Node value) {
        try {
            // A null Node is passed on like any other value; there is no null check here.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNodeMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: nodeConfig */

    private static final java.lang.reflect.Method hibernateReadNodeConfigMethod;
    private static final java.lang.reflect.Method hibernateWriteNodeConfigMethod;

    @Override
    public eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig $$_hibernate_read_nodeConfig() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNodeConfigMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_nodeConfig(eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig value) {
        try {
            // As with every write in this class, the dispatcher's return value is ignored, so
            // whatever the interceptor returns for a write has no effect on the caller.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNodeConfigMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: preferredNode */

    private static final java.lang.reflect.Method hibernateReadPreferredNodeMethod;
    private static final java.lang.reflect.Method hibernateWritePreferredNodeMethod;

    /**
     * Has the same Node return type as the node read, so only the Method constant passed here
     * tells the interceptor which member is meant. Swapping hibernateReadNodeMethod and this
     * constant would swap the two members.
     */
    @Override
    public eu.jaldato.pelnovo.api.node.model.Node $$_hibernate_read_preferredNode() {
        try {
            return ((eu.jaldato.pelnovo.api.node.model.Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPreferredNodeMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_preferredNode(eu.jaldato.pelnovo.api.node.model.Node value) {
        try {
            // Likewise uses hibernateWritePreferredNodeMethod rather than the node write constant,
            // so setting preferredNode never reaches the interceptor as a write of node.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePreferredNodeMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: backupDestination */

    private static final java.lang.reflect.Method hibernateReadBackupDestinationMethod;
    private static final java.lang.reflect.Method hibernateWriteBackupDestinationMethod;

    /**
     * backupDestination is an object member read and written through the same dispatch; as for all
     * object members, the default is null.
     */
    @Override
    public eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination $$_hibernate_read_backupDestination() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBackupDestinationMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_backupDestination(eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBackupDestinationMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: protectedEntityType */

    private static final java.lang.reflect.Method hibernateReadProtectedEntityTypeMethod;
    private static final java.lang.reflect.Method hibernateWriteProtectedEntityTypeMethod;

    /**
     * ProtectedEntityType is an enum, so the read can return any of its constants or null, and
     * null is the default when there is no interceptor.
     */
    @Override
    public eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType $$_hibernate_read_protectedEntityType() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadProtectedEntityTypeMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_protectedEntityType(eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProtectedEntityTypeMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: protectedEntity */

    private static final java.lang.reflect.Method hibernateReadProtectedEntityMethod;
    private static final java.lang.reflect.Method hibernateWriteProtectedEntityMethod;

    @Override
    public eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity $$_hibernate_read_protectedEntity() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadProtectedEntityMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_protectedEntity(eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProtectedEntityMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: protectedEntitySnapshot */

    private static final java.lang.reflect.Method hibernateReadProtectedEntitySnapshotMethod;
    private static final java.lang.reflect.Method hibernateWriteProtectedEntitySnapshotMethod;

    @Override
    public eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot $$_hibernate_read_protectedEntitySnapshot() {
        try {
            // The snapshot read returns a ProtectedEntitySnapshot, a different type from
            // ProtectedEntity, so a reply of the wrong type fails the cast.
            return ((eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadProtectedEntitySnapshotMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_protectedEntitySnapshot(eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProtectedEntitySnapshotMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: cloudServiceProvider */

    private static final java.lang.reflect.Method hibernateReadCloudServiceProviderMethod;
    private static final java.lang.reflect.Method hibernateWriteCloudServiceProviderMethod;

    @Override
    public eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider $$_hibernate_read_cloudServiceProvider() {
        try {
            // cloudServiceProvider reads go through the same cast-after-dispatch step, and a null
            // reply is passed back unchanged.
            return ((eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCloudServiceProviderMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_cloudServiceProvider(eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCloudServiceProviderMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: dstProtectedEntity */

    private static final java.lang.reflect.Method hibernateReadDstProtectedEntityMethod;
    private static final java.lang.reflect.Method hibernateWriteDstProtectedEntityMethod;

    /**
     * Like protectedEntity, this returns a ProtectedEntity; the distinct constant
     * hibernateReadDstProtectedEntityMethod is what keeps dstProtectedEntity apart from
     * protectedEntity in the interceptor.
     */
    @Override
    public eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity $$_hibernate_read_dstProtectedEntity() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDstProtectedEntityMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_dstProtectedEntity(eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDstProtectedEntityMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: backup */

    private static final java.lang.reflect.Method hibernateReadBackupMethod;
    private static final java.lang.reflect.Method hibernateWriteBackupMethod;

    @Override
    public eu.jaldato.pelnovo.api.backup.core.model.Backup $$_hibernate_read_backup() {
        try {
            return ((eu.jaldato.pelnovo.api.backup.core.model.Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBackupMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_backup(eu.jaldato.pelnovo.api.backup.core.model.Backup value) {
        try {
            // Writing backup dispatches with hibernateWriteBackupMethod, which is distinct from
            // the mountedBackup write constant, so the two members stay separate in the
            // interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBackupMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: schedule */

    private static final java.lang.reflect.Method hibernateReadScheduleMethod;
    private static final java.lang.reflect.Method hibernateWriteScheduleMethod;

    /**
     * schedule is handled like every other object member: an empty argument array on read, a
     * one-element array on write, and a null default.
     */
    @Override
    public eu.jaldato.pelnovo.api.entity.schedule.Schedule $$_hibernate_read_schedule() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.schedule.Schedule) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadScheduleMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_schedule(eu.jaldato.pelnovo.api.entity.schedule.Schedule value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteScheduleMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: backupType */

    private static final java.lang.reflect.Method hibernateReadBackupTypeMethod;
    private static final java.lang.reflect.Method hibernateWriteBackupTypeMethod;

    @Override
    public eu.jaldato.pelnovo.api.entity.enums.BackupType $$_hibernate_read_backupType() {
        try {
            return ((eu.jaldato.pelnovo.api.entity.enums.BackupType) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBackupTypeMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_backupType(eu.jaldato.pelnovo.api.entity.enums.BackupType value) {
        try {
            // The BackupType enum value goes in as args[0], and null is accepted without a check.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBackupTypeMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: mountedBackup */

    private static final java.lang.reflect.Method hibernateReadMountedBackupMethod;
    private static final java.lang.reflect.Method hibernateWriteMountedBackupMethod;

    /**
     * mountedBackup, like backup, is an object member whose read casts the dispatcher's result to
     * its own model type.
     */
    @Override
    public eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup $$_hibernate_read_mountedBackup() {
        try {
            return ((eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadMountedBackupMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_mountedBackup(eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteMountedBackupMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: taskFiles */

    private static final java.lang.reflect.Method hibernateReadTaskFilesMethod;
    private static final java.lang.reflect.Method hibernateWriteTaskFilesMethod;

    /**
     * The cast to raw List checks only that the result is a List, not its element type. Callers
     * therefore get no element typing from this method, and a list holding other types is not
     * caught here.
     */
    @Override
    public java.util.List $$_hibernate_read_taskFiles() {
        try {
            return ((java.util.List) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskFilesMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /**
     * Passes the caller's list reference as args[0]; this method makes no copy of it.
     */
    @Override
    public void $$_hibernate_write_taskFiles(java.util.List value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskFilesMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: restoredNetworks */

    private static final java.lang.reflect.Method hibernateReadRestoredNetworksMethod;
    private static final java.lang.reflect.Method hibernateWriteRestoredNetworksMethod;

    /**
     * Same raw List handling as taskFiles, including a null result when no interceptor is set.
     */
    @Override
    public java.util.List $$_hibernate_read_restoredNetworks() {
        try {
            return ((java.util.List) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRestoredNetworksMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    @Override
    public void $$_hibernate_write_restoredNetworks(java.util.List value) {
        try {
            // The restoredNetworks write hands over the list reference unchanged, like the
            // taskFiles write.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRestoredNetworksMethod, new Object[] { value  } , null , $$_hibernate_interceptor);
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

    /* member: vmSnapshotMgmtRule */

    private static final java.lang.reflect.Method hibernateReadVmSnapshotMgmtRuleMethod;

    /**
     * Only a read is overridden for vmSnapshotMgmtRule. A write, if UnmountTask declares one, runs
     * UnmountTask's own code instead of dispatching through this proxy.
     */
    @Override
    public eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule $$_hibernate_read_vmSnapshotMgmtRule() {
        try {
            // With no interceptor this returns null, the same default as the other object members.
            return ((eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVmSnapshotMgmtRuleMethod, new Object[] {} , null , $$_hibernate_interceptor));
        }catch(Throwable error){
            throw rethrow$(error);
        }
    }

}
