/*
 * Builds the concrete hypervisor-manager adapter for a connection record, chosen by the record's
 * type and bound to the given task. Most types are constructed directly, some go through static
 * creators or other factories, and three types share the injected factory. Two retired types, and
 * any type without a case, fail instead of returning a manager.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.OpenStackHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.container.kubernetes.KubernetesManager;
import eu.jaldato.pelnovo.engine.container.kubernetes.openshift.OpenShiftManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.AzureHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.FusionComputeHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.HC3HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hyperv.HypervHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.NutanixHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.OpenNebulaHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.VmwareHypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.FakeHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeHypervisorManager;

import java.util.Objects;

public final class HypervisorManagerFactory {

    /**
     * Serves the three types that share one implementation family; it is required to be non-null.
     */
    private final OpenStackHypervisorManagerFactory openStackFactory;

    public HypervisorManagerFactory(OpenStackHypervisorManagerFactory openStackFactory) {
        // Rejects a null factory when the object is built, rather than failing later on the first
        // matching type.
        this.openStackFactory = Objects.requireNonNull(openStackFactory);
    }

    /**
     * Builds a new manager on every call; a null type makes the enum switch throw
     * NullPointerException.
     */
    public AbstractHypervisorManager create(HypervisorManager hvm, Task task) {
        AbstractHypervisorManager manager;
        switch (hvm.getType()) {
            // Retired types throw UnsupportedOperationException with an explanatory message and
            // never produce a manager.
            case RHEV:
                throw new UnsupportedOperationException("RHEV v3 platform is no longer supported in the 6.2.0 version or above");
            case RHV:
                // Built through the production instance of a dedicated factory rather than a
                // constructor.
                manager = RhvHypervisorManagerFactory.toProd().create(hvm, task);
                break;
            case ORACLE:
                throw new UnsupportedOperationException("OVM platform is no longer supported in the 7.0.0 version or above");
            case NUTANIX:
                manager = new NutanixHypervisorManager(hvm, task);
                break;
            case NUTANIX_V4:
                // Written fully qualified because another class with the same simple name is
                // already imported; the two type constants get two separate implementations.
                manager = new eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.NutanixHypervisorManager(hvm, task);
                break;
            case KUBERNETES:
                manager = new KubernetesManager(hvm, task);
                break;
            case OPENSHIFT:
                manager = new OpenShiftManager(hvm, task);
                break;
            case AWS:
                // Both this type and the next use the same manager class, but through different
                // static creators that set it up for each platform.
                manager = AmazonHypervisorManager.createDefault(hvm, task);
                break;
            case ZADARA:
                manager = AmazonHypervisorManager.createForZadara(hvm, task);
                break;
            // These three types fall through to the same injected factory call.
            case OPENSTACK:
            case VIRTUOZZO:
            case PLATFORM9:
                manager = openStackFactory.create(hvm, task);
                break;
            case VCENTER:
                manager = new VmwareHypervisorManager(hvm, task);
                break;
            case FUSIONCOMPUTE:
                manager = new FusionComputeHypervisorManager(hvm, task);
                break;
            case HC3:
                manager = new HC3HypervisorManager(hvm, task);
                break;
            case AZURE:
                manager = new AzureHypervisorManager(hvm, task);
                break;
            case HYPERV:
                manager = new HypervHypervisorManager(hvm, task);
                break;
            case GCP:
                manager = new GcpHypervisorManager(hvm, task);
                break;
            case OPENNEBULA:
                manager = new OpenNebulaHypervisorManager(hvm, task);
                break;
            case VERGE:
                manager = new VergeHypervisorManager(hvm, task);
                break;
            case FAKE_HVM:
                // Built through a singleton factory from the API record.
                manager = FakeHypervisorManagerFactory.instance().fromApi(hvm, task);
                break;
            default:
                // A type with no case throws an Error, not an Exception, so handlers that catch
                // only Exception will not stop it.
                throw new IncompatibleClassChangeError();
        }

        return manager;
    }
}
