/*
 * Stands in for the application-scoped BackupLocationService wherever it is injected. The
 * constructor needs a running container. It finds the bean by its identifier and takes the first
 * context registered for the bean's scope. Each business method looks up the real instance from
 * that context and forwards the call. If the bean field is still null, the call goes to the
 * superclass instead.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationQueryParameters;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;

public class BackupLocationService_ClientProxy
        extends
        BackupLocationService
        implements
        ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public BackupLocationService_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope())
                .get(0);
    }

    private BackupLocationService delegate() {
        // The instance is looked up on every call rather than stored, so each call reaches
        // whatever instance the context holds at that moment.
        return (BackupLocationService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Gives the real instance behind the proxy, not the proxy itself.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public BackupLocation getByGuid(String p1) {
        // bean is final and set in the constructor, so it is null only before that, for example
        // while the superclass constructor runs. Calls made then use the superclass's own code.
        if (this.bean == null) {
            return super.getByGuid(p1);
        }
        return delegate().getByGuid(p1);
    }

    public List getByBackupDestination(String p1) {
        if (this.bean == null) {
            return super.getByBackupDestination(p1);
        }
        return delegate().getByBackupDestination(p1);
    }

    public List listForRestore(BackupLocationQueryParameters p1, RbacPrivilegeCacheInstance p2) {
        if (this.bean == null) {
            return super.listForRestore(p1, p2);
        }
        return delegate().listForRestore(p1, p2);
    }

    public void delete(BackupLocation p1) {
        if (this.bean == null) {
            super.delete(p1);
            return;
        }
        delegate().delete(p1);
    }

    public void delete(Collection p1) {
        // Uses the same null-bean fallback as the other overload; this one takes a collection of
        // locations.
        if (this.bean == null) {
            super.delete(p1);
            return;
        }
        delegate().delete(p1);
    }

    /**
     * toString is forwarded too, so it describes the real instance rather than the proxy.
     */
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public List list(BackupLocationQueryParameters p1) {
        if (this.bean == null) {
            return super.list(p1);
        }
        return delegate().list(p1);
    }

    /**
     * Forwarded unchanged, so the lock and status rules live in the real instance.
     */
    public BackupLocation updateLocationStatus(String p1, BackupLocationStatus p2, String p3) {
        if (this.bean == null) {
            return super.updateLocationStatus(p1, p2, p3);
        }
        return delegate().updateLocationStatus(p1, p2, p3);
    }

}
