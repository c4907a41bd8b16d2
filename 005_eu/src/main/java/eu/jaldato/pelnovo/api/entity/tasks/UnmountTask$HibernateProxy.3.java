/*
 * Lets an object stand in for an UnmountTask, sending each overridden method call to a Hibernate
 * ProxyConfiguration interceptor instead of running it on the inherited fields. Every override
 * follows one pattern. It passes five things to
 * ProxyConfiguration.InterceptorDispatcher.intercept: this object, the matching static Method
 * handle, the call's arguments boxed into an Object array, a stub value suited to the return type
 * (false, 0 or null), and the current $$_hibernate_interceptor. It then casts the result back to
 * the declared type. The interceptor field is the only per-instance state the methods share, while
 * the Method handles are shared by all instances. Any Throwable raised on the way, including a
 * failed cast, is passed to rethrow$ and its result thrown.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.RestoredNetwork;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.TaskFiles;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending UnmountTask lets an instance be used wherever an UnmountTask is expected. Implementing
 * HibernateProxy and ProxyConfiguration marks it to Hibernate as a proxy that carries an
 * interceptor. Only the methods overridden below are redirected; any other inherited method runs
 * the superclass code directly against this instance's own inherited fields.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {
    /**
     * Read fresh on every call, so replacing it affects the very next call. When it is null,
     * Hibernate's dispatcher does not forward the call and returns the stub value given as the
     * fourth argument.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    // Reflective handles of the proxied methods, passed to the interceptor
    private static final Method getSourceMethod;
    private static final Method getHypervisorManagerMethod;
    private static final Method getParentTaskByTypeMethod;
    private static final Method getProjectMethod;
    private static final Method setStoragePoolMethod;
    private static final Method isNodeConfigInBackupDestinationsMethod;
    private static final Method setProtectedEntityMethod;
    private static final Method isPrimaryIncrementalSnapshotRequiredMethod;
    private static final Method getHvClusterMethod;
    private static final Method setHypervisorManagerMethod;
    private static final Method getTapeManagerMethod;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method setDataCenterMethod;
    private static final Method setProjectMethod;
    private static final Method setRestoredNetworksMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method getDataCenterMethod;
    private static final Method getHypervisorMethod;
    private static final Method getProjectUuidMethod;
    private static final Method getBackupDestinationGuidMethod;
    private static final Method setHypervisorMethod;
    private static final Method setStorageProviderMethod;
    private static final Method setProgressMethod;
    private static final Method getTaskFilesMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getBackupMethod;
    private static final Method getWorkflowExecutionGuidMethod;
    private static final Method updateLastModifiedMethod;
    private static final Method setTaskFilesMethod;
    private static final Method getGuidMethod;
    private static final Method getVerMethod;
    private static final Method updateWorkflowExecutionWindowStartMethod;
    private static final Method isCriticalMethod;
    private static final Method getStorageProviderMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method getPreferredNodeGuidMethod;
    private static final Method setGuidMethod;
    private static final Method getOriginBackupRuleMethod;
    private static final Method setStateMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method setHvClusterMethod;
    private static final Method getStoragePoolMethod;
    private static final Method getNodeConfigGuidMethod;

    /**
     * The cache instance is the only element of the argument array, and false is the stub. With no
     * interceptor set, this check therefore returns false whatever privileges are cached.
     */
    @Override
    public boolean filterByPrivileges(final RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // Casting Object to boolean first casts to Boolean and then unboxes. If the
            // interceptor returns null, the unboxing throws NullPointerException, which the catch
            // below passes to rethrow$ like any other failure.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.filterByPrivilegesMethod,
                    new Object[]{cacheInstance},
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            // Catching Throwable lets anything intercept throws, checked or unchecked, leave
            // through rethrow$. The throw keyword means this catch path never reaches the end of a
            // method that has to return a value.
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The hash code comes from the routed call, not from fields this subclass inherits. Placing a
     * proxy in a HashSet or HashMap key therefore triggers the interceptor. With no interceptor
     * every proxy hashes to the stub 0.
     */
    @Override
    public int hashCode() {
        try {
            // The stub 0 is boxed to an Integer so that the same Object-typed dispatcher can serve
            // a primitive return, and the (int) cast unboxes the result again.
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.hashCodeMethod,
                    new Object[0],
                    0,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The other object, which may be null, goes unmodified into the single-element argument array.
     * How a proxy compares with another proxy or with a plain UnmountTask is decided by the routed
     * call, not here. With no interceptor the answer is the stub false, even when obj is this same
     * proxy.
     */
    @Override
    public boolean equals(final Object obj) {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.equalsMethod,
                    new Object[]{obj},
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Reference-typed getters pass null as the stub, so a proxy with no interceptor returns null
     * from each of them.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            // If the interceptor returns an object that is not a NameAndGuid, this cast throws
            // ClassCastException, and that exception also goes through rethrow$.
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getNameAndGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Shaped like getNameAndGuid but given its own handle, so the interceptor can tell these two
     * no-argument calls apart.
     */
    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getNameGuidAndTypeMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Calls without arguments build a new empty array each time rather than passing null, so the
     * interceptor always sees an array, of length zero here.
     */
    @Override
    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The result is a boxed Long, so a null from the interceptor is cast without any unboxing and
     * reaches the caller as null. The primitive getters above cannot do that.
     */
    @Override
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getVerMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Setters return void, so whatever intercept returns is discarded, and the stub is null
     * because there is no result to default.
     */
    @Override
    public void setGuid(final String guid) {
        try {
            // This override writes no field itself. If the routed call throws, nothing on the
            // proxy has been changed by this method before the exception leaves through rethrow$.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setGuidMethod,
                    new Object[]{guid},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * A null ver is not rejected here; it is simply placed as a null element in the argument
     * array.
     */
    @Override
    public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setVerMethod,
                    new Object[]{ver},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Sorting a list of proxies calls the interceptor once per comparison. With no interceptor
     * every comparison yields the stub 0, so all proxies compare as equal and a sort keeps them in
     * their original order.
     */
    @Override
    public int compareTo(final AbstractEntity o) {
        try {
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.compareToMethod,
                    new Object[]{o},
                    0,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Like the node config, preferred node and backup destination getters that follow, this one
     * differs from the others only in the handle it passes. With no interceptor it returns null.
     */
    @Override
    public String getWorkflowExecutionGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getWorkflowExecutionGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Reaches the interceptor with an empty argument array; the node config guid is not read from
     * any inherited field here.
     */
    @Override
    public String getNodeConfigGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getNodeConfigGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    @Override
    public String getPreferredNodeGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getPreferredNodeGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * No argument is passed, so the routed call decides on its own which backup destination guid
     * to return; null comes back when no interceptor is set.
     */
    @Override
    public String getBackupDestinationGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getBackupDestinationGuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Because string conversion is routed, logging or concatenating a proxy invokes the
     * interceptor. When no interceptor is set the result is the stub null rather than a
     * description of the task.
     */
    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.toStringMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * A mutating call with no arguments still carries an empty argument array, and only the handle
     * tells the interceptor which update to perform.
     */
    @Override
    public void updateWorkflowExecutionWindowStart() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.updateWorkflowExecutionWindowStartMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The call returns as soon as intercept completes. Any modification time is changed only if
     * the routed call changes it, because this override touches no field.
     */
    @Override
    public void updateLastModified() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.updateLastModifiedMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The stub for boolean results is false, so without an interceptor every proxy reports itself
     * as not critical.
     */
    @Override
    public boolean isCritical() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.isCriticalMethod,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The TaskState is forwarded as given. A null state is not checked here and reaches the
     * interceptor as a null array element.
     */
    @Override
    public void setState(final TaskState state) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setStateMethod,
                    new Object[]{state},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Building the argument array autoboxes the primitive double, so the interceptor receives a
     * Double; for example, progress 0.5 arrives as a Double holding 0.5.
     */
    @Override
    public void setProgress(final double progress) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setProgressMethod,
                    new Object[]{progress},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Routed with no arguments; the audit name is whatever the routed call returns, or null
     * without an interceptor.
     */
    @Override
    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getAuditEntityNameMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Only the List type is checked by this cast at run time, because the element type is erased.
     * A list holding other objects passes here and fails later, at the point where an element is
     * used as TaskFiles.
     */
    @Override
    public List<TaskFiles> getTaskFiles() {
        try {
            return (List<TaskFiles>) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getTaskFilesMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * No copy is made. The caller's list reference itself is what the interceptor receives, and a
     * null list is passed through unchanged.
     */
    @Override
    public void setTaskFiles(final List<TaskFiles> taskFiles) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setTaskFilesMethod,
                    new Object[]{taskFiles},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Forwards the caller's list reference as the single argument, exactly as setTaskFiles does,
     * with no null or empty check here.
     */
    @Override
    public void setRestoredNetworks(final List<RestoredNetwork> restoredNetworks) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setRestoredNetworksMethod,
                    new Object[]{restoredNetworks},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * clone is protected and declares CloneNotSupportedException, yet it is routed like the public
     * methods. A CloneNotSupportedException raised by the routed call leaves through rethrow$
     * instead of a dedicated catch, and without an interceptor clone returns null.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return (Object) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.cloneMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The cast accepts any AbstractEntity subtype, so a caller that needs a particular entity type
     * has to check the returned object itself.
     */
    @Override
    public AbstractEntity getSource() {
        try {
            return (AbstractEntity) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getSourceMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The NodeConfig is the single argument, and the routed call decides membership. Without an
     * interceptor the answer is false for every NodeConfig, including null.
     */
    @Override
    public boolean isNodeConfigInBackupDestinations(final NodeConfig nodeConfig) {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.isNodeConfigInBackupDestinationsMethod,
                    new Object[]{nodeConfig},
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * No argument is passed, so the routed call bases its answer on its own state. A proxy with no
     * interceptor returns false.
     */
    @Override
    public boolean isPrimaryIncrementalSnapshotRequired() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.isPrimaryIncrementalSnapshotRequiredMethod,
                    new Object[0],
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Returns whatever Backup the routed call yields; a wrong type fails at this cast and is
     * passed to rethrow$.
     */
    @Override
    public Backup getBackup() {
        try {
            return (Backup) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getBackupMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The ProtectedEntity reference goes into the argument array as the only element, and nothing
     * is stored on the proxy by this method.
     */
    @Override
    public void setProtectedEntity(final ProtectedEntity entity) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setProtectedEntityMethod,
                    new Object[]{entity},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Optional-returning getters also use null as the stub. With no interceptor, callers therefore
     * get null rather than Optional.empty(), and calling isPresent on the result throws
     * NullPointerException.
     */
    @Override
    public Optional<BackupRule> getOriginBackupRule() {
        try {
            return (Optional<BackupRule>) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getOriginBackupRuleMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The TaskType is the only argument. As with the list casts, the Optional<Task> cast is
     * unchecked, and the null stub applies here too.
     */
    @Override
    public Optional<Task> getParentTaskByType(final TaskType type) {
        try {
            return (Optional<Task>) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getParentTaskByTypeMethod,
                    new Object[]{type},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * This class keeps no hypervisor field of its own. Whether a value given to setHypervisor
     * comes back from getHypervisor depends entirely on where the interceptor routes both calls,
     * and the same holds for every getter and setter pair below.
     */
    @Override
    public Hypervisor getHypervisor() {
        try {
            return (Hypervisor) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getHypervisorMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Forwards the Hypervisor, possibly null, as the single argument through its own handle,
     * separate from the getter's.
     */
    @Override
    public void setHypervisor(final Hypervisor hypervisor) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setHypervisorMethod,
                    new Object[]{hypervisor},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Routed with an empty argument array; without an interceptor it returns null.
     */
    @Override
    public HypervisorManager getHypervisorManager() {
        try {
            return (HypervisorManager) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getHypervisorManagerMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    @Override
    public void setHypervisorManager(final HypervisorManager hypervisorManager) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setHypervisorManagerMethod,
                    new Object[]{hypervisorManager},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Returns the Project found by the routed call; it is cast to Project, so any other type fails
     * here.
     */
    @Override
    public Project getProject() {
        try {
            return (Project) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getProjectMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Routed separately from getProject, so the UUID is not derived here from the returned
     * Project. The two calls can disagree if the routed calls act on different state.
     */
    @Override
    public String getProjectUuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getProjectUuidMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Passes the Project as the single argument and discards the routed result.
     */
    @Override
    public void setProject(final Project project) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setProjectMethod,
                    new Object[]{project},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Reference getter with the null stub, like the others; the data center is not read from
     * inherited fields.
     */
    @Override
    public DataCenter getDataCenter() {
        try {
            return (DataCenter) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getDataCenterMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    @Override
    public void setDataCenter(final DataCenter dataCenter) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setDataCenterMethod,
                    new Object[]{dataCenter},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Returns a HypervisorCluster from the routed call; the setter below takes the same type under
     * the name cluster.
     */
    @Override
    public HypervisorCluster getHvCluster() {
        try {
            return (HypervisorCluster) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getHvClusterMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    @Override
    public void setHvCluster(final HypervisorCluster cluster) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setHvClusterMethod,
                    new Object[]{cluster},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Routed with no arguments; returns null if no interceptor is set.
     */
    @Override
    public StorageProvider getStorageProvider() {
        try {
            return (StorageProvider) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getStorageProviderMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    @Override
    public void setStorageProvider(final StorageProvider provider) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setStorageProviderMethod,
                    new Object[]{provider},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Any StoragePool subtype passes this cast; other types throw ClassCastException into
     * rethrow$.
     */
    @Override
    public StoragePool getStoragePool() {
        try {
            return (StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getStoragePoolMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * The pool is forwarded unchecked as the single argument.
     */
    @Override
    public void setStoragePool(final StoragePool pool) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.setStoragePoolMethod,
                    new Object[]{pool},
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Unlike hypervisor, project, data center, cluster, storage provider and storage pool, the
     * tape manager has only a routed getter among these overrides.
     */
    @Override
    public TapeManager getTapeManager() {
        try {
            return (TapeManager) ProxyConfiguration.InterceptorDispatcher.intercept(
                    UnmountTask$HibernateProxy.this,
                    UnmountTask$HibernateProxy.getTapeManagerMethod,
                    new Object[0],
                    null,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            throw UnmountTask$HibernateProxy.rethrow$(throwable);
        }
    }

}
