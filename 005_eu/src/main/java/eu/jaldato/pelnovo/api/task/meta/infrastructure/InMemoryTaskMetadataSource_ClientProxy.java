/*
 * Stands in for InMemoryTaskMetadataSource wherever it is injected and forwards each public call
 * to the current application-scoped instance. The constructor resolves the bean by identifier from
 * the ArC container and keeps the first context registered for the bean's scope. delegate() then
 * asks that context for the contextual instance on every call, so the real instance is only
 * created when first used. Each override checks the bean field. While bean is still null, the call
 * runs on the proxy's own inherited code instead of a delegate.
 */
package eu.jaldato.pelnovo.api.task.meta.infrastructure;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskMetadataCacheEntity;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.WorkflowTaskMetadata;
import eu.jaldato.pelnovo.api.task.meta.queue.TaskQueue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InMemoryTaskMetadataSource_ClientProxy
        extends InMemoryTaskMetadataSource
        implements ClientProxy
{
    /**
     * The bean descriptor found by identifier. It is used by every forwarding method and returned
     * from arc_bean.
     */
    private final InjectableBean bean;
    /**
     * The first context registered for the bean's scope. If getContexts returns an empty list,
     * get(0) throws and the proxy cannot be built.
     */
    private final InjectableContext context;

    public InMemoryTaskMetadataSource_ClientProxy(String str)
    {
        // requireContainer throws when no container is running, so this proxy can only be built
        // after ArC has started.
        ArcContainer container = Arc.requireContainer();
        // If no bean matches the identifier, getScope on the next lines throws a
        // NullPointerException. As a result, a proxy that finishes construction never holds a null
        // bean.
        InjectableBean injectableBean = container.bean(str);
        bean = injectableBean;
        context = (InjectableContext)container.getContexts(injectableBean.getScope()).get(0);
    }

    /**
     * Does not cache the instance. Each call asks the application context again, and the context
     * creates the instance through the bean's create method the first time it is needed.
     */
    private InMemoryTaskMetadataSource delegate()
    {
        return (InMemoryTaskMetadataSource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance()
    {
        return delegate();
    }

    public InjectableBean arc_bean()
    {
        return bean;
    }

    public void delete(String guid)
    {
        // bean is null only while the superclass constructor is running, before this constructor
        // assigns it. Any overridden method called from there runs the inherited code on the proxy
        // itself. After that, every call takes the delegate branch.
        if (bean == null) {
            super.delete(guid);
        } else {
            delegate().delete(guid);
        }
    }

    public String getWorkflowOfProcessedProtectedEntity(String protectedEntityGuid)
    {
        if (bean == null) {
            return super.getWorkflowOfProcessedProtectedEntity(protectedEntityGuid);
        }
        return delegate().getWorkflowOfProcessedProtectedEntity(protectedEntityGuid);
    }

    /**
     * The two updateState overloads, with and without details, are forwarded separately, and each
     * goes to the matching method on the delegate.
     */
    public void updateState(String guid, TaskState state, String details)
    {
        if (bean == null) {
            super.updateState(guid, state, details);
        } else {
            delegate().updateState(guid, state, details);
        }
    }

    /**
     * Returns the delegate's own map reference. No copy is made here, so callers see the
     * delegate's live state.
     */
    public Map getTaskMetadataMap()
    {
        if (bean == null) {
            return super.getTaskMetadataMap();
        }
        return delegate().getTaskMetadataMap();
    }

    public TaskQueue getQueuedTasks()
    {
        if (bean == null) {
            return super.getQueuedTasks();
        }
        return delegate().getQueuedTasks();
    }

    public TaskMetadataCacheEntity findByGuid(String guid)
    {
        if (bean == null) {
            return super.findByGuid(guid);
        }
        return delegate().findByGuid(guid);
    }

    public void updateState(String guid, TaskState state)
    {
        if (bean == null) {
            super.updateState(guid, state);
        } else {
            delegate().updateState(guid, state);
        }
    }

    public List findNotDoneWithNode(String node)
    {
        if (bean == null) {
            return super.findNotDoneWithNode(node);
        }
        return delegate().findNotDoneWithNode(node);
    }

    public Map getProcessedEntititesToWorkflowMap()
    {
        if (bean == null) {
            return super.getProcessedEntititesToWorkflowMap();
        }
        return delegate().getProcessedEntititesToWorkflowMap();
    }

    public void save(TaskMetadataCacheEntity entity)
    {
        if (bean == null) {
            super.save(entity);
        } else {
            delegate().save(entity);
        }
    }

    public Map getNodeTaskMap()
    {
        if (bean == null) {
            return super.getNodeTaskMap();
        }
        return delegate().getNodeTaskMap();
    }

    /**
     * toString is forwarded too, so printing the proxy shows the delegate's text. It also makes
     * the context create the instance if none exists yet.
     */
    public String toString()
    {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public Map getWorkflowTaskMap()
    {
        if (bean == null) {
            return super.getWorkflowTaskMap();
        }
        return delegate().getWorkflowTaskMap();
    }

    public void assign(String guid, String node)
    {
        if (bean == null) {
            super.assign(guid, node);
        } else {
            delegate().assign(guid, node);
        }
    }

    public List findAllActiveWithProtectedEntity()
    {
        if (bean == null) {
            return super.findAllActiveWithProtectedEntity();
        }
        return delegate().findAllActiveWithProtectedEntity();
    }

    public boolean exists(String guid)
    {
        if (bean == null) {
            return super.exists(guid);
        }
        return delegate().exists(guid);
    }

    public WorkflowTaskMetadata findByWorkflowGuid(String workflowGuid)
    {
        if (bean == null) {
            return super.findByWorkflowGuid(workflowGuid);
        }
        return delegate().findByWorkflowGuid(workflowGuid);
    }

    /**
     * Every call resolves the delegate again. Repeated polls therefore reach the same instance
     * only as long as the application context keeps it.
     */
    public Iterator pollQueuedGuids()
    {
        if (bean == null) {
            return super.pollQueuedGuids();
        }
        return delegate().pollQueuedGuids();
    }

    public void updateProgress(String guid, double progress)
    {
        if (bean == null) {
            super.updateProgress(guid, progress);
        } else {
            delegate().updateProgress(guid, progress);
        }
    }

    /**
     * Like pollQueuedGuids, whatever iterator the delegate returns is passed back unchanged.
     */
    public Iterator pollAll()
    {
        if (bean == null) {
            return super.pollAll();
        }
        return delegate().pollAll();
    }

}
