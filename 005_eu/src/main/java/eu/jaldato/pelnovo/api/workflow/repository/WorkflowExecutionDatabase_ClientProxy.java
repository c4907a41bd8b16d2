/*
 * Stands in for the application-scoped WorkflowExecutionDatabase bean. It subclasses the database
 * type, so it can be injected wherever that type is expected, and it forwards each call it
 * overrides, toString included, to the current contextual instance. The constructor resolves the
 * bean and its context once from the Arc container by identifier. Every forwarded call then asks
 * that context for the instance again through arc$delegate, so the proxy holds no instance of its
 * own. Each method falls back to the inherited code while bean is still null.
 */
package eu.jaldato.pelnovo.api.workflow.repository;

import com.querydsl.jpa.impl.JPAQuery;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class WorkflowExecutionDatabase_ClientProxy extends WorkflowExecutionDatabase implements ClientProxy {

    /**
     * Bean metadata looked up by identifier. The forwarding methods also test it as a flag,
     * because it is still unset while the superclass constructor runs.
     */
    private final InjectableBean bean;
    /**
     * The context registered for the bean's scope, consulted on every lookup of the delegate.
     */
    private final InjectableContext context;

    public WorkflowExecutionDatabase_ClientProxy(String identifier) {
        // Arc.requireContainer fails if no container is running, so a proxy can be built only
        // after the container is up.
        ArcContainer currentContainer = Arc.requireContainer();
        InjectableBean bean = currentContainer.bean(identifier);
        this.bean = bean;
        // Takes the first context listed for the scope, and get(0) throws if that list is empty.
        // bean must be non-null here or getScope throws, so once the constructor completes, bean
        // is set.
        this.context = currentContainer.getContexts(bean.getScope()).get(0);
    }



    /**
     * Resolves the instance on every call instead of caching it, so callers reach whatever
     * instance the context currently holds for this bean.
     */
    private WorkflowExecutionDatabase arc$delegate() {
        return (WorkflowExecutionDatabase) ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    /**
     * Exposes the real instance behind the proxy to callers that need the object itself rather
     * than the forwarder.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }


    @Override
    public List getDoneTaskLessWorkflowExecutions() {
        // bean is still null if this runs from within the superclass constructor, before this
        // class assigns its fields. In that case the inherited code runs on the proxy object
        // itself.
        if (bean == null) {
            return super.getDoneTaskLessWorkflowExecutions();
        }
        return arc$delegate().getDoneTaskLessWorkflowExecutions();
    }

    @Override
    public List saveAll(Collection entities) {
        if (bean == null) {
            return super.saveAll(entities);
        }
        return arc$delegate().saveAll(entities);
    }

    @Override
    public boolean workflowContainsStagingCleanupTask(String workflowExecutionGuid) {
        if (bean == null) {
            return super.workflowContainsStagingCleanupTask(workflowExecutionGuid);
        }
        return arc$delegate().workflowContainsStagingCleanupTask(workflowExecutionGuid);
    }

    @Override
    public void clearProtectedEntityReference(String protectedEntityGuid) {
        if (bean == null) {
            super.clearProtectedEntityReference(protectedEntityGuid);
        } else {
            arc$delegate().clearProtectedEntityReference(protectedEntityGuid);
        }
    }

    @Override
    public List getWorkflowDestinations(String workflowGuid) {
        if (bean == null) {
            return super.getWorkflowDestinations(workflowGuid);
        }
        return arc$delegate().getWorkflowDestinations(workflowGuid);
    }

    @Override
    public List list(WorkflowExecutionQueryParameters filter, RbacPrivilegeCacheInstance rbacPrivilegeCache) {
        if (bean == null) {
            return super.list(filter, rbacPrivilegeCache);
        }
        return arc$delegate().list(filter, rbacPrivilegeCache);
    }

    /**
     * Java picks a delete overload by the argument's declared type at compile time. A collection
     * lands here, a guid string in the overload below it and an entity in the last one, and each
     * forwards to the matching overload on the delegate.
     */
    @Override
    public void delete(Collection entities) {
        if (bean == null) {
            super.delete(entities);
        } else {
            arc$delegate().delete(entities);
        }
    }

    @Override
    public List getRbacPredicates(RbacPrivilegeCacheInstance rbacPrivilegeCache) {
        if (bean == null) {
            return super.getRbacPredicates(rbacPrivilegeCache);
        }
        return arc$delegate().getRbacPredicates(rbacPrivilegeCache);
    }

    @Override
    public Map getBuiltInTypeToCountMap(RbacPrivilegeCacheInstance rbacPrivilegeCache) {
        if (bean == null) {
            return super.getBuiltInTypeToCountMap(rbacPrivilegeCache);
        }
        return arc$delegate().getBuiltInTypeToCountMap(rbacPrivilegeCache);
    }

    /**
     * The lock mode passes through unchanged, so any locking is done entirely by the delegate.
     */
    @Override
    public WorkflowExecution getByGuidOrNull(String guid, LockModeType lockModeType) {
        if (bean == null) {
            return super.getByGuidOrNull(guid, lockModeType);
        }
        return arc$delegate().getByGuidOrNull(guid, lockModeType);
    }

    @Override
    public void delete(String guid) {
        if (bean == null) {
            super.delete(guid);
        } else {
            arc$delegate().delete(guid);
        }
    }

    @Override
    public void refresh(WorkflowExecution entity) {
        if (bean == null) {
            super.refresh(entity);
        } else {
            arc$delegate().refresh(entity);
        }
    }

    @Override
    public WorkflowExecution getByGuid(String guid, LockModeType lockModeType) {
        if (bean == null) {
            return super.getByGuid(guid, lockModeType);
        }
        return arc$delegate().getByGuid(guid, lockModeType);
    }

    @Override
    public List getListByGuids(Collection guids) {
        if (bean == null) {
            return super.getListByGuids(guids);
        }
        return arc$delegate().getListByGuids(guids);
    }

    @Override
    public void deleteByGuids(Collection guids) {
        if (bean == null) {
            super.deleteByGuids(guids);
        } else {
            arc$delegate().deleteByGuids(guids);
        }
    }

    @Override
    public Map getStateToCountMap(RbacPrivilegeCacheInstance rbacPrivilegeCache) {
        if (bean == null) {
            return super.getStateToCountMap(rbacPrivilegeCache);
        }
        return arc$delegate().getStateToCountMap(rbacPrivilegeCache);
    }

    @Override
    public Integer getPagingSize() {
        if (bean == null) {
            return super.getPagingSize();
        }
        return arc$delegate().getPagingSize();
    }

    @Override
    public void delete(WorkflowExecution entity) {
        if (bean == null) {
            super.delete(entity);
        } else {
            arc$delegate().delete(entity);
        }
    }

    @Override
    public void update(WorkflowMetadataUpdateRequest request) {
        if (bean == null) {
            super.update(request);
        } else {
            arc$delegate().update(request);
        }
    }

    @Override
    public List getListByGuids(Collection guids, LockModeType lockModeType) {
        if (bean == null) {
            return super.getListByGuids(guids, lockModeType);
        }
        return arc$delegate().getListByGuids(guids, lockModeType);
    }

    /**
     * toString is forwarded too, so logging the proxy prints the delegate's text. equals and
     * hashCode are not overridden here and stay those of the proxy object.
     */
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public List executeQuery(JPAQuery query, boolean flag) {
        if (bean == null) {
            return super.executeQuery(query, flag);
        }
        return arc$delegate().executeQuery(query, flag);
    }

    /**
     * The one-argument form is forwarded as is, not rewritten into the two-argument call, so
     * whatever the delegate's own version does runs.
     */
    @Override
    public WorkflowExecution getByGuid(String guid) {
        if (bean == null) {
            return super.getByGuid(guid);
        }
        return arc$delegate().getByGuid(guid);
    }

    @Override
    public Integer getPagingPage() {
        if (bean == null) {
            return super.getPagingPage();
        }
        return arc$delegate().getPagingPage();
    }

    @Override
    public WorkflowExecution save(WorkflowExecution entity) {
        if (bean == null) {
            return super.save(entity);
        }
        return arc$delegate().save(entity);
    }

    @Override
    public boolean workflowContainsStagingCleanupTaskForBackup(String workflowExecutionGuid, String guid) {
        if (bean == null) {
            return super.workflowContainsStagingCleanupTaskForBackup(workflowExecutionGuid, guid);
        }
        return arc$delegate().workflowContainsStagingCleanupTaskForBackup(workflowExecutionGuid, guid);
    }

}
