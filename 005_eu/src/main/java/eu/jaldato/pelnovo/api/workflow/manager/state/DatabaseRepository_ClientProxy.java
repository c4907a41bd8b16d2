/*
 * Subclass of DatabaseRepository that injection points receive in its place. Each overridden
 * method, toString included, looks up the current application-scoped DatabaseRepository instance
 * through the bean found by identifier and forwards the call. The proxy's own inherited state is
 * therefore not used for forwarded calls.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class DatabaseRepository_ClientProxy extends DatabaseRepository implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public DatabaseRepository_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; every call then resolves its
        // delegate through it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private DatabaseRepository arc$delegate() {
        // Resolves the instance on each call rather than keeping it in a field.
        return (DatabaseRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Optional findTask(String guid) {
        // With bean null, the call runs the inherited implementation on this proxy itself; the
        // other methods follow the same rule.
        return bean == null ? super.findTask(guid) : arc$delegate().findTask(guid);
    }

    public boolean isCleanOldBackupsDisabled(String workflowGuid) {
        return bean == null ? super.isCleanOldBackupsDisabled(workflowGuid) : arc$delegate().isCleanOldBackupsDisabled(workflowGuid);
    }

    public List workflows() {
        return bean == null ? super.workflows() : arc$delegate().workflows();
    }

    public Optional findRunningByGuid(String guid) {
        return bean == null ? super.findRunningByGuid(guid) : arc$delegate().findRunningByGuid(guid);
    }

    /**
     * Raw List and Optional types still override the generic methods of DatabaseRepository, since
     * their erasures match.
     */
    public List findBy(List guids) {
        return bean == null ? super.findBy(guids) : arc$delegate().findBy(guids);
    }

    public List findRunningGuidsWithAllFinishedTasks() {
        return bean == null ? super.findRunningGuidsWithAllFinishedTasks() : arc$delegate().findRunningGuidsWithAllFinishedTasks();
    }

    public List tasks() {
        return bean == null ? super.tasks() : arc$delegate().tasks();
    }

    public WorkflowExecutionResolveRequest backupResolutionRequest(String guid) {
        return bean == null ? super.backupResolutionRequest(guid) : arc$delegate().backupResolutionRequest(guid);
    }

    public String toString() {
        return bean == null ? super.toString() : arc$delegate().toString();
    }

    /**
     * Returns the underlying repository, for code that must unwrap the proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

}
