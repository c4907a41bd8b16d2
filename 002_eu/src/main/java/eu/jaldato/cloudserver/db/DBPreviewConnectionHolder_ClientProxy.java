/*
 * Forwards DBPreviewConnectionHolder calls, including the scheduled action, to the instance held
 * by the application context, fetching it anew on each call. The superclass is built through its
 * no-argument constructor, so the proxy's own inherited fields stay null. A bean == null branch
 * runs the superclass code only while that constructor is still executing.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DBPreviewConnectionHolder_ClientProxy extends DBPreviewConnectionHolder implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Fails unless the container is running, and relies on the scope having at least one
     * registered context.
     */
    public DBPreviewConnectionHolder_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    @Override
    public void action() {
        if (this.bean == null) {
            super.action();
        }
        else {
            this.delegate().action();
        }
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return this.delegate().toString();
    }

    @Override
    public void registerOpening(Task task) {
        if (this.bean == null) {
            super.registerOpening(task);
        }
        else {
            this.delegate().registerOpening(task);
        }
    }

    @Override
    public void closeImmediately(Task notPreviewTask) {
        if (this.bean == null) {
            super.closeImmediately(notPreviewTask);
        }
        else {
            this.delegate().closeImmediately(notPreviewTask);
        }
    }

    /**
     * Looks the instance up in the application context each time, creating it on first use.
     */
    private DBPreviewConnectionHolder delegate() {
        return (DBPreviewConnectionHolder) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

}
