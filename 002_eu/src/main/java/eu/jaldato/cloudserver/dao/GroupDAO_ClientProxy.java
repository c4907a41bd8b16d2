/*
 * Stands in for GroupDAO wherever it is injected. Each call to findById, insert, update or
 * toString fetches the application-scoped GroupDAO from the bean's context and forwards to it, so
 * all callers share one DAO and one configuration. Only when no bean is set does a method run the
 * inherited GroupDAO code.
 */
package eu.jaldato.cloudserver.dao;

public class GroupDAO_ClientProxy extends eu.jaldato.cloudserver.dao.GroupDAO
        implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Looks the bean up by identifier in the running container and keeps the first context
     * registered for its scope.
     */
    public GroupDAO_ClientProxy(String beanId) {

        io.quarkus.arc.ArcContainer container_ = io.quarkus.arc.Arc.requireContainer();
        io.quarkus.arc.InjectableBean bean_ = container_.bean(beanId);
        this.bean = bean_;
        this.context = (io.quarkus.arc.InjectableContext) container_.getContexts(bean_.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call instead of caching it in the proxy.
     */
    private eu.jaldato.cloudserver.dao.GroupDAO arc$delegate() {
        return (eu.jaldato.cloudserver.dao.GroupDAO) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Returns whatever the delegate's findById gives, cast to Group.
     */
    public eu.jaldato.cloudserver.generated.mem.tables.pojos.Group findById(String arg0) {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            return (eu.jaldato.cloudserver.generated.mem.tables.pojos.Group) super.findById(arg0);
        } else {
            return (eu.jaldato.cloudserver.generated.mem.tables.pojos.Group) arc$delegate().findById(arg0);
        }
    }

    /**
     * Forwards the record unchanged to the delegate's insert.
     */
    public void insert(eu.jaldato.cloudserver.generated.mem.tables.pojos.Group arg0) {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            super.insert(arg0);
        } else {
            arc$delegate().insert(arg0);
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

    public void update(eu.jaldato.cloudserver.generated.mem.tables.pojos.Group arg0) {
        io.quarkus.arc.InjectableBean bean_ = bean;
        if (bean_ == null) {
            super.update(arg0);
        } else {
            arc$delegate().update(arg0);
        }
    }
}
