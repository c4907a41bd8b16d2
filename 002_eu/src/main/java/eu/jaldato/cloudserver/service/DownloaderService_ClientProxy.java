package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.worker.util.OperationWorker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * This class serves as a proxy for a DownloaderService instance, managed by the Arc framework.
 * It provides a mechanism to access contextual instances of the DownloaderService,
 * ensuring that the correct contextual instance is retrieved based on the injectable bean's scope.
 */
@SuppressWarnings("unchecked")
public class DownloaderService_ClientProxy extends eu.jaldato.cloudserver.service.DownloaderService
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public DownloaderService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean<Object> bean = ((InjectableBean) container.bean(beanId));
        this.bean = bean;
        // Binds to the first context registered for the bean's scope. The lookup happens once,
        // when the proxy is built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call, so the proxy itself holds no DownloaderService
     * state.
     */
    private DownloaderService arc$delegate() {
        return (DownloaderService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void runDownload(final Task task, final TaskService taskService,
            final ProtectedObjectService protectedObjectService, final Mapper mapper,
            final OperationWorker worker) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Calls made during that time use the inherited implementation.
        if (bean == null) {
            super.runDownload(task, taskService, protectedObjectService, mapper, worker);
        } else {
            arc$delegate().runDownload(task, taskService, protectedObjectService, mapper, worker);
        }
    }

    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }
}
