/*
 * Stands in for a VmTag entity: almost every public VmTag, AbstractEntity and Filterable method,
 * plus toString, clone and the per-field read/write accessors, is overridden to forward the call
 * to ProxyConfiguration.InterceptorDispatcher.intercept instead of running on this object's own
 * state. A static block resolves one java.lang.reflect.Method per forwarded call, and each
 * override passes that Method, its arguments and a fallback value together with the interceptor
 * held in a private field. That field starts out null and is filled only through
 * $$_hibernate_set_interceptor, so the interceptor must be installed before forwarded calls can
 * reach a handler. The ManagedEntity and dirty-tracking methods instead call straight into the
 * superclass.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Being a subclass of VmTag lets it be handed out wherever a VmTag is expected. HibernateProxy
 * supplies writeReplace and getHibernateLazyInitializer, and ProxyConfiguration supplies the hook
 * that installs the interceptor.
 */
public class VmTag$HibernateProxy extends VmTag implements
                                               HibernateProxy ,
                                               ProxyConfiguration {


//---------------------------------------------------------//
//  Required Interceptor field declaration block
//---------------------------------------------------------//

    private Interceptor $$_hibernate_interceptor;

//---------------------------------------------------------//
//  Intercepted method declaration block
//---------------------------------------------------------//

    private static final Method
        readGuidMethod,
        writeVerMethod,
        writeNameMethod,
        toStringMethod,
        setVirtualMachineMethod,
        compareToMethod,
        setVerMethod,
        getNameAndGuidMethod,
        writeReplaceMethod,
        getGuidMethod,
        getNameMethod,
        readNameMethod,
        filterByPrivilegesMethod,
        getHibernateLazyInitializerMethod,
        getVerMethod,
        writeGuidMethod,
        writeVirtualMachineMethod,
        setNameMethod,
        getAuditEntityNameMethod,
        cloneMethod,
        getVirtualMachineMethod,
        readVirtualMachineMethod,
        setGuidMethod,
        equalsMethod,
        getNameGuidAndTypeMethod,
        hashCodeMethod,
        readVerMethod;

//---------------------------------------------------------//
//  Intercepted method initialization block
//---------------------------------------------------------//

    static {
        // Every lookup runs once, when the class is initialised. If any name or parameter list
        // does not match a public method, the exception escapes the static initializer, and the
        // JVM then refuses to initialise the class.
        try {
            readGuidMethod = VmTag.class.getMethod("$$_hibernate_read_guid");
            writeVerMethod = VmTag.class.getMethod("$$_hibernate_write_ver", Long.class);
            writeNameMethod = VmTag.class.getMethod("$$_hibernate_write_name", String.class);
            // toString is resolved on Object, so the Method passed along is Object's declaration,
            // while the VmTag override is still what runs when the call is invoked reflectively.
            toStringMethod = Object.class.getMethod("toString");
            setVirtualMachineMethod = VmTag.class.getMethod("setVirtualMachine", VirtualMachine.class);
            // compareTo, setVer, getGuid, equals, hashCode and the NameAndGuid getters are
            // resolved on AbstractEntity, where they are public. The Method object therefore names
            // AbstractEntity as its declaring class, not VmTag.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // so the handler sees the interface method rather than a VmTag one.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getNameMethod = VmTag.class.getMethod("getName");
            readNameMethod = VmTag.class.getMethod("$$_hibernate_read_name");
            // filterByPrivileges is resolved on the Filterable interface with its
            // RbacPrivilegeCacheInstance parameter type, matching the override further down.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            writeGuidMethod = VmTag.class.getMethod("$$_hibernate_write_guid", String.class);
            writeVirtualMachineMethod = VmTag.class.getMethod("$$_hibernate_write_virtualMachine", VirtualMachine.class);
            setNameMethod = VmTag.class.getMethod("setName", String.class);
            getAuditEntityNameMethod = VmTag.class.getMethod("getAuditEntityName");
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // only returns public members, so getMethod would throw NoSuchMethodException.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getVirtualMachineMethod = VmTag.class.getMethod("getVirtualMachine");
            readVirtualMachineMethod = VmTag.class.getMethod("$$_hibernate_read_virtualMachine");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            readVerMethod = VmTag.class.getMethod("$$_hibernate_read_ver");
        } catch ( Throwable throwable ) {
            // A lookup failure such as NoSuchMethodException is checked, but rethrow passes it on
            // without wrapping or declaring it. The JVM then wraps any non-Error exception leaving
            // a static initializer in ExceptionInInitializerError.
            throw rethrow( throwable );
        }
    }

//---------------------------------------------------------//
//  $$_hibernate_ HibernateProxy method override block
//---------------------------------------------------------//

    @Override
    public Object writeReplace () {
        // Java serialization calls writeReplace, so whatever the interceptor returns for it is
        // what gets written instead of this object. The empty argument array matches the method's
        // empty parameter list.
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept( this, writeReplaceMethod, new Object[ 0 ],
                                                                       null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    /**
     * The dispatcher's result is cast to LazyInitializer. If the interceptor returns some other
     * type, the cast throws ClassCastException to the caller.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return ( LazyInitializer ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getHibernateLazyInitializerMethod, new Object[ 0 ],
                                                                                           null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

//---------------------------------------------------------//
//  $$_hibernate_ Enhanced entity method delegation block
//---------------------------------------------------------//

    @Override
    public Object $$_hibernate_getEntityInstance () {
        // Unlike the overrides further down, these ManagedEntity and tracking methods skip the
        // interceptor entirely. They read and write the persistence bookkeeping that this instance
        // inherits from VmTag, not anything behind the interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry () {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry ( EntityEntry entityEntry ) {
        super.$$_hibernate_setEntityEntry( entityEntry );
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity () {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity ( ManagedEntity managedEntity ) {
        super.$$_hibernate_setPreviousManagedEntity( managedEntity );
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity () {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity ( ManagedEntity managedEntity ) {
        super.$$_hibernate_setNextManagedEntity( managedEntity );
    }

    @Override
    public boolean $$_hibernate_useTracker () {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker ( boolean useTracking ) {
        super.$$_hibernate_setUseTracker( useTracking );
    }

    @Override
    public int $$_hibernate_getInstanceId () {
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId ( int instanceId ) {
        super.$$_hibernate_setInstanceId( instanceId );
    }

    /**
     * The superclass sets entry, previous, next and instance id in a single call, and its return
     * value is passed back unchanged.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo( EntityEntry entityEntry, ManagedEntity previousManagedEntity, ManagedEntity nextManagedEntity, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previousManagedEntity, nextManagedEntity, instanceId);
    }

    /**
     * This is the attribute interceptor inherited from VmTag. It is separate from the private
     * Interceptor field that the forwarded methods pass to the dispatcher.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor attributeInterceptor) {
        super.$$_hibernate_setInterceptor(attributeInterceptor);
    }

    /**
     * Dirty-tracking calls record against this instance's own tracker, so a change noted here is
     * not forwarded anywhere else.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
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
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking( boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

//---------------------------------------------------------//
//  $$_hibernate_ ProxyConfiguration method override block
//---------------------------------------------------------//

    @Override
    public void $$_hibernate_set_interceptor( Interceptor interceptor ) {
        // This is the only place the interceptor field is written. Until it has been called, every
        // forwarded method passes a null interceptor, and the dispatcher then answers with the
        // fallback argument, for example false from equals or 0 from hashCode, instead of calling
        // a handler. A later call replaces the previous interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

//---------------------------------------------------------//
//  $$_hibernate_ Object method override block
//---------------------------------------------------------//

    @Override
    public String toString () {
        try {
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, toStringMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    /**
     * The handler receives Object.clone's Method. A CloneNotSupportedException it raises passes
     * through rethrow untouched, which agrees with the throws clause here.
     */
    @Override
    protected Object clone () throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept( this, cloneMethod, new Object[ 0 ],
                                                                       null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

//---------------------------------------------------------//
//  $$_hibernate_ Entity method override block
//---------------------------------------------------------//

    @Override
    public boolean filterByPrivileges( RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance ) {
        try {
            // The argument array carries the privilege cache in position 0. The fallback is false
            // rather than null because the result is unboxed to a primitive boolean, and unboxing
            // a null would throw NullPointerException.
            return ( Boolean ) ProxyConfiguration.InterceptorDispatcher.intercept( this, filterByPrivilegesMethod, new Object[] {
                                                                                   rbacPrivilegeCacheInstance }, false, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public int hashCode () {
        try {
            // The fallback is 0 for the same unboxing reason. Because hashCode and equals are both
            // forwarded, hash-based collections holding this object get whatever the handler
            // computes, not the values from AbstractEntity's fields on this instance.
            return ( Integer ) ProxyConfiguration.InterceptorDispatcher.intercept( this, hashCodeMethod, new Object[ 0 ],
                                                                                   0, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public boolean equals ( Object object ) {
        try {
            // The compared object is passed as the single argument, and the result is unboxed.
            // With the interceptor still unset, this returns false even for this.equals(this).
            return ( Boolean ) ProxyConfiguration.InterceptorDispatcher.intercept( this, equalsMethod, new Object[] {
                                                                                   object }, false, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public NameAndGuid getNameAndGuid () {
        try {
            // Reference-returning methods such as this one pass null as the fallback, so with no
            // interceptor installed the caller gets null rather than an exception.
            return ( NameAndGuid ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameAndGuidMethod, new Object[ 0 ],
                                                                                       null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType () {
        try {
            return ( NameGuidAndType ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameGuidAndTypeMethod, new Object[ 0 ],
                                                                                           null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public String getGuid () {
        try {
            // The guid comes from the handler as an Object and is cast to String. A null result
            // passes through as a null guid.
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getGuidMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public Long getVer () {
        try {
            // The result is cast to the boxed Long, so a null version reaches the caller as null,
            // with no unboxing.
            return ( java.lang.Long ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getVerMethod, new Object[ 0 ],
                                                                                          null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void setGuid ( final String string ) {
        try {
            // Setters pass their single argument in a one-element array and discard the
            // dispatcher's return value. Whether the value is stored anywhere depends on the
            // handler, not on this instance's fields.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, setGuidMethod, new Object[] {
                                                                string }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void setVer ( final Long long1 ) {
        try {
            // As with setGuid, the new version is not written to this instance's inherited field
            // by this method.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, setVerMethod, new Object[] {
                                                                long1 }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public int compareTo ( AbstractEntity entity ) {
        try {
            // The fallback 0 keeps the unboxing from failing. With no interceptor installed, this
            // object therefore compares as equal to any other entity.
            return ( Integer ) ProxyConfiguration.InterceptorDispatcher.intercept( this, compareToMethod, new Object[] {
                                                                                   entity }, 0, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public VirtualMachine getVirtualMachine () {
        try {
            // The associated VirtualMachine is fetched through the handler, so reading it may
            // trigger whatever the handler does first, and the result is cast back to
            // VirtualMachine.
            return ( VirtualMachine ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getVirtualMachineMethod, new Object[ 0 ],
                                                                                          null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void setVirtualMachine ( VirtualMachine virtualMachine ) {
        try {
            // The VirtualMachine argument, which may be null, is passed as is, and nothing is
            // returned.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, setVirtualMachineMethod, new Object[] {
                                                                virtualMachine }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public String getName () {
        try {
            // The name is resolved through the handler rather than read from this instance's own
            // field.
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void setName ( final String string ) {
        try {
            // The new name travels as the only array element. With a null interceptor the call
            // returns without doing anything.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, setNameMethod, new Object[] {
                                                                string }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public String getAuditEntityName () {
        try {
            // getAuditEntityName is resolved on VmTag, so a handler can tell it apart from
            // AbstractEntity methods by the declaring class.
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, getAuditEntityNameMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

//---------------------------------------------------------//
//  $$_hibernate_ Field accessor method override block
//---------------------------------------------------------//

    @Override
    public String $$_hibernate_read_guid () {
        try {
            // The field-level read and write accessors are forwarded as well. A direct field
            // access that goes through these methods therefore reaches the handler instead of the
            // fields this instance inherits from VmTag.
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, readGuidMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void $$_hibernate_write_guid ( String string ) {
        try {
            // The written guid is handed to the handler, and the dispatcher's return value is
            // ignored.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, writeGuidMethod, new Object[] {
                                                                string }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public Long $$_hibernate_read_ver () {
        try {
            // The version field read returns a Long, which is cast from the handler's result with
            // no unboxing.
            return ( java.lang.Long ) ProxyConfiguration.InterceptorDispatcher.intercept( this, readVerMethod, new Object[ 0 ],
                                                                                          null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void $$_hibernate_write_ver ( Long long1 ) {
        try {
            // Writing the version field goes through the handler like the setVer setter, but uses
            // its own Method object.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, writeVerMethod, new Object[] {
                                                                long1 }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public VirtualMachine $$_hibernate_read_virtualMachine () {
        try {
            // The raw field read of virtualMachine uses its own Method, so a handler can tell it
            // apart from getVirtualMachine.
            return ( VirtualMachine ) ProxyConfiguration.InterceptorDispatcher.intercept( this, readVirtualMachineMethod, new Object[ 0 ],
                                                                                          null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void $$_hibernate_write_virtualMachine ( VirtualMachine virtualMachine ) {
        try {
            // The write carries the VirtualMachine reference in position 0.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, writeVirtualMachineMethod, new Object[] {
                                                                virtualMachine }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public String $$_hibernate_read_name () {
        try {
            // This read of the name field pairs with the write below. Both resolve their Method on
            // VmTag, where the accessors are declared.
            return ( java.lang.String ) ProxyConfiguration.InterceptorDispatcher.intercept( this, readNameMethod, new Object[ 0 ],
                                                                                            null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    @Override
    public void $$_hibernate_write_name ( String string ) {
        try {
            // The string is passed on for the handler to store. Every forwarded method here wraps
            // its call in the same catch so that checked exceptions leave without a throws clause.
            ProxyConfiguration.InterceptorDispatcher.intercept( this, writeNameMethod, new Object[] {
                                                                string }, null, this.$$_hibernate_interceptor );
        } catch ( Throwable throwable ) {
            throw rethrow( throwable );
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown ) throws T {
        // Because of type erasure, the cast to T is not checked at run time, so any Throwable,
        // checked or not, leaves as it is. Callers write "throw rethrow(x)" only so that the
        // compiler sees the path end. The method itself never returns normally.
        throw ( T ) thrown;
    }

}
