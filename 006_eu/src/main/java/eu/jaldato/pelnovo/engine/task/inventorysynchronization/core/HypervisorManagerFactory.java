/*
 * Maps a hypervisor manager record's type to the AbstractHypervisorManager that drives that
 * platform, passing the record and the current task to each. Most types call a constructor
 * directly. Some go through static or factory methods that pick a variant, and two types are
 * rejected with UnsupportedOperationException. A type with no case falls out of the switch and
 * ends in ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.task.inventorysynchronization.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.container.kubernetes.KubernetesManager;
import eu.jaldato.pelnovo.engine.container.kubernetes.openshift.OpenShiftManager;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.AzureHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.FusionComputeHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.HC3HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hyperv.HypervHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.NutanixHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.OpenNebulaHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.VmwareHypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.FakeHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeHypervisorManager;

class HypervisorManagerFactory {

    private ServerApiClient apiClient;

    /**
     * The cases that use new build a fresh manager on every call; the other cases leave
     * construction to the method they call.
     */
    public AbstractHypervisorManager create(HypervisorManager hvm, Task task) {
        // A null type makes the switch throw NullPointerException before any case is tried.
        switch (hvm.getType()) {
            case RHEV:
                // Rejected with UnsupportedOperationException, so these types never reach the
                // ExternalAPIException below.
                throw new UnsupportedOperationException("RHEV v3 platform is no longer supported in the 6.2.0 version or above");
            case RHV:
                // Goes through toProd() of a separate factory instead of a constructor.
                return RhvHypervisorManagerFactory.toProd().create(hvm, task);
            case ORACLE:
                throw new UnsupportedOperationException("OVM platform is no longer supported in the 7.0.0 version or above");
            case NUTANIX:
                return new NutanixHypervisorManager(hvm, task);
            case NUTANIX_V4:
                // Fully qualified because the simple name NutanixHypervisorManager is already
                // taken by the import used in the case above.
                return new eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.NutanixHypervisorManager(hvm, task);
            case KUBERNETES:
                return new KubernetesManager(hvm, task);
            case OPENSHIFT:
                return new OpenShiftManager(hvm, task);
            case AWS:
                // Two types share one manager class, and createDefault and createForZadara choose
                // the variant.
                return AmazonHypervisorManager.createDefault(hvm, task);
            case ZADARA:
                return AmazonHypervisorManager.createForZadara(hvm, task);
            case OPENSTACK:
                // Only this variant is given a registry built from the record and task; the other
                // two from the same class take just hvm and task.
                return OpenStackHypervisorManager.createOpenstack(hvm, task, OpenstackRegistry.prod(hvm, task));
            case VIRTUOZZO:
                return OpenStackHypervisorManager.createVirtuozzo(hvm, task);
            case PLATFORM9:
                return OpenStackHypervisorManager.createPlatform9(hvm, task);
            case VCENTER:
                return new VmwareHypervisorManager(hvm, task);
            case FUSIONCOMPUTE:
                return new FusionComputeHypervisorManager(hvm, task);
            case HC3:
                return new HC3HypervisorManager(hvm, task);
            case AZURE:
                return new AzureHypervisorManager(hvm, task);
            case HYPERV:
                return new HypervHypervisorManager(hvm, task);
            case GCP:
                return new GcpHypervisorManager(hvm, task);
            case OPENNEBULA:
                return new OpenNebulaHypervisorManager(hvm, task);
            case VERGE:
                return new VergeHypervisorManager(hvm, task);
            case FAKE_HVM:
                // Delegates to the fake factory's fromApi rather than to a constructor.
                return FakeHypervisorManagerFactory.instance().fromApi(hvm, task);

        }
        // Reached only when the type matches no case, since every case returns or throws; for
        // example, a new enum constant with no case added lands here.
        throw new ExternalAPIException(String.format("Could not create Hypervisor Manager of type %s", hvm.getType()));
    }

    public HypervisorManagerFactory(ServerApiClient apiClient) {
        this.apiClient = apiClient;
    }


    private HypervisorManagerFactory(){}
}
