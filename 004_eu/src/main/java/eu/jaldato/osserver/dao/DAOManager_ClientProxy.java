/*
 * Stands in for the application-scoped DAOManager wherever it is injected. Each public method
 * looks up the current contextual instance and forwards the call to it with the same arguments.
 * The proxy binds to its bean, and to the first context for that bean's scope, once in its
 * constructor. It then resolves the target again on every call through
 * ClientProxies.getApplicationScopedDelegate, which returns the instance held by the application
 * context and has the bean create it if needed. The bean != null check in each method sends calls
 * to DAOManager's own code for as long as bean is still unset.
 */
package eu.jaldato.osserver.dao;

public class DAOManager_ClientProxy extends DAOManager
        implements io.quarkus.arc.ClientProxy {

    /**
     * Both fields are set only in the constructor and never change afterwards; they stay null
     * while DAOManager's constructor is still running.
     */
    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Expects Arc.container() to return the running container and beanId to name a registered
     * bean, because getScope() is called on the result; get(0) takes the first context registered
     * for that scope.
     */
    public DAOManager_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Copies the field to a local and resolves the delegate on every call instead of caching it,
     * so the proxy always reaches whatever instance the context currently holds.
     */
    private eu.jaldato.osserver.dao.DAOManager arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (eu.jaldato.osserver.dao.DAOManager) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    /**
     * Exposes the resolved instance; calling this can cause that instance to be created.
     */
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every forwarding method follows this pattern: delegate when bean is set, otherwise run the
     * inherited code on the proxy itself, which happens when DAOManager's constructor calls an
     * overridden method.
     */
    public eu.jaldato.osserver.dao.ProtectedObjectReadTableDAO getProtectedObjectReadTableDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getProtectedObjectReadTableDAO(task);
        }
        return super.getProtectedObjectReadTableDAO(task);
    }

    /**
     * Void methods return right after forwarding, so the inherited version does not also run on
     * the proxy.
     */
    public void closeDB(eu.jaldato.osserver.task.Task task) {
        if(bean != null) {
            this.arc$delegate().closeDB(task);
            return;
        }
        super.closeDB(task);
    }

    public eu.jaldato.osserver.dao.StorageSessionDAO getStorageSessionDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getStorageSessionDAO(task);
        }
        return super.getStorageSessionDAO(task);
    }

    /**
     * toString is forwarded as well, so logging the proxy prints the real DAOManager rather than
     * the proxy.
     */
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * The proxy adds no ordering between openDB, closeDB and remove; each one only passes the task
     * along.
     */
    public void openDB(eu.jaldato.osserver.task.Task task) {
        if(bean != null) {
            this.arc$delegate().openDB(task);
            return;
        }
        super.openDB(task);
    }

    public eu.jaldato.osserver.dao.MetadataDatabaseDAO getMetadataDatabaseDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getMetadataDatabaseDAO(task);
        }
        return super.getMetadataDatabaseDAO(task);
    }

    public eu.jaldato.osserver.dao.ProtectedObjectDataDAO getProtectedObjectDataDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getProtectedObjectDataDAO(task);
        }
        return super.getProtectedObjectDataDAO(task);
    }

    public eu.jaldato.osserver.dao.ProtectedObjectVersionDAO getProtectedObjectVersionDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getProtectedObjectVersionDAO(task);
        }
        return super.getProtectedObjectVersionDAO(task);
    }

    public eu.jaldato.osserver.dao.LocationDAO getLocationDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getLocationDAO(task);
        }
        return super.getLocationDAO(task);
    }

    public eu.jaldato.osserver.dao.BackupInfoDAO getBackupInfoDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getBackupInfoDAO(task);
        }
        return super.getBackupInfoDAO(task);
    }

    public eu.jaldato.osserver.dao.ProtectedObjectDAO getProtectedObjectDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getProtectedObjectDAO(task);
        }
        return super.getProtectedObjectDAO(task);
    }

    public void remove(eu.jaldato.osserver.task.Task task) {
        if(bean != null) {
            this.arc$delegate().remove(task);
            return;
        }
        super.remove(task);
    }

    public eu.jaldato.osserver.dao.ProtectedObjectDataLocationDAO getProtectedObjectDataLocationDAO(eu.jaldato.osserver.task.Task task) {
        if (bean != null) {
            return arc$delegate().getProtectedObjectDataLocationDAO(task);
        }
        return super.getProtectedObjectDataLocationDAO(task);
    }

}
