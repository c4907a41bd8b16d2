/*
 * Stands in for UnprotectedObjectService wherever it is injected: each business call fetches the
 * application-scoped instance through the container context and forwards the call with the same
 * arguments and result. The constructor finds the bean by identifier and keeps the first context
 * registered for its scope, so it needs a running container.
 */
package eu.jaldato.cloudserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class UnprotectedObjectService_ClientProxy extends UnprotectedObjectService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public UnprotectedObjectService_ClientProxy(java.lang.String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }


    /**
     * Asks the stored context for the current instance, which the context creates on first
     * request, so holding the proxy alone builds no service.
     */
    private UnprotectedObjectService arc$delegate() {
        return (UnprotectedObjectService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public void add(eu.jaldato.cloudserver.task.Task task, java.util.List objects) {
        // bean is still null while the superclass constructor runs, so a call made there runs the
        // inherited code on the proxy object itself.
        if (bean == null) {
            super.add(task,objects);
        } else {
            arc$delegate().add(task,objects);
        }
    }

    /**
     * The offset and limit pass through untouched; any range checking happens in the delegate.
     */
    public java.util.List getByTypes(eu.jaldato.cloudserver.task.Task task, java.lang.String[] types, int offset, int limit) {
        if (bean == null) {
            return super.getByTypes(task,types,offset,limit);
        } else {
            return arc$delegate().getByTypes(task,types,offset,limit);
        }
    }

    public long count(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.count(task);
        } else {
            return arc$delegate().count(task);
        }
    }

    /**
     * toString is forwarded as well, so printing the proxy resolves the instance and shows its
     * text.
     */
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    public void delete(eu.jaldato.cloudserver.task.Task task, java.lang.String object) {
        if (bean == null) {
            super.delete(task,object);
        } else {
            arc$delegate().delete(task,object);
        }
    }

    /**
     * The compiler chooses between this List overload and the String overload above by the
     * argument's static type.
     */
    public void delete(eu.jaldato.cloudserver.task.Task task, java.util.List objects) {
        if (bean == null) {
            super.delete(task,objects);
        } else {
            arc$delegate().delete(task,objects);
        }
    }
}
