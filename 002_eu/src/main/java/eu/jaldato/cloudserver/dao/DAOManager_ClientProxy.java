/*
 * Stands in for DAOManager wherever it is injected. Each public method looks up the
 * application-scoped instance the container holds for the bean and forwards the call to it, and it
 * falls back to the inherited method only when no bean is set.
 */
package eu.jaldato.cloudserver.dao;

public class DAOManager_ClientProxy extends eu.jaldato.cloudserver.dao.DAOManager
        implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Finds the bean by identifier in the running container and keeps the first context registered
     * for its scope.
     */
    public DAOManager_ClientProxy(String beanId) {

        io.quarkus.arc.ArcContainer container_ = io.quarkus.arc.Arc.requireContainer();
        io.quarkus.arc.InjectableBean bean_ = container_.bean(beanId);
        this.bean = bean_;
        this.context = (io.quarkus.arc.InjectableContext) container_.getContexts(bean_.getScope()).get(0);
    }

    /**
     * Resolves the contextual instance on every call, so the proxy holds no DAOManager state such
     * as the per-task map.
     */
    private eu.jaldato.cloudserver.dao.DAOManager arc$delegate() {
        return (eu.jaldato.cloudserver.dao.DAOManager) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public void remove(eu.jaldato.cloudserver.task.Task arg0) {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            super.remove(arg0);
        } else {
            arc$delegate().remove(arg0);
        }
    }

    public String toString() {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    /**
     * The raw Class parameter and the cast match the erased signature of DAOManager.getDAO;
     * callers get the same cached per-task DAO as a direct call would give.
     */
    public eu.jaldato.cloudserver.dao.DAOPerTask getDAO(eu.jaldato.cloudserver.task.Task arg0, Class arg1) {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            return (eu.jaldato.cloudserver.dao.DAOPerTask) super.getDAO(arg0, arg1);
        } else {
            return (eu.jaldato.cloudserver.dao.DAOPerTask) arc$delegate().getDAO(arg0, arg1);
        }
    }
}
