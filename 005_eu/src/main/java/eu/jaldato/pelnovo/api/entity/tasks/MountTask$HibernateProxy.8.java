/*
 * Routes reads and writes of MountTask's persisted properties through a Hibernate proxy
 * interceptor, and because it extends MountTask it can stand in for one. Each accessor packs its
 * arguments into an Object array. It then passes the proxy itself, one static cached Method, a
 * default value and the instance's interceptor to InterceptorDispatcher.intercept. Readers cast
 * the returned Object back to the property type, and writers discard it. The interceptor field is
 * the only per-instance state this class adds, and it is read afresh on every call. The Method
 * handles are static and shared by all proxy instances. Any Throwable, a failed cast included,
 * goes through rethrow$.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Proxy class that Hibernate generates for MountTask. Its read and write
 * accessors for the mount task's persisted properties delegate to the
 * interceptor through the cached reflective methods.
 */
public class MountTask$HibernateProxy
        extends MountTask
        implements HibernateProxy, ProxyConfiguration {

    /**
     * Every accessor in this class hands this interceptor to the dispatcher. It is not final and
     * is read at the moment of each call rather than captured, so replacing it changes where later
     * reads and writes go. A call already under way keeps the interceptor it passed as its
     * argument.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * These are reflective Method handles, static final, so all proxy instances share them, and
	 * each accessor names one of them. Declaration order says nothing about pairing, because a
	 * property's read and write use two different, non-adjacent handles. For example,
	 * sparsifyRestoreEnabled reads through cachedValue$1zypnVza$pjk3453 and writes through
	 * cachedValue$1zypnVza$2ol26a2.
	 */
	private static final java.lang.reflect.Method cachedValue$1zypnVza$2ol26a2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$lj6tle3;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$la9kmo2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$u79u993;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$rcnke01;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$ksu2h43;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$njh3qc1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$a2hqa63;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$1c6cjm0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$o1m49b1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$c876232;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$blk6fr1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$bdvib23;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$u8oenp2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$10tjjd3;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$lmoskd2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$b2kcps0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$0ec6643;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$mu1dl43;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$128a3e0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$vulrms3;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$m1q9do2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$875lg32;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$ttmm1o1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$0gqv842;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$gno7190;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$hn0pf52;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$8rjcq70;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$pjk3453;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$kgjfkg1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$q9meht1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$183thi3;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$7otveq0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$4i928r1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$1hrsu01;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$9knng41;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$ak5a2s2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$04h29j1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$divrrj1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$cbljvo2;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$in0efm1;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$0i6u542;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$0hhkqb3;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$hges6r0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$s4giao0;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$hft5j81;
	private static final java.lang.reflect.Method cachedValue$1zypnVza$9899k03;

    /**
     * Reads the sparsifyRestoreEnabled flag. A getter takes no arguments, so an empty array is
     * passed, not null.
     */
    public boolean $$_hibernate_read_sparsifyRestoreEnabled() {
        try {
            // The default here is false, where object-typed readers pass null. The (boolean) cast
            // unboxes the result, and unboxing a null throws NullPointerException, so a primitive
            // property needs a non-null fallback. InterceptorDispatcher is named without an import
            // because this class implements ProxyConfiguration, which brings its nested types into
            // scope.
            return (boolean) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$pjk3453, new Object[0], false, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            // Throwing what rethrow$ returns makes the catch branch end abruptly, so the compiler
            // needs no return statement after it. Checked and unchecked throwables alike take this
            // path.
            throw rethrow$( t );
        }
    }

    /**
     * The boolean argument is autoboxed when it is placed in the one-element array, so the
     * dispatcher always receives an object; for example, true arrives as Boolean.TRUE.
     */
    public void $$_hibernate_write_sparsifyRestoreEnabled(boolean value) {
        try {
            // The default is null because a setter returns nothing, and whatever intercept returns
            // is discarded.
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$2ol26a2, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The argument array and the default carry no property name, so this handle alone identifies
     * which property the dispatcher is asked about.
     */
    public boolean $$_hibernate_read_powerOnAfterRestore() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$bdvib23, new Object[0], false, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Writes powerOnAfterRestore through a different handle from its reader, so changing the
     * reader's handle leaves this writer untouched.
     */
    public void $$_hibernate_write_powerOnAfterRestore(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$m1q9do2, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * As with the other boolean readers, a null result from the dispatcher surfaces as a
     * NullPointerException from the unboxing cast. That exception is thrown inside the try, so it
     * is caught below and passed to rethrow$.
     */
    public boolean $$_hibernate_read_failTaskAfterPowerOnFail() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$o1m49b1, new Object[0], false, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The argument array is built fresh on every call, so no call can see another call's value.
     */
    public void $$_hibernate_write_failTaskAfterPowerOnFail(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$183thi3, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Reads scanFileSystem with the same false default. This is the last primitive property; every
     * later reader returns a reference type and passes null as its default.
     */
    public boolean $$_hibernate_read_scanFileSystem() {
        try {
            return (boolean) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$njh3qc1, new Object[0], false, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_scanFileSystem(boolean value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$0gqv842, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The property is a boxed Long, so null is a legal result and is also the default. Callers
     * that unbox it to a long must handle null first.
     */
    public java.lang.Long $$_hibernate_read_dataTransferTimestampStart() {
        try {
            return (java.lang.Long) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$875lg32, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * A null timestamp is still wrapped as one array element, which gives an array of length 1
     * holding null rather than an empty array. The dispatcher therefore sees exactly one argument
     * either way.
     */
    public void $$_hibernate_write_dataTransferTimestampStart(java.lang.Long value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$128a3e0, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The end timestamp is a separate property with its own pair of handles. Nothing in this class
     * relates it to the start value: with an end of 100 and a start of 200, both values pass
     * through unchanged.
     */
    public java.lang.Long $$_hibernate_read_dataTransferTimestampEnd() {
        try {
            return (java.lang.Long) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1hrsu01, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_dataTransferTimestampEnd(java.lang.Long value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$q9meht1, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The cast sits inside the try. If intercept returns an object of another type, the resulting
     * ClassCastException is caught below and passed to rethrow$ like any other failure. A null
     * result casts cleanly and is returned as null.
     */
    public eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat $$_hibernate_read_restoredDiskAllocationFormat() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$0ec6643, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_restoredDiskAllocationFormat(eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$rcnke01, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Returns statusInfo exactly as cast from the dispatcher's result, with no trimming or null
     * check done here.
     */
    public java.lang.String $$_hibernate_read_statusInfo() {
        try {
            return (java.lang.String) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$in0efm1, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_statusInfo(java.lang.String value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$lmoskd2, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The node and preferredNode properties are both typed Node, so the cast cannot catch a
     * mixed-up handle. Only cachedValue$1zypnVza$0i6u542 versus cachedValue$1zypnVza$7otveq0 keeps
     * these two readers apart.
     */
    public eu.jaldato.pelnovo.api.node.model.Node $$_hibernate_read_node() {
        try {
            return (eu.jaldato.pelnovo.api.node.model.Node) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$0i6u542, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The same holds for the two Node writers, which use cachedValue$1zypnVza$b2kcps0 here and
     * cachedValue$1zypnVza$kgjfkg1 for preferredNode.
     */
    public void $$_hibernate_write_node(eu.jaldato.pelnovo.api.node.model.Node value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$b2kcps0, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig $$_hibernate_read_nodeConfig() {
        try {
            return (eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$u79u993, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_nodeConfig(eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hges6r0, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Reads preferredNode independently of node; the proxy keeps no link between the two values.
     */
    public eu.jaldato.pelnovo.api.node.model.Node $$_hibernate_read_preferredNode() {
        try {
            return (eu.jaldato.pelnovo.api.node.model.Node) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$7otveq0, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_preferredNode(eu.jaldato.pelnovo.api.node.model.Node value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$kgjfkg1, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination $$_hibernate_read_backupDestination() {
        try {
            return (eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$gno7190, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_backupDestination(eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ttmm1o1, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * This enum reader also defaults to null, and a null result is passed back unchanged. A caller
     * that switches on it without a null check would get a NullPointerException.
     */
    public eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType $$_hibernate_read_protectedEntityType() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$a2hqa63, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_protectedEntityType(eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$10tjjd3, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The protectedEntity and dstProtectedEntity properties share the ProtectedEntity type. As
     * with the Node pair, the handles cachedValue$1zypnVza$blk6fr1 and
     * cachedValue$1zypnVza$04h29j1 are what tell these readers apart.
     */
    public eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity $$_hibernate_read_protectedEntity() {
        try {
            return (eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$blk6fr1, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_protectedEntity(eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$c876232, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Reference types in this class are written fully qualified, so the file needs imports only
     * for the two Hibernate interfaces it implements.
     */
    public eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot $$_hibernate_read_protectedEntitySnapshot() {
        try {
            return (eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$u8oenp2, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_protectedEntitySnapshot(eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$1c6cjm0, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider $$_hibernate_read_cloudServiceProvider() {
        try {
            return (eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$divrrj1, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_cloudServiceProvider(eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$s4giao0, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity $$_hibernate_read_dstProtectedEntity() {
        try {
            return (eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$04h29j1, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The writer for dstProtectedEntity uses cachedValue$1zypnVza$vulrms3, while the
     * protectedEntity writer uses cachedValue$1zypnVza$c876232; mixing them up would still compile
     * and cast without error.
     */
    public void $$_hibernate_write_dstProtectedEntity(eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$vulrms3, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.backup.core.model.Backup $$_hibernate_read_backup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.core.model.Backup) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$la9kmo2, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_backup(eu.jaldato.pelnovo.api.backup.core.model.Backup value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$mu1dl43, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.entity.schedule.Schedule $$_hibernate_read_schedule() {
        try {
            return (eu.jaldato.pelnovo.api.entity.schedule.Schedule) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hn0pf52, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_schedule(eu.jaldato.pelnovo.api.entity.schedule.Schedule value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$4i928r1, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Like protectedEntityType, this enum reader may return null, and that null reaches the caller
     * unchanged.
     */
    public eu.jaldato.pelnovo.api.entity.enums.BackupType $$_hibernate_read_backupType() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.BackupType) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ak5a2s2, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_backupType(eu.jaldato.pelnovo.api.entity.enums.BackupType value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$lj6tle3, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup $$_hibernate_read_mountedBackup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$9knng41, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_mountedBackup(eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$0hhkqb3, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The raw List cast checks only that the result is a List or null, not the type of its
     * elements. A wrong element type would show up later as a ClassCastException wherever an
     * element is used, outside this method.
     */
    public java.util.List $$_hibernate_read_taskFiles() {
        try {
            return (java.util.List) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$hft5j81, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The list reference itself goes into the argument array; this method builds no new list from
     * it.
     */
    public void $$_hibernate_write_taskFiles(java.util.List value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$8rjcq70, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * The restoredNetworks reader and writer sit at opposite ends of the handle declarations,
     * cachedValue$1zypnVza$ksu2h43 here and cachedValue$1zypnVza$9899k03 for the writer.
     */
    public java.util.List $$_hibernate_read_restoredNetworks() {
        try {
            return (java.util.List) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$ksu2h43, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    public void $$_hibernate_write_restoredNetworks(java.util.List value) {
        try {
            InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$9899k03, new Object[] { value }, null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

    /**
     * Reads vmSnapshotMgmtRule with the same null default and cast-then-return pattern as the
     * other reference-typed readers.
     */
    public eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule $$_hibernate_read_vmSnapshotMgmtRule() {
        try {
            return (eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule) InterceptorDispatcher.intercept(this, cachedValue$1zypnVza$cbljvo2, new Object[0], null, $$_hibernate_interceptor );
        }
        catch ( Throwable t ) {
            throw rethrow$( t );
        }
    }

}
