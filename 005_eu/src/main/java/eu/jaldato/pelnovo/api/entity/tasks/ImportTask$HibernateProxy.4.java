/*
 * Routes each ImportTask operation listed here through Hibernate's proxy interception instead of
 * running the ImportTask body directly. Each override packs its arguments into an Object array. It
 * pairs them with its own static Method handle and a stub value that fits its return type, and
 * passes all of these to ProxyConfiguration.InterceptorDispatcher.intercept together with the
 * shared $$_hibernate_interceptor field. The dispatcher hands the call to that interceptor, or
 * returns the stub when the field is null. Any Throwable raised during dispatch goes to rethrow$
 * and is thrown, so a catch block never returns a value of its own.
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
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.TaskFiles;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses ImportTask so that a proxy can stand wherever an ImportTask or Task is expected,
 * while every overridden call is sent to the interceptor rather than to the inherited fields.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

	/**
	 * The one piece of per-instance state: every override passes this field to the dispatcher, so
	 * the state of this single reference decides whether a call reaches an interceptor or returns
	 * a stub.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * Each static Method field is passed to the dispatcher as the method being called, so it must
	 * describe the same signature as the override that uses it; the interceptor sees only this
	 * handle and the argument array.
	 */
	static private final Method filterByPrivilegesMethod;

	static private final Method getNameAndGuidMethod;

	static private final Method getNameGuidAndTypeMethod;

	static private final Method getGuidMethod;

	static private final Method getVerMethod;

	static private final Method setGuidMethod;

	static private final Method setVerMethod;

	static private final Method compareToMethod;

	static private final Method getWorkflowExecutionGuidMethod;

	static private final Method getNodeConfigGuidMethod;

	static private final Method getPreferredNodeGuidMethod;

	static private final Method getBackupDestinationGuidMethod;

	static private final Method toStringMethod;

	static private final Method updateWorkflowExecutionWindowStartMethod;

	static private final Method updateLastModifiedMethod;

	static private final Method isCriticalMethod;

	static private final Method setStateMethod;

	static private final Method setProgressMethod;

	static private final Method getAuditEntityNameMethod;

	static private final Method getTaskFilesMethod;

	static private final Method setTaskFilesMethod;

	static private final Method setRestoredNetworksMethod;

	static private final Method cloneMethod;

	static private final Method getSourceMethod;

	static private final Method isNodeConfigInBackupDestinationsMethod;

	static private final Method isPrimaryIncrementalSnapshotRequiredMethod;

	static private final Method getBackupMethod;

	static private final Method setProtectedEntityMethod;

	static private final Method getOriginBackupRuleMethod;

	static private final Method getParentTaskByTypeMethod;

	static private final Method getHypervisorMethod;

	static private final Method setHypervisorMethod;

	static private final Method getHypervisorManagerMethod;

	static private final Method setHypervisorManagerMethod;

	static private final Method getProjectMethod;

	static private final Method getProjectUuidMethod;

	static private final Method setProjectMethod;

	static private final Method getDataCenterMethod;

	static private final Method setDataCenterMethod;

	static private final Method getHvClusterMethod;

	static private final Method setHvClusterMethod;

	/**
	 * Handles for equals and hashCode; because these two are routed like the rest, identity and
	 * hashing of a proxy depend on the interceptor too.
	 */
	static private final Method equalsMethod;

	static private final Method hashCodeMethod;

	@Override
	public boolean filterByPrivileges(
			RbacPrivilegeCacheInstance cacheInstance) {
		// Every override wraps its dispatch in the same try/catch, because intercept is declared
		// to throw Throwable while these overrides declare no checked exceptions.
		try {
			// The stub false is what a null interceptor yields, and the cast unboxes it; a
			// non-null interceptor must return a Boolean here, or the unboxing fails.
			return (boolean) ProxyConfiguration.InterceptorDispatcher
					.intercept(
							this,
							filterByPrivilegesMethod,
							new Object[] { cacheInstance },
							false,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			// The result of rethrow$ is thrown, which gives the compiler a path that ends in a
			// throw, so no return value is needed after the catch.
			throw rethrow$(e);
		}
	}

	@Override
	public int hashCode() {
		try {
			// With the stub 0, a proxy that has no interceptor hashes to 0, so all such proxies
			// share one bucket in a hash-based collection.
			return (int) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, hashCodeMethod, new Object[] {},
							0, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		try {
			// The argument is passed through unchanged, null included. With no interceptor the
			// stub false is returned, so such a proxy is not equal even to itself.
			return (boolean) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, equalsMethod, new Object[] { obj },
							false, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public NameAndGuid getNameAndGuid() {
		try {
			// Reference-returning methods pass null as the stub, so without an interceptor they
			// return null rather than an empty or default object.
			return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getNameAndGuidMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public NameGuidAndType getNameGuidAndType() {
		try {
			return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getNameGuidAndTypeMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getGuid() {
		try {
			// The guid comes back only through the interceptor; this override never reads the
			// field inherited from the entity classes.
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getGuidMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Long getVer() {
		try {
			return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getVerMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setGuid(final java.lang.String guid) {
		try {
			// Setters discard the dispatch result. This override never writes the value into the
			// inherited fields; if no interceptor is present, the call changes nothing.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setGuidMethod, new Object[] { guid }, null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setVer(final java.lang.Long ver) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setVerMethod, new Object[] { ver }, null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public int compareTo(
			eu.jaldato.pelnovo.api.entity.AbstractEntity o) {
		try {
			// The stub 0 means two proxies without an interceptor, or a proxy and any entity,
			// compare as equal in sorted collections.
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
					this, compareToMethod, new Object[] { o },
					0, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getWorkflowExecutionGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getWorkflowExecutionGuidMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getNodeConfigGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getNodeConfigGuidMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getPreferredNodeGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getPreferredNodeGuidMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getBackupDestinationGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getBackupDestinationGuidMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String toString() {
		try {
			// toString is routed too, so logging a proxy with no interceptor yields null rather
			// than a readable description.
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, toStringMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void updateWorkflowExecutionWindowStart() {
		try {
			// A void method with no arguments still sends an empty array, never null, so the
			// interceptor always gets an array it can index.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					updateWorkflowExecutionWindowStartMethod,
					new Object[] {}, null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void updateLastModified() {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					updateLastModifiedMethod, new Object[] {}, null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public boolean isCritical() {
		try {
			// Boolean queries such as this one answer false when no interceptor is set, which
			// callers cannot tell apart from a real false.
			return (boolean) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, isCriticalMethod, new Object[] {},
							false, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setState(
			eu.jaldato.pelnovo.api.entity.enums.TaskState state) {
		try {
			// The TaskState enum constant is passed as is; null is not filtered here, so any check
			// is left to the interceptor or the method it calls.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setStateMethod, new Object[] { state },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setProgress(double progress) {
		try {
			// The primitive double is autoboxed to a Double inside the argument array, e.g. 0.5
			// arrives at the interceptor as Double.valueOf(0.5).
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setProgressMethod, new Object[] { progress },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getAuditEntityName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getAuditEntityNameMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public List<TaskFiles> getTaskFiles() {
		try {
			// The unchecked cast to List<TaskFiles> is not checked at runtime; a wrongly typed
			// element would fail only later, when read.
			return (List<TaskFiles>) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getTaskFilesMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setTaskFiles(List<TaskFiles> taskFiles) {
		try {
			// The list reference goes to the interceptor without a copy being made here, so
			// changes the caller makes later affect whatever the interceptor keeps.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setTaskFilesMethod, new Object[] { taskFiles },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setRestoredNetworks(List<RestoredNetwork> restoredNetworks) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setRestoredNetworksMethod,
					new Object[] { restoredNetworks }, null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		try {
			// The result is returned as a plain Object with no cast. A CloneNotSupportedException
			// from the interceptor is caught like any Throwable and goes through rethrow$.
			return ProxyConfiguration.InterceptorDispatcher
					.intercept(this, cloneMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public AbstractEntity getSource() {
		try {
			// Returns the source entity only via the interceptor; without one the result is null,
			// so callers that dereference it must expect that.
			return (AbstractEntity) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getSourceMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public boolean isNodeConfigInBackupDestinations(NodeConfig nodeConfig) {
		try {
			// The NodeConfig argument is wrapped in a one-element array, and false is the stub
			// used when no interceptor exists.
			return (boolean) ProxyConfiguration.InterceptorDispatcher
					.intercept(
							this,
							isNodeConfigInBackupDestinationsMethod,
							new Object[] { nodeConfig },
							false,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public boolean isPrimaryIncrementalSnapshotRequired() {
		try {
			// A parameterless boolean query; like isCritical, it reports false whenever the
			// interceptor field is null.
			return (boolean) ProxyConfiguration.InterceptorDispatcher
					.intercept(
							this,
							isPrimaryIncrementalSnapshotRequiredMethod,
							new Object[] {},
							false,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Backup getBackup() {
		try {
			// Backup is fetched only through the interceptor; without one this returns null, not a
			// loaded Backup.
			return (Backup) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getBackupMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setProtectedEntity(ProtectedEntity protectedEntity) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setProtectedEntityMethod,
					new Object[] { protectedEntity }, null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Optional<BackupRule> getOriginBackupRule() {
		try {
			// The stub here is null, not Optional.empty(), so with no interceptor a caller that
			// chains on the Optional gets a NullPointerException.
			return (Optional<BackupRule>) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getOriginBackupRuleMethod,
							new Object[] {}, null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Optional<Task> getParentTaskByType(TaskType taskType) {
		try {
			// The TaskType is forwarded as the only argument. As with getOriginBackupRule, a
			// missing interceptor yields null instead of an empty Optional.
			return (Optional<Task>) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getParentTaskByTypeMethod,
							new Object[] { taskType },
							null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Hypervisor getHypervisor() {
		try {
			return (Hypervisor) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getHypervisorMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setHypervisor(Hypervisor hypervisor) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setHypervisorMethod, new Object[] { hypervisor },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public HypervisorManager getHypervisorManager() {
		try {
			// The result is cast to HypervisorManager; an interceptor that returns another type
			// causes a ClassCastException here, which the catch block sends to rethrow$.
			return (HypervisorManager) ProxyConfiguration.InterceptorDispatcher
					.intercept(
							this,
							getHypervisorManagerMethod,
							new Object[] {},
							null,
							$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setHypervisorManager(HypervisorManager hypervisorManager) {
		try {
			// The manager reference is forwarded unchanged, and the dispatch result of this void
			// call is discarded.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setHypervisorManagerMethod,
					new Object[] { hypervisorManager },
					null,
					$$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public Project getProject() {
		try {
			return (Project) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getProjectMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public String getProjectUuid() {
		try {
			// The project UUID comes from the interceptor alone; no value is derived here from
			// getProject.
			return (String) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getProjectUuidMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setProject(Project project) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setProjectMethod, new Object[] { project },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public DataCenter getDataCenter() {
		try {
			// Like the other getters, this returns null without an interceptor, so a DataCenter is
			// never built here.
			return (DataCenter) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getDataCenterMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setDataCenter(DataCenter dataCenter) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setDataCenterMethod, new Object[] { dataCenter },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public HypervisorCluster getHvCluster() {
		try {
			// The cast to HypervisorCluster trusts the interceptor's return type, and null passes
			// the cast.
			return (HypervisorCluster) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, getHvClusterMethod, new Object[] {},
							null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public void setHvCluster(HypervisorCluster hvCluster) {
		try {
			// The last setter follows the same pattern: the argument is wrapped, sent with the
			// null stub, and any failure is thrown through rethrow$.
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setHvClusterMethod, new Object[] { hvCluster },
					null, $$_hibernate_interceptor);
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

}
