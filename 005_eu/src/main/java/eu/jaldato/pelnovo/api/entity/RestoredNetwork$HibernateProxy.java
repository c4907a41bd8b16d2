/*
 * Stands in for a RestoredNetwork entity as a Hibernate proxy by subclassing it. Its getters and
 * setters, its $$_hibernate_read_ and _write_ field accessors, the Object, AbstractEntity and
 * Filterable methods it overrides, and the HibernateProxy methods all hand each call to
 * InterceptorDispatcher.intercept. Each such call passes a Method resolved once in the static
 * block, the call's arguments, a default value and the installed ProxyConfiguration.Interceptor.
 * Hibernate installs that interceptor through $$_hibernate_set_interceptor; until then the field
 * is null, and that null is what each routed call passes on. The ManagedEntity and dirty-tracking
 * methods skip the dispatcher and call the superclass directly.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard;
import eu.jaldato.pelnovo.api.entity.network.Subnet;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.networkcardinterface.metadata.model.RestoredNetworkMetadataValue;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing RestoredNetwork lets the proxy be assigned wherever a RestoredNetwork is expected.
 * HibernateProxy lets Hibernate recognise it and reach its LazyInitializer, and ProxyConfiguration
 * supplies the setter through which the interceptor arrives.
 */
public class RestoredNetwork$HibernateProxy extends eu.jaldato.pelnovo.api.entity.RestoredNetwork implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance handler that every routed method passes as the last argument to
     * InterceptorDispatcher.intercept. It is written only by $$_hibernate_set_interceptor and is
     * null until that call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One Method per routed operation, shared by all instances and assigned exactly once in the
     * static block. Each tells the dispatcher which operation is being called and is looked up on
     * RestoredNetwork, AbstractEntity, Filterable, HibernateProxy or Object, as the static block
     * shows.
     */
    private static final Method getNetworkMethod;
    private static final Method hibernateWriteNetworkInterfaceCardMethod;
    private static final Method setSubnetMethod;
    private static final Method hibernateWriteNetworkMethod;
    private static final Method toStringMethod;
    private static final Method hibernateWriteSubnetMethod;
    private static final Method hibernateWriteRestoredNetworkMetadataValueMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method setTaskMethod;
    private static final Method hibernateReadSubnetMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method getNetworkInterfaceCardMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method hibernateReadNetworkMethod;
    private static final Method hibernateReadRestoredNetworkMetadataValueMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method hibernateReadNetworkInterfaceCardMethod;
    private static final Method getSubnetMethod;
    private static final Method hibernateWriteTaskMethod;
    private static final Method getMacAddressMethod;
    private static final Method cloneMethod;
    private static final Method setNetworkInterfaceCardMethod;
    private static final Method setMacAddressMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method hibernateReadTaskMethod;
    private static final Method getTaskMethod;
    private static final Method setGuidMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method setNetworkMethod;
    private static final Method hibernateWriteMacAddressMethod;
    private static final Method equalsMethod;
    private static final Method hibernateReadMacAddressMethod;
    private static final Method hibernateReadGuidMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getRestoredNetworkMetadataValueMethod;
    private static final Method hashCodeMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method setRestoredNetworkMetadataValueMethod;

    @Override
    public String toString() {
        try {
            // The argument array is empty because toString takes none, and null is the default
            // handed over for an object return. The result is cast back to String, so a result of
            // another type would fail here with ClassCastException.
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            // Here rethrow's type parameter is inferred as RuntimeException, so a checked
            // exception from the dispatcher leaves unwrapped even though toString declares none.
            // Writing throw before the call tells the compiler that the method cannot fall through
            // without a return value. Every routed method below ends the same way.
            throw rethrow(t);
        }
    }

    /**
     * Protected like Object.clone and declares CloneNotSupportedException, yet any throwable,
     * checked or not, still leaves through rethrow unchanged.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The result is returned without a cast because clone's return type is Object. The
            // Method passed is Object's own clone, resolved with getDeclaredMethod in the static
            // block.
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The cache instance is the only argument. False rather than null is the default
            // because the result is unboxed to boolean, and a null reaching the (boolean) cast
            // would throw NullPointerException.
            return (boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int hashCode() {
        try {
            // Zero is the int default for the same unboxing reason. Hashing the proxy goes through
            // the interceptor like any other call, using the hashCode Method looked up on
            // AbstractEntity.
            return (int) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{}, 0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean equals(Object obj) {
        try {
            // The compared object, which may be null or another proxy, is passed through
            // untouched, and false is the default for the boolean unboxing.
            return (boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Derived views such as NameAndGuid and NameGuidAndType are routed the same way as plain
     * getters; nothing is assembled on the proxy itself.
     */
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The result is the boxed Long, so null can come back as a result with no unboxing failure,
     * unlike the int and boolean methods.
     */
    public Long getVer() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Setters wrap their single argument in a one-element array and ignore the dispatcher's
     * result, so the null default has no effect for them.
     */
    public void setGuid(java.lang.String guid) {
        try {
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setVer(java.lang.Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The other entity is the only argument, and zero is the int default. The Method is
     * AbstractEntity's compareTo, which takes an AbstractEntity.
     */
    public int compareTo(AbstractEntity other) {
        try {
            return (int) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * In the static block this Method is looked up on RestoredNetwork, while the other identity
     * methods are looked up on AbstractEntity.
     */
    public String getAuditEntityName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Task, Network, Subnet, NetworkInterfaceCard, macAddress and metadata getters all follow
     * this pattern, each with its own Method field. Pairing a wrapper with the wrong field would
     * still compile but would route the call as a different operation.
     */
    public Task getTask() {
        try {
            return (Task) InterceptorDispatcher.intercept(this, getTaskMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Network getNetwork() {
        try {
            return (Network) InterceptorDispatcher.intercept(this, getNetworkMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Subnet getSubnet() {
        try {
            return (Subnet) InterceptorDispatcher.intercept(this, getSubnetMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public NetworkInterfaceCard getNetworkInterfaceCard() {
        try {
            return (NetworkInterfaceCard) InterceptorDispatcher.intercept(this, getNetworkInterfaceCardMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getMacAddress() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getMacAddressMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public RestoredNetworkMetadataValue getRestoredNetworkMetadataValue() {
        try {
            return (RestoredNetworkMetadataValue) InterceptorDispatcher.intercept(this, getRestoredNetworkMetadataValueMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setTask(Task task) {
        try {
            InterceptorDispatcher.intercept(this, setTaskMethod, new Object[]{task}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setNetwork(Network network) {
        try {
            InterceptorDispatcher.intercept(this, setNetworkMethod, new Object[]{network}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setSubnet(Subnet subnet) {
    	 try {
             InterceptorDispatcher.intercept(this, setSubnetMethod, new Object[]{subnet}, null, $$_hibernate_interceptor);
         } catch (Throwable t) {
             throw rethrow(t);
         }
    }

    public void setNetworkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
        try {
            InterceptorDispatcher.intercept(this, setNetworkInterfaceCardMethod, new Object[]{networkInterfaceCard}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setMacAddress(String macAddress) {
        try {
            InterceptorDispatcher.intercept(this, setMacAddressMethod, new Object[]{macAddress}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A null argument is wrapped in the array like any other value, so clearing the metadata value
     * still reaches the dispatcher.
     */
    public void setRestoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
        try {
            InterceptorDispatcher.intercept(this, setRestoredNetworkMetadataValueMethod, new Object[]{restoredNetworkMetadataValue}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This and the ManagedEntity methods below call the superclass directly instead of the
     * dispatcher. They answer from the proxy object's own inherited state and work even before an
     * interceptor is installed.
     */
    public Object 
                                                        $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * The entity entry and the previous and next links make up the ManagedEntity contract that
     * Hibernate uses to chain managed entities in a persistence context; each accessor simply
     * forwards to RestoredNetwork.
     */
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    	return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    	super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
    	return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    	super.$$_hibernate_setNextManagedEntity(next);
    }

    /**
     * The tracker flag and instance id are likewise kept by the superclass, and the proxy adds no
     * logic of its own.
     */
    public boolean $$_hibernate_useTracker() {
    	return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
    	super.$$_hibernate_setUseTracker(useTracker);
    }

    public int $$_hibernate_getInstanceId() {
    	return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int instanceId) {
    	super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets the entry, both neighbours and the instance id in one call and returns whatever the
     * superclass returns.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    /**
     * This is the field-level PersistentAttributeInterceptor of bytecode enhancement, which is
     * separate from the ProxyConfiguration.Interceptor held in $$_hibernate_interceptor. The two
     * are set through different methods and never replace each other.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Changes are recorded by attribute name on the superclass, outside the proxy interceptor, so
     * what this method tracks stays on this object.
     */
    public void $$_hibernate_trackChange(java.lang.String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public java.lang.String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    /**
     * Clearing dirty attributes and suspending tracking are forwarded as well, with the suspend
     * flag passed through unchanged.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the ManagedEntity methods, the per-field read and write accessors go through the
     * dispatcher with Methods looked up on RestoredNetwork, so field-level access on the proxy is
     * routed too.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadGuidMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writers pass the new value as the single argument and discard the dispatcher's result.
     */
    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, hibernateReadVerMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_ver(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Task $$_hibernate_read_task() {
        try {
            return (Task) InterceptorDispatcher.intercept(this, hibernateReadTaskMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_task(Task task) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteTaskMethod, new Object[]{task}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Network $$_hibernate_read_network() {
        try {
            return (Network) InterceptorDispatcher.intercept(this, hibernateReadNetworkMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_network(Network network) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteNetworkMethod, new Object[]{network}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Subnet $$_hibernate_read_subnet() {
        try {
            return (Subnet) InterceptorDispatcher.intercept(this, hibernateReadSubnetMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_subnet(Subnet subnet) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteSubnetMethod, new Object[]{subnet}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The read and write pairs for task, network, subnet, networkInterfaceCard, macAddress and
     * restoredNetworkMetadataValue mirror the guid pair. Each accessor has a Method field distinct
     * from the matching getter's or setter's.
     */
    public NetworkInterfaceCard $$_hibernate_read_networkInterfaceCard() {
        try {
            return (NetworkInterfaceCard) InterceptorDispatcher.intercept(this, hibernateReadNetworkInterfaceCardMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_networkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteNetworkInterfaceCardMethod, new Object[]{networkInterfaceCard}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String $$_hibernate_read_macAddress() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadMacAddressMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_macAddress(String macAddress) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteMacAddressMethod, new Object[]{macAddress}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public RestoredNetworkMetadataValue $$_hibernate_read_restoredNetworkMetadataValue() {
        try {
            return (RestoredNetworkMetadataValue) InterceptorDispatcher.intercept(this, hibernateReadRestoredNetworkMetadataValueMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void $$_hibernate_write_restoredNetworkMetadataValue(RestoredNetworkMetadataValue restoredNetworkMetadataValue) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteRestoredNetworkMetadataValueMethod, new Object[]{restoredNetworkMetadataValue}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolved on the HibernateProxy interface. Java serialization calls writeReplace to
     * substitute another object for this one, and here the substitute is whatever the dispatcher
     * returns.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Also resolved on HibernateProxy. The returned LazyInitializer is only cast, and the proxy
     * adds no check of its own.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A plain assignment. Calling it again replaces the previous interceptor for later routed
     * calls, and passing null returns the field to its initial state.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    static {
        // Runs once at class initialization, before any instance exists, so every Method field is
        // set before a routed method can run. Each assignment is independent, so the lookup order
        // has no effect.
        try {
            // getMethod finds public methods declared on or inherited by the named class, matching
            // the parameter types listed after the name; a getter lists none.
            getNetworkMethod = RestoredNetwork.class.getMethod("getNetwork");
            hibernateWriteNetworkInterfaceCardMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_networkInterfaceCard", NetworkInterfaceCard.class);
            setSubnetMethod = RestoredNetwork.class.getMethod("setSubnet", Subnet.class);
            hibernateWriteNetworkMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_network", Network.class);
            // toString is resolved on Object itself rather than on RestoredNetwork.
            toStringMethod = Object.class.getMethod("toString");
            hibernateWriteSubnetMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_subnet", Subnet.class);
            hibernateWriteRestoredNetworkMetadataValueMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_restoredNetworkMetadataValue", RestoredNetworkMetadataValue.class);
            hibernateWriteGuidMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_guid", String.class);
            setTaskMethod = RestoredNetwork.class.getMethod("setTask", Task.class);
            hibernateReadSubnetMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_subnet");
            // compareTo, setVer, getNameAndGuid, getGuid, getVer, setGuid, equals,
            // getNameGuidAndType and hashCode, nine in all, are resolved on AbstractEntity.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // Both HibernateProxy methods, writeReplace and getHibernateLazyInitializer, are
            // looked up on the interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getNetworkInterfaceCardMethod = RestoredNetwork.class.getMethod("getNetworkInterfaceCard");
            // filterByPrivileges is looked up on Filterable with exactly one
            // RbacPrivilegeCacheInstance parameter, so a signature with any other parameter list
            // would not match.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            hibernateReadNetworkMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_network");
            hibernateReadRestoredNetworkMetadataValueMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_restoredNetworkMetadataValue");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            hibernateReadNetworkInterfaceCardMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_networkInterfaceCard");
            getSubnetMethod = RestoredNetwork.class.getMethod("getSubnet");
            hibernateWriteTaskMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_task", Task.class);
            getMacAddressMethod = RestoredNetwork.class.getMethod("getMacAddress");
            // getDeclaredMethod is used because Object.clone is protected and getMethod returns
            // only public members, so getMethod would throw NoSuchMethodException here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setNetworkInterfaceCardMethod = RestoredNetwork.class.getMethod("setNetworkInterfaceCard", NetworkInterfaceCard.class);
            setMacAddressMethod = RestoredNetwork.class.getMethod("setMacAddress", String.class);
            // The ver write accessor is looked up on RestoredNetwork with a Long parameter, while
            // setVer comes from AbstractEntity.
            hibernateWriteVerMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_ver", Long.class);
            hibernateReadTaskMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_task");
            getTaskMethod = RestoredNetwork.class.getMethod("getTask");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            hibernateReadVerMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_ver");
            setNetworkMethod = RestoredNetwork.class.getMethod("setNetwork", Network.class);
            hibernateWriteMacAddressMethod = RestoredNetwork.class.getMethod("$$_hibernate_write_macAddress", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            hibernateReadMacAddressMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_macAddress");
            hibernateReadGuidMethod = RestoredNetwork.class.getMethod("$$_hibernate_read_guid");
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            getRestoredNetworkMetadataValueMethod = RestoredNetwork.class.getMethod("getRestoredNetworkMetadataValue");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            getAuditEntityNameMethod = RestoredNetwork.class.getMethod("getAuditEntityName");
            setRestoredNetworkMetadataValueMethod = RestoredNetwork.class.getMethod("setRestoredNetworkMetadataValue", RestoredNetworkMetadataValue.class);
        } catch (Throwable t) {
            // A missing method raises NoSuchMethodException, which rethrow passes out of the
            // initializer unchanged. The JVM then reports ExceptionInInitializerError, and later
            // uses of the class fail with NoClassDefFoundError.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails and the original
        // throwable is thrown as is. The declared RuntimeException return value is never produced;
        // it only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
