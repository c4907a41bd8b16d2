/*
 * Acts as a lazy proxy for a HypervisorCluster. It subclasses the entity and sends almost every
 * public call to a ProxyConfiguration.Interceptor instead of running the entity's own code. A
 * static initializer resolves one reflective Method handle per forwarded method. Each override
 * passes that handle, its arguments and a stub value to InterceptorDispatcher.intercept, together
 * with the interceptor field. The interceptor is installed later through
 * $$_hibernate_set_interceptor, and until then the dispatcher falls back to the stub value. The
 * ManagedEntity and dirty-tracking methods call the superclass directly, and every failure is
 * rethrown unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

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
 * Subclassing HypervisorCluster lets the proxy be used wherever the entity type is expected.
 * HibernateProxy exposes the lazy initializer, and ProxyConfiguration lets the interceptor be
 * injected after construction. No constructor is declared, so the implicit one runs the
 * HypervisorCluster no-argument constructor. Any overridden method that constructor calls is
 * dispatched while the interceptor field is still null.
 */
@SuppressWarnings("all")
public class HypervisorCluster$HibernateProxy extends HypervisorCluster implements HibernateProxy, ProxyConfiguration {
    /**
     * Target of every intercepted call. It is null from construction until
     * $$_hibernate_set_interceptor assigns it. Each override reads it at call time and hands it to
     * the dispatcher, so replacing it redirects all later calls on this instance.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * One handle per forwarded method, shared by all proxy instances and filled once in the static
     * initializer. The handle tells the interceptor which method was called. If it is invoked
     * reflectively on an entity, Java still dispatches to that object's own override.
     */
    private static final Method setNameMethod;

    private static final Method hibernateWriteProjectsMethod;

    private static final Method isVisibleForAllProjectsMethod;

    private static final Method setNetworksMethod;

    private static final Method hibernateReadVerMethod;

    private static final Method getHvManagerMethod;

    private static final Method hibernateWriteGuidMethod;

    private static final Method hibernateReadDataCenterMethod;

    private static final Method hibernateReadNodeConfigMethod;

    private static final Method setStoragesMethod;

    private static final Method getAuditEntityNameMethod;

    private static final Method hibernateReadHvManagerMethod;

    private static final Method hibernateWriteVerMethod;

    private static final Method compareToMethod;

    private static final Method hibernateReadHypervisorsMethod;

    private static final Method setVerMethod;

    private static final Method getNameAndGuidMethod;

    private static final Method writeReplaceMethod;

    private static final Method hibernateWriteDataCenterMethod;

    private static final Method isVisibleInAnyProjectMethod;

    private static final Method hibernateWriteHvManagerMethod;

    private static final Method setUuidMethod;

    private static final Method setVisibleForAllProjectsMethod;

    private static final Method belongsToHypervisorManagerSupportingProjectsMethod;

    private static final Method hibernateReadGuidMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method getProjectsMethod;

    private static final Method hibernateReadVisibleForAllProjectsMethod;

    private static final Method toStringMethod;

    private static final Method isVisibleInProjectMethod;

    private static final Method hibernateReadUuidMethod;

    private static final Method hibernateWriteNameMethod;

    private static final Method hibernateWriteUuidMethod;

    private static final Method hibernateWriteStoragesMethod;

    private static final Method setGuidMethod;

    private static final Method hibernateWriteNodeConfigMethod;

    private static final Method getUuidMethod;

    private static final Method setDataCenterMethod;

    private static final Method equalsMethod;

    private static final Method getNameMethod;

    private static final Method getNameGuidAndTypeMethod;

    private static final Method getNetworksMethod;

    private static final Method hibernateWriteHypervisorsMethod;

    private static final Method hibernateWriteVisibleForAllProjectsMethod;

    private static final Method hibernateReadNameMethod;

    private static final Method getNodeConfigMethod;

    private static final Method getStoragesMethod;

    private static final Method setNodeConfigMethod;

    private static final Method getGuidMethod;

    private static final Method hibernateWriteNetworksMethod;

    private static final Method getHypervisorsMethod;

    private static final Method filterByPrivilegesMethod;

    private static final Method getVerMethod;

    private static final Method setHvManagerMethod;

    private static final Method hibernateReadStoragesMethod;

    private static final Method cloneMethod;

    private static final Method setHypervisorsMethod;

    private static final Method hibernateReadNetworksMethod;

    private static final Method getDataCenterMethod;

    private static final Method setProjectsMethod;

    private static final Method hibernateReadProjectsMethod;

    private static final Method hashCodeMethod;

    static {
        // All lookups share one try block, so the first missing method aborts class
        // initialisation. The JVM reports it as an initialisation error, and later attempts to use
        // the class fail as well.
        try {
            // getMethod finds only public methods, searching the class, its superclasses and its
            // interfaces. The parameter array must match the declared types exactly; for example,
            // setVisibleForAllProjects is looked up with boolean.class, not Boolean.class.
            setNameMethod = HypervisorCluster.class.getMethod("setName", new Class[] {String.class});
            // The $$_hibernate_read_ and $$_hibernate_write_ accessors are looked up like ordinary
            // methods, so they must be public on HypervisorCluster. Their collection parameters
            // use Set.class because getMethod matches erased types.
            hibernateWriteProjectsMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_projects", new Class[] {Set.class});
            isVisibleForAllProjectsMethod = HypervisorCluster.class.getMethod("isVisibleForAllProjects", new Class[] {});
            setNetworksMethod = HypervisorCluster.class.getMethod("setNetworks", new Class[] {Set.class});
            hibernateReadVerMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_ver", new Class[] {});
            getHvManagerMethod = HypervisorCluster.class.getMethod("getHvManager", new Class[] {});
            hibernateWriteGuidMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_guid", new Class[] {String.class});
            hibernateReadDataCenterMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_dataCenter", new Class[] {});
            hibernateReadNodeConfigMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_nodeConfig", new Class[] {});
            setStoragesMethod = HypervisorCluster.class.getMethod("setStorages", new Class[] {Set.class});
            getAuditEntityNameMethod = HypervisorCluster.class.getMethod("getAuditEntityName", new Class[] {});
            hibernateReadHvManagerMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_hvManager", new Class[] {});
            hibernateWriteVerMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_ver", new Class[] {Long.class});
            // compareTo is resolved on AbstractEntity with an AbstractEntity parameter, matching
            // the declaring signature. equals, hashCode, the guid and ver accessors and the
            // name-and-guid getters below are resolved the same way.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[] {AbstractEntity.class});
            hibernateReadHypervisorsMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_hypervisors", new Class[] {});
            setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[] {Long.class});
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[] {});
            // writeReplace and getHibernateLazyInitializer are taken from the HibernateProxy
            // interface rather than from the entity class.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[] {});
            hibernateWriteDataCenterMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_dataCenter", new Class[] {DataCenter.class});
            isVisibleInAnyProjectMethod = HypervisorCluster.class.getMethod("isVisibleInAnyProject", new Class[] {Set.class});
            hibernateWriteHvManagerMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_hvManager", new Class[] {HypervisorManager.class});
            setUuidMethod = HypervisorCluster.class.getMethod("setUuid", new Class[] {String.class});
            setVisibleForAllProjectsMethod = HypervisorCluster.class.getMethod("setVisibleForAllProjects", new Class[] {boolean.class});
            belongsToHypervisorManagerSupportingProjectsMethod = HypervisorCluster.class.getMethod("belongsToHypervisorManagerSupportingProjects", new Class[] {});
            hibernateReadGuidMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_guid", new Class[] {});
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[] {});
            getProjectsMethod = HypervisorCluster.class.getMethod("getProjects", new Class[] {});
            hibernateReadVisibleForAllProjectsMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_visibleForAllProjects", new Class[] {});
            toStringMethod = HypervisorCluster.class.getMethod("toString", new Class[] {});
            isVisibleInProjectMethod = HypervisorCluster.class.getMethod("isVisibleInProject", new Class[] {Project.class});
            hibernateReadUuidMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_uuid", new Class[] {});
            hibernateWriteNameMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_name", new Class[] {String.class});
            hibernateWriteUuidMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_uuid", new Class[] {String.class});
            hibernateWriteStoragesMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_storages", new Class[] {Set.class});
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[] {String.class});
            hibernateWriteNodeConfigMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_nodeConfig", new Class[] {NodeConfig.class});
            getUuidMethod = HypervisorCluster.class.getMethod("getUuid", new Class[] {});
            setDataCenterMethod = HypervisorCluster.class.getMethod("setDataCenter", new Class[] {DataCenter.class});
            equalsMethod = AbstractEntity.class.getMethod("equals", new Class[] {Object.class});
            getNameMethod = HypervisorCluster.class.getMethod("getName", new Class[] {});
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType", new Class[] {});
            getNetworksMethod = HypervisorCluster.class.getMethod("getNetworks", new Class[] {});
            hibernateWriteHypervisorsMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_hypervisors", new Class[] {Set.class});
            hibernateWriteVisibleForAllProjectsMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_visibleForAllProjects", new Class[] {boolean.class});
            hibernateReadNameMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_name", new Class[] {});
            getNodeConfigMethod = HypervisorCluster.class.getMethod("getNodeConfig", new Class[] {});
            getStoragesMethod = HypervisorCluster.class.getMethod("getStorages", new Class[] {});
            setNodeConfigMethod = HypervisorCluster.class.getMethod("setNodeConfig", new Class[] {NodeConfig.class});
            getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[] {});
            hibernateWriteNetworksMethod = HypervisorCluster.class.getMethod("$$_hibernate_write_networks", new Class[] {Set.class});
            getHypervisorsMethod = HypervisorCluster.class.getMethod("getHypervisors", new Class[] {});
            // filterByPrivileges is resolved on the Filterable interface, so the handle's
            // declaring class is Filterable even though the call arrives on this proxy.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[] {RbacPrivilegeCacheInstance.class});
            getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[] {});
            setHvManagerMethod = HypervisorCluster.class.getMethod("setHvManager", new Class[] {HypervisorManager.class});
            hibernateReadStoragesMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_storages", new Class[] {});
            // clone is protected on Object, so getMethod would not find it and getDeclaredMethod
            // on Object itself is used. The handle is only passed to the dispatcher, never made
            // accessible here.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[] {});
            setHypervisorsMethod = HypervisorCluster.class.getMethod("setHypervisors", new Class[] {Set.class});
            hibernateReadNetworksMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_networks", new Class[] {});
            getDataCenterMethod = HypervisorCluster.class.getMethod("getDataCenter", new Class[] {});
            setProjectsMethod = HypervisorCluster.class.getMethod("setProjects", new Class[] {Set.class});
            hibernateReadProjectsMethod = HypervisorCluster.class.getMethod("$$_hibernate_read_projects", new Class[] {});
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[] {});
        } catch(Throwable e) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler this
            // path ends abruptly, so the final fields are not seen as possibly unassigned.
            throw rethrow(e);
        }
    }

    @Override
	protected Object clone() throws CloneNotSupportedException {
        // The catch covers every Throwable, including Errors and the checked exceptions that
        // intercept declares. It rethrows them unchanged, so callers see exactly what the
        // interceptor threw, even checked types this method does not declare.
        try {
            return (Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Boolean results use false as the stub, and the cast to boolean unboxes whatever the
     * dispatcher returns. An interceptor that answers null here causes a NullPointerException at
     * the cast.
     */
    @Override
	public boolean filterByPrivileges(final RbacPrivilegeCacheInstance cacheInstance) {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] {cacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * hashCode and equals are forwarded too, so putting a proxy into a HashSet or HashMap goes
     * through the interceptor. Without an interceptor the int stub is 0, so every such proxy would
     * hash alike.
     */
    @Override
	public int hashCode() {
        try {
            return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[] { }, 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * obj is passed unchanged inside the argument array, so a null argument reaches the
     * interceptor as a null element.
     */
    @Override
	public boolean equals(final Object obj) {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reference results use null as the stub and are cast to the declared type. An interceptor
     * result of another type fails here with a ClassCastException.
     */
    @Override
	public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The handle used here names AbstractEntity as its declaring class, which is what the
     * interceptor sees if it inspects the Method.
     */
    @Override
	public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public String getGuid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The result stays a boxed Long and is not unboxed, so a null from the interceptor passes
     * straight through to the caller.
     */
    @Override
	public Long getVer() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Void methods discard the dispatcher's return value, so the null stub has no visible effect
     * for them.
     */
    @Override
	public void setGuid(final String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] {guid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] {ver}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The int stub 0 makes any two entities compare as equal when the dispatcher falls back to it.
     * The cast unboxes the Integer the interceptor returns.
     */
    @Override
	public int compareTo(final AbstractEntity other) {
        try {
            return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] {other}, 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public String getAuditEntityName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The caller's set reference itself, not a copy, goes into the argument array. This method
     * never writes the inherited projects field.
     */
    @Override
	public void setProjects(final Set<Project> newProjects) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProjectsMethod, new Object[] {newProjects}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Boolean queries like this one yield false when the stub is used, so a caller cannot tell a
     * real false from a fallback by the result alone.
     */
    @Override
	public boolean belongsToHypervisorManagerSupportingProjects() {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, belongsToHypervisorManagerSupportingProjectsMethod, new Object[] { }, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public boolean isVisibleInProject(final Project project) {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleInProjectMethod, new Object[] {project}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * projectsInScope goes into the argument array by reference. An empty or null set is not
     * checked here and reaches the interceptor unchanged.
     */
    @Override
	public boolean isVisibleInAnyProject(final Set<Project> projectsInScope) {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleInAnyProjectMethod, new Object[] {projectsInScope}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * toString is forwarded as well, so printing or logging the proxy goes through the same
     * interceptor as data access.
     */
    @Override
	public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * uuid and guid are separate properties with separate handles. getUuid uses a
     * HypervisorCluster handle, while getGuid uses the AbstractEntity one.
     */
    @Override
	public String getUuid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getUuidMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public String getName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public boolean isVisibleForAllProjects() {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleForAllProjectsMethod, new Object[] { }, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Association getters return whatever object the interceptor supplies, and the proxy keeps no
     * reference to it.
     */
    @Override
	public HypervisorManager getHvManager() {
        try {
            return (HypervisorManager)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHvManagerMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public DataCenter getDataCenter() {
        try {
            return (DataCenter)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDataCenterMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to Set<HypervisorStorage> is unchecked: only the raw Set type is checked at
     * runtime, so element types are not verified here.
     */
    @Override
	public Set<HypervisorStorage> getStorages() {
        try {
            return (Set<HypervisorStorage>)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragesMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public Set<Hypervisor> getHypervisors() {
        try {
            return (Set<Hypervisor>)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHypervisorsMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public Set<Network> getNetworks() {
        try {
            return (Set<Network>)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNetworksMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public Set<Project> getProjects() {
        try {
            return (Set<Project>)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public NodeConfig getNodeConfig() {
        try {
            return (NodeConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A null uuid is forwarded like any other value; the proxy validates no argument of its own.
     */
    @Override
	public void setUuid(final String uuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUuidMethod, new Object[] {uuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setName(final String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] {name}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The primitive argument is boxed into a Boolean inside the Object array before dispatch.
     */
    @Override
	public void setVisibleForAllProjects(final boolean visibleForAllProjects) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVisibleForAllProjectsMethod, new Object[] {visibleForAllProjects}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setHvManager(final HypervisorManager hvManager) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHvManagerMethod, new Object[] {hvManager}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setDataCenter(final DataCenter dataCenter) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDataCenterMethod, new Object[] {dataCenter}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setStorages(final Set<HypervisorStorage> storages) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragesMethod, new Object[] {storages}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Collection setters pass the caller's set reference to the interceptor. None of them assigns
     * the inherited field directly.
     */
    @Override
	public void setHypervisors(final Set<Hypervisor> hypervisors) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHypervisorsMethod, new Object[] {hypervisors}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setNetworks(final Set<Network> networks) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNetworksMethod, new Object[] {networks}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
	public void setNodeConfig(final NodeConfig nodeConfig) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeConfigMethod, new Object[] {nodeConfig}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unlike the methods above, the ManagedEntity bookkeeping from here on calls super directly
     * and never consults the interceptor. These methods run the inherited HypervisorCluster code
     * against this proxy object, not against any entity the interceptor may hold.
     */
    public Object $$_hibernate_getEntityInstance() {
        return (Object)super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return (EntityEntry)super.$$_hibernate_getEntityEntry();
    }

    /**
     * The entry goes to the superclass unchanged; this method performs no null check.
     */
    public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    /**
     * The previous and next links are read and written through the superclass; the proxy adds no
     * checks of its own on them.
     */
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return (ManagedEntity)super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return (ManagedEntity)super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(final ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public boolean $$_hibernate_useTracker() {
        return (boolean)super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(final boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * The instance id is read and written through the superclass, and the proxy imposes no range
     * on the int.
     */
    public int $$_hibernate_getInstanceId() {
        return (int)super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(final int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets the entry, both links and the instance id in one superclass call. It returns the
     * EntityEntry the superclass returns, cast back to EntityEntry.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entityEntry, final ManagedEntity previous, final ManagedEntity next, final int instanceId) {
        return (EntityEntry)super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    /**
     * This PersistentAttributeInterceptor is held by the superclass and is a different object from
     * the ProxyConfiguration.Interceptor field above. The two are set by separate methods, and
     * neither setter touches the other.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return (PersistentAttributeInterceptor)super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking, like the rest of the bookkeeping, goes straight to the superclass without
     * the interceptor.
     */
    public void $$_hibernate_trackChange(final String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return (String[])super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return (boolean)super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return (CollectionTracker)super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return (boolean)super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Despite its name this returns nothing. The superclass reports into the tracker the caller
     * passes in.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(final DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * The LazyAttributeLoadingInterceptor given here is handed to the superclass. It is separate
     * from the proxy's own interceptor field.
     */
    public void $$_hibernate_removeDirtyFields(final LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field-level read and write accessors are intercepted like the public getters and
     * setters, each with its own handle. A call to them on the proxy reaches the interceptor
     * rather than the inherited field.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadGuidMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Write accessors return void, so only the interceptor's side effects matter and the null stub
     * never reaches the caller.
     */
    public void $$_hibernate_write_guid(final String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, new Object[] {guid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVerMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The version arrives boxed as Long and is passed on unchanged, null included.
     */
    public void $$_hibernate_write_ver(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVerMethod, new Object[] {ver}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_uuid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadUuidMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_uuid(final String uuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteUuidMethod, new Object[] {uuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNameMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_name(final String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNameMethod, new Object[] {name}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The field read uses the false stub, and the boolean cast unboxes the interceptor's answer,
     * so a null answer throws NullPointerException.
     */
    public boolean $$_hibernate_read_visibleForAllProjects() {
        try {
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVisibleForAllProjectsMethod, new Object[] { }, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_visibleForAllProjects(final boolean visibleForAllProjects) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVisibleForAllProjectsMethod, new Object[] {visibleForAllProjects}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public HypervisorManager $$_hibernate_read_hvManager() {
        try {
            return (HypervisorManager)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadHvManagerMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_hvManager(final HypervisorManager hvManager) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteHvManagerMethod, new Object[] {hvManager}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public DataCenter $$_hibernate_read_dataCenter() {
        try {
            return (DataCenter)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDataCenterMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_dataCenter(final DataCenter dataCenter) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDataCenterMethod, new Object[] {dataCenter}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Collection accessors use the raw Set type, matching the Set.class used for their lookups, so
     * no element type is stated or checked.
     */
    public Set $$_hibernate_read_storages() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStoragesMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_storages(final Set storages) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStoragesMethod, new Object[] {storages}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set $$_hibernate_read_hypervisors() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadHypervisorsMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_hypervisors(final Set hypervisors) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteHypervisorsMethod, new Object[] {hypervisors}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set $$_hibernate_read_networks() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNetworksMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_networks(final Set networks) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNetworksMethod, new Object[] {networks}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set $$_hibernate_read_projects() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadProjectsMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_projects(final Set projects) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProjectsMethod, new Object[] {projects}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public NodeConfig $$_hibernate_read_nodeConfig() {
        try {
            return (NodeConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNodeConfigMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_nodeConfig(final NodeConfig nodeConfig) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNodeConfigMethod, new Object[] {nodeConfig}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Java serialization calls a writeReplace method when writing an object, so serializing this
     * proxy lets the interceptor choose what is actually written. If the null stub is returned,
     * null is written in its place.
     */
    public Object writeReplace() {
        try {
            return (Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The initializer is obtained through the interceptor like the entity methods, and the proxy
     * holds no initializer reference of its own.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[] { }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The only assignment of the interceptor field. It replaces any earlier value without checks,
     * and a null argument returns the proxy to the dispatcher's fallback behaviour.
     */
    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no type check happens and the original throwable is thrown
        // as is, checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
