/*
 * Forwards calls on the application-scoped QueuedTaskStatusInfo bean to the instance that the
 * container's application context holds. The constructor resolves the bean, by the identifier it
 * is given, and that bean's scope context once. After that, every business method asks delegate()
 * for the current contextual instance and hands the call on to it.
 */
package eu.jaldato.pelnovo.api.task.application.query;

/**
 * Client proxy for jakarta.enterprise.context.ApplicationScoped bean eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo
 */
public class QueuedTaskStatusInfo_ClientProxy extends eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public QueuedTaskStatusInfo_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Only the first context registered for the bean's scope is kept; that context supplies
        // the instance for every later delegate() call.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo delegate() {
        return (eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public java.util.List enrichAll(java.util.List list) {
        // bean is null only while the superclass constructor runs, before this class assigns its
        // fields, so a call made then uses the superclass's own code.
        return bean == null ? super.enrichAll(list) : delegate().enrichAll(list);
    }

    public eu.jaldato.pelnovo.api.dto.tasks.TaskDetails enrich(eu.jaldato.pelnovo.api.dto.tasks.TaskDetails details) {
        return bean == null ? super.enrich(details) : delegate().enrich(details);
    }

    public java.lang.String toString() {
        return bean == null ? super.toString() : delegate().toString();
    }
}
