/*
 * Quarkus ArC client proxy for the application-scoped repository. It extends the repository so it
 * can be injected in its place, and forwards each public repository method and toString to the
 * real instance held by the container. The constructor resolves the bean by identifier and takes a
 * context for the bean's scope. Each forwarding method looks the delegate up again on every call
 * rather than storing it, and runs the inherited method instead when no bean is set.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class HypervisorManagerDeleteRepository_ClientProxy
        extends HypervisorManagerDeleteRepository
        implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * Requires a running ArC container. The implicit no-argument superclass constructor runs
     * first, so the proxy's own inherited entityManager stays null.
     */
    public HypervisorManagerDeleteRepository_ClientProxy(String bean) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean injectableBean = container.bean(bean);
        this.bean = injectableBean;
        // get(0) uses the first context the container returns for the bean's scope.
        this.context = (InjectableContext)container.getContexts(injectableBean.getScope()).get(0);
    }

    /**
     * Asks the context for the application-scoped instance on each call instead of caching it, so
     * the proxy always reaches the instance the container currently holds.
     */
    private HypervisorManagerDeleteRepository arc$delegate() {
        return (HypervisorManagerDeleteRepository)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void deletePrivilegeContexts(List guids) {
        // bean is null only before the constructor body has assigned it, for example during the
        // superclass constructor. In that case the inherited method runs on the proxy object
        // itself.
        if (this.bean == null) {
            super.deletePrivilegeContexts(guids);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.deletePrivilegeContexts(guids);
    }

    /**
     * Every other forwarding method follows the same pattern: the null-bean fallback, then one
     * delegate lookup and one call with the same arguments.
     */
    public void deleteStorages(List storageIds) {
        if (this.bean == null) {
            super.deleteStorages(storageIds);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.deleteStorages(storageIds);
    }

    public void prepareVirtualMachinesForDetachment(String guid) {
        if (this.bean == null) {
            super.prepareVirtualMachinesForDetachment(guid);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.prepareVirtualMachinesForDetachment(guid);
    }

    public void deleteHypervisorManager(String guid) {
        if (this.bean == null) {
            super.deleteHypervisorManager(guid);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.deleteHypervisorManager(guid);
    }

    public void deleteSecurityGroups(String manager) {
        if (this.bean == null) {
            super.deleteSecurityGroups(manager);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.deleteSecurityGroups(manager);
    }

    /**
     * The only forwarded repository method that returns a value; the delegate's
     * HypervisorManagerDeletion is passed back unchanged.
     */
    public HypervisorManagerDeletion lockAndPrepareReferencesForDeletion(String guid) {
        if (this.bean == null) {
            return super.lockAndPrepareReferencesForDeletion(guid);
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        return delegate.lockAndPrepareReferencesForDeletion(guid);
    }

    public void deleteClusters(List clusterIds) {
        if (this.bean == null) {
            super.deleteClusters(clusterIds);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.deleteClusters(clusterIds);
    }

    /**
     * toString is forwarded too, so logging the proxy prints the real instance's text.
     */
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        return delegate.toString();
    }

    public void validateClustersNotAssignedToPolicy(List hvClusterIds) {
        if (this.bean == null) {
            super.validateClustersNotAssignedToPolicy(hvClusterIds);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.validateClustersNotAssignedToPolicy(hvClusterIds);
    }

    public void detachHypervisorsFromClusters(List clusterIds) {
        if (this.bean == null) {
            super.detachHypervisorsFromClusters(clusterIds);
            return;
        }
        HypervisorManagerDeleteRepository delegate = this.arc$delegate();
        delegate.detachHypervisorsFromClusters(clusterIds);
    }

}
