/*
 * Stands in for a DataCenter entity whose state has not been loaded. It subclasses DataCenter and
 * sends nearly every public call through a per-instance interceptor instead of touching its own
 * inherited fields. Each forwarding method packs its arguments into an array and pairs them with a
 * Method handle resolved once in the static block. It passes both to
 * ProxyConfiguration.InterceptorDispatcher.intercept, together with a stub value for when no
 * interceptor is set. The persistence-context and dirty-tracking hooks are the exception: they
 * call straight into the superclass and act on this instance's own state. The interceptor arrives
 * through $$_hibernate_set_interceptor, and any failure, checked or not, surfaces unchanged
 * through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import java.lang.reflect.Method;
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
 * Implementing HibernateProxy lets callers treat an instance as a lazy reference
 * (getHibernateLazyInitializer, writeReplace), and ProxyConfiguration lets the interceptor be
 * injected into it; extending DataCenter keeps it assignable wherever a DataCenter is expected.
 */
public class DataCenter$HibernateProxy extends DataCenter implements HibernateProxy, ProxyConfiguration {
    /**
     * Method handles used as the dispatch key for the forwarded calls. They are static and final
     * and filled in once by the static initializer, so all proxy instances share them and only the
     * interceptor differs per instance. Several are looked up on AbstractEntity, HibernateProxy,
     * Filterable or Object rather than DataCenter, matching where the static block resolves them.
     */
    private static final Method getHypervisorsMethod;
    private static final Method readVirtualMachinesMethod;
    private static final Method compareToMethod;
    private static final Method readNetworksMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method setRecoveryPlanRulesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getHypervisorClustersMethod;
    private static final Method toStringMethod;
    private static final Method writeHypervisorClustersMethod;
    private static final Method setGuidMethod;
    private static final Method setNameMethod;
    private static final Method writeNetworksMethod;
    private static final Method equalsMethod;
    private static final Method setUuidMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method readHvManagerMethod;
    private static final Method writeHypervisorsMethod;
    private static final Method writeGuidMethod;
    private static final Method writeVirtualMachinesMethod;
    private static final Method setHvManagerMethod;
    private static final Method getUniqueIdMethod;
    private static final Method readHypervisorClustersMethod;
    private static final Method writeHvManagerMethod;
    private static final Method readHypervisorsMethod;
    private static final Method readRecoveryPlanRulesMethod;
    private static final Method getUuidMethod;
    private static final Method readVerMethod;
    private static final Method getNetworksMethod;
    private static final Method getFullNameMethod;
    private static final Method readGuidMethod;
    private static final Method setHypervisorsMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method getGuidMethod;
    private static final Method writeNameMethod;
    private static final Method writeUuidMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getVerMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method setNetworksMethod;
    private static final Method writeRecoveryPlanRulesMethod;
    private static final Method getHvManagerMethod;
    private static final Method getRecoveryPlanRulesMethod;
    private static final Method readNameMethod;
    private static final Method setVirtualMachinesMethod;
    private static final Method setHypervisorClustersMethod;
    private static final Method writeVerMethod;
    private static final Method readUuidMethod;
    private static final Method hashCodeMethod;
    private static final Method getVirtualMachinesMethod;
    /**
     * Per-instance call target, null until $$_hibernate_set_interceptor assigns it. While it is
     * null the dispatcher has nothing to forward to, which is why each forwarding call also
     * supplies a stub value.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Forwards clone like the business methods, with a null stub. Its handle comes from Object,
     * and a CloneNotSupportedException raised behind the interceptor passes through rethrow
     * unwrapped, which matches the declared throws clause.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes false as the stub because the result is cast to Boolean and then auto-unboxed to
     * boolean; a null here would become a NullPointerException at the unboxing step instead of a
     * false answer.
     */
    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance privileges) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{privileges}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * hashCode is forwarded rather than computed from the proxy's own fields, and the 0 stub keeps
     * the Integer unboxing from failing. A proxy held in a HashSet or used as a HashMap key
     * therefore hashes by whatever the interceptor returns at the moment of the call.
     */
    @Override
    public int hashCode() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the other object as-is, so equality is decided behind the interceptor rather than
     * by comparing this proxy's inherited fields; false is the stub because the boxed result is
     * unboxed.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle for this method and for getNameGuidAndType is resolved on AbstractEntity, and the
     * returned DTO is simply cast from whatever the interceptor hands back.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads of the inherited identifier go through the interceptor too; this method does not read
     * the proxy's own guid field.
     */
    @Override
    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Long is a reference type, so the null stub can be returned as null with no unboxing risk,
     * unlike the int and boolean methods.
     */
    @Override
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Setters forward too: the new guid goes to the interceptor as the single argument and the
     * dispatcher's return value is discarded because the method is void. This method does not
     * assign the proxy's inherited field itself.
     */
    @Override
    public void setGuid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setVer(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the other entity unchanged; 0 is the stub so the Integer cast and unboxing to int
     * succeed.
     */
    @Override
    public int compareTo(AbstractEntity o) {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The DataCenter implementation behind this handle just returns getName(), so a null name
     * yields a null audit name.
     */
    @Override
    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle points at DataCenter.getFullName, which streams name and uuid, drops nulls and
     * joins the rest with a comma and space. Name dc1 with uuid u-7 gives "dc1, u-7", name dc1
     * with a null uuid gives "dc1", and both null give an empty string.
     */
    @Override
    public String getFullName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getFullNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * DataCenter.getUniqueId concatenates name, Objects.hash(name, uuid) and uuid, and string
     * concatenation prints a null reference as the word null. With both null the hash is 31 * (31
     * * 1 + 0) + 0 = 961, giving "null961null".
     */
    @Override
    public String getUniqueId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUniqueIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * toString is intercepted as well, so logging a proxy goes through the same dispatch as a
     * business getter. DataCenter's version joins getClass().getSimpleName() and getGuid() with a
     * colon and a space.
     */
    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getUuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the related HypervisorManager from behind the interceptor; the proxy's own hvManager
     * field is not read here.
     */
    @Override
    public HypervisorManager getHvManager() {
        try {
            return (HypervisorManager) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHvManagerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The dispatcher returns Object, so the result is cast to the raw Set type and converted to
     * Set<VirtualMachine> unchecked. Element types are not verified here; a wrong element would
     * only fail later, where an element is used as a VirtualMachine.
     */
    @Override
    public Set<VirtualMachine> getVirtualMachines() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVirtualMachinesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set<Hypervisor> getHypervisors() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHypervisorsMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set<HypervisorCluster> getHypervisorClusters() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHypervisorClustersMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set<RecoveryPlanRule> getRecoveryPlanRules() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRecoveryPlanRulesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set<Network> getNetworks() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNetworksMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setName(String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setUuid(String uuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUuidMethod, new Object[]{uuid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setHvManager(HypervisorManager hvManager) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHvManagerMethod, new Object[]{hvManager}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The collection reference is placed in the argument array as-is; nothing in this method
     * copies it or checks its elements.
     */
    @Override
    public void setVirtualMachines(Set<VirtualMachine> virtualMachines) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVirtualMachinesMethod, new Object[]{virtualMachines}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setHypervisors(Set<Hypervisor> hypervisors) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHypervisorsMethod, new Object[]{hypervisors}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The field this reaches is the one DataCenter maps with CascadeType.ALL, unlike the other
     * collections, so replacing this set affects cascading for hypervisor clusters only.
     */
    @Override
    public void setHypervisorClusters(Set<HypervisorCluster> hypervisorClusters) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHypervisorClustersMethod, new Object[]{hypervisorClusters}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setRecoveryPlanRules(Set<RecoveryPlanRule> recoveryPlanRules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRecoveryPlanRulesMethod, new Object[]{recoveryPlanRules}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setNetworks(Set<Network> networks) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNetworksMethod, new Object[]{networks}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The enhancement hooks from here down to $$_hibernate_removeDirtyFields bypass the
     * interceptor and call super directly. Entity-entry links, the instance id, the attribute
     * interceptor and the dirty-tracking flags are therefore read and written on this proxy object
     * itself. Apart from $$_hibernate_set_interceptor, these are the only public overrides here
     * that do not go through the dispatcher.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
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

    /**
     * Sets the entry, the previous and next neighbours and the instance id in one call on the
     * inherited implementation and returns what super returns; none of it is forwarded.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Records property names on the proxy's inherited tracker. The setters in this class do not
     * call it themselves; they only forward to the interceptor.
     */
    @Override
    public void $$_hibernate_trackChange(String propertyName) {
        super.$$_hibernate_trackChange(propertyName);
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
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the lazy-loading interceptor to the inherited implementation unchanged. It is a
     * different type from the ProxyConfiguration.Interceptor held in $$_hibernate_interceptor, and
     * the two are not linked here.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Unlike the bookkeeping hooks, the per-field read and write accessors are forwarded, with
     * handles resolved on DataCenter, so even field-level access does not read this proxy's
     * inherited guid.
     */
    @Override
    public String $$_hibernate_read_guid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_guid(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String $$_hibernate_read_name() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_name(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String $$_hibernate_read_uuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readUuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_uuid(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUuidMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public HypervisorManager $$_hibernate_read_hvManager() {
        try {
            return (HypervisorManager) ProxyConfiguration.InterceptorDispatcher.intercept(this, readHvManagerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_hvManager(HypervisorManager value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHvManagerMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Raw Set on both the return type and the cast, so no generic element type is checked on
     * either side of the dispatch.
     */
    @Override
    public Set $$_hibernate_read_virtualMachines() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVirtualMachinesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_virtualMachines(Set value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVirtualMachinesMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set $$_hibernate_read_hypervisors() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readHypervisorsMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_hypervisors(Set value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHypervisorsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set $$_hibernate_read_hypervisorClusters() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readHypervisorClustersMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_hypervisorClusters(Set value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHypervisorClustersMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set $$_hibernate_read_recoveryPlanRules() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRecoveryPlanRulesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_recoveryPlanRules(Set value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRecoveryPlanRulesMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Set $$_hibernate_read_networks() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNetworksMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_networks(Set value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNetworksMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Java serialization calls writeReplace to obtain the object actually written; forwarding it
     * lets the interceptor choose that object instead of this proxy.
     */
    @Override
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle for this method and for writeReplace is taken from the HibernateProxy interface,
     * the type this class gets them from, not from DataCenter.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only writer of $$_hibernate_interceptor. It is a plain assignment with no null check and
     * no synchronization: passing null returns the proxy to the no-target state, and other threads
     * see the new value only through whatever happens-before ordering the caller sets up.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Throws any Throwable without wrapping it. T is inferred as RuntimeException at each call
     * site and the cast to T is erased, so checked exceptions such as CloneNotSupportedException
     * or NoSuchMethodException pass the compiler and reach the caller unchanged. It never returns
     * normally; the RuntimeException return type only lets callers write throw rethrow(thrown) so
     * every catch block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Resolves every handle once, when the class initializes. Each lookup names exact
        // parameter types, for example Set.class for the collection setters and Long.class for
        // setVer, so renaming a method or changing a signature in DataCenter or its supertypes
        // makes the matching lookup fail.
        try {
            getHypervisorsMethod = DataCenter.class.getMethod("getHypervisors", new Class[0]);
            readVirtualMachinesMethod = DataCenter.class.getMethod("$$_hibernate_read_virtualMachines", new Class[0]);
            // compareTo is looked up with AbstractEntity as its parameter type, matching the
            // compareTo(AbstractEntity) override this class forwards.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
            readNetworksMethod = DataCenter.class.getMethod("$$_hibernate_read_networks", new Class[0]);
            setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{Long.class});
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            setRecoveryPlanRulesMethod = DataCenter.class.getMethod("setRecoveryPlanRules", new Class[]{Set.class});
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            getHypervisorClustersMethod = DataCenter.class.getMethod("getHypervisorClusters", new Class[0]);
            toStringMethod = DataCenter.class.getMethod("toString", new Class[0]);
            writeHypervisorClustersMethod = DataCenter.class.getMethod("$$_hibernate_write_hypervisorClusters", new Class[]{Set.class});
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
            setNameMethod = DataCenter.class.getMethod("setName", new Class[]{String.class});
            writeNetworksMethod = DataCenter.class.getMethod("$$_hibernate_write_networks", new Class[]{Set.class});
            equalsMethod = AbstractEntity.class.getMethod("equals", new Class[]{Object.class});
            setUuidMethod = DataCenter.class.getMethod("setUuid", new Class[]{String.class});
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType", new Class[0]);
            readHvManagerMethod = DataCenter.class.getMethod("$$_hibernate_read_hvManager", new Class[0]);
            writeHypervisorsMethod = DataCenter.class.getMethod("$$_hibernate_write_hypervisors", new Class[]{Set.class});
            writeGuidMethod = DataCenter.class.getMethod("$$_hibernate_write_guid", new Class[]{String.class});
            writeVirtualMachinesMethod = DataCenter.class.getMethod("$$_hibernate_write_virtualMachines", new Class[]{Set.class});
            setHvManagerMethod = DataCenter.class.getMethod("setHvManager", new Class[]{HypervisorManager.class});
            getUniqueIdMethod = DataCenter.class.getMethod("getUniqueId", new Class[0]);
            readHypervisorClustersMethod = DataCenter.class.getMethod("$$_hibernate_read_hypervisorClusters", new Class[0]);
            writeHvManagerMethod = DataCenter.class.getMethod("$$_hibernate_write_hvManager", new Class[]{HypervisorManager.class});
            readHypervisorsMethod = DataCenter.class.getMethod("$$_hibernate_read_hypervisors", new Class[0]);
            readRecoveryPlanRulesMethod = DataCenter.class.getMethod("$$_hibernate_read_recoveryPlanRules", new Class[0]);
            getUuidMethod = DataCenter.class.getMethod("getUuid", new Class[0]);
            readVerMethod = DataCenter.class.getMethod("$$_hibernate_read_ver", new Class[0]);
            getNetworksMethod = DataCenter.class.getMethod("getNetworks", new Class[0]);
            getFullNameMethod = DataCenter.class.getMethod("getFullName", new Class[0]);
            readGuidMethod = DataCenter.class.getMethod("$$_hibernate_read_guid", new Class[0]);
            setHypervisorsMethod = DataCenter.class.getMethod("setHypervisors", new Class[]{Set.class});
            getAuditEntityNameMethod = DataCenter.class.getMethod("getAuditEntityName", new Class[0]);
            getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[0]);
            writeNameMethod = DataCenter.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
            writeUuidMethod = DataCenter.class.getMethod("$$_hibernate_write_uuid", new Class[]{String.class});
            // filterByPrivileges is resolved on the Filterable interface rather than on
            // DataCenter, so the interceptor is given the interface's Method object.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[]{RbacPrivilegeCacheInstance.class});
            getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[0]);
            getNameMethod = DataCenter.class.getMethod("getName", new Class[0]);
            // getMethod sees only public methods and Object.clone is protected, so clone needs
            // getDeclaredMethod on Object itself.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setNetworksMethod = DataCenter.class.getMethod("setNetworks", new Class[]{Set.class});
            writeRecoveryPlanRulesMethod = DataCenter.class.getMethod("$$_hibernate_write_recoveryPlanRules", new Class[]{Set.class});
            getHvManagerMethod = DataCenter.class.getMethod("getHvManager", new Class[0]);
            getRecoveryPlanRulesMethod = DataCenter.class.getMethod("getRecoveryPlanRules", new Class[0]);
            readNameMethod = DataCenter.class.getMethod("$$_hibernate_read_name", new Class[0]);
            setVirtualMachinesMethod = DataCenter.class.getMethod("setVirtualMachines", new Class[]{Set.class});
            setHypervisorClustersMethod = DataCenter.class.getMethod("setHypervisorClusters", new Class[]{Set.class});
            writeVerMethod = DataCenter.class.getMethod("$$_hibernate_write_ver", new Class[]{Long.class});
            readUuidMethod = DataCenter.class.getMethod("$$_hibernate_read_uuid", new Class[0]);
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[0]);
            getVirtualMachinesMethod = DataCenter.class.getMethod("getVirtualMachines", new Class[0]);
        } catch (Throwable thrown) {
            // A lookup failure leaves the static initializer through rethrow. The JVM wraps a
            // non-Error throwable from class initialization in ExceptionInInitializerError, and
            // later attempts to use the class fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }
}
