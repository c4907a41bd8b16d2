/*
 * Holds generated inventory data as eleven lists, one per JsonTypes record kind, and exposes each
 * list through a WriterStep. A caller picks a list by its accessor and then reads it back with
 * values() or serializes it with writeTo, which hands the list to JsonWriter and writes to the
 * given Writer. The constructor sets the lists once and keeps them by reference, so every
 * WriterStep made for one kind wraps the same list object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonWriter;

import java.io.Writer;
import java.util.List;

class GeneratedFakeInventorySyncData {

    private final List<JsonTypes.DataCenter> dataCenters;

    private final List<JsonTypes.Cluster> clusters;

    private final List<JsonTypes.Project> projects;

    private final List<JsonTypes.AuthenticationDomain> authenticationDomains;

    private final List<JsonTypes.AccessKey> accessKeys;

    private final List<JsonTypes.Hypervisor> hypervisors;

    private final List<JsonTypes.HypervisorStorage> hypervisorStorages;

    private final List<JsonTypes.VirtualMachineFlavor> virtualMachineFlavors;

    private final List<JsonTypes.Network> networks;

    private final List<JsonTypes.NetworkInterfaceCard> networkInterfaceCards;

    private final List<JsonTypes.VirtualMachine> virtualMachines;

    WriterStep<JsonTypes.Hypervisor> hypervisors() {
        return new WriterStep<>(hypervisors);
    }

    WriterStep<JsonTypes.VirtualMachine> virtualMachines() {
        return new WriterStep<>(virtualMachines);
    }

    WriterStep<JsonTypes.VirtualMachineFlavor> virtualMachineFlavors() {
        return new WriterStep<>(virtualMachineFlavors);
    }

    WriterStep<JsonTypes.DataCenter> dataCenters() {
        return new WriterStep<>(dataCenters);
    }

    WriterStep<JsonTypes.AuthenticationDomain> authenticationDomains() {
        return new WriterStep<>(authenticationDomains);
    }

    WriterStep<JsonTypes.AccessKey> accessKeys() {
        return new WriterStep<>(accessKeys);
    }

    WriterStep<JsonTypes.Network> networks() {
        return new WriterStep<>(networks);
    }

    WriterStep<JsonTypes.NetworkInterfaceCard> networkInterfaceCards() {
        return new WriterStep<>(networkInterfaceCards);
    }

    WriterStep<JsonTypes.Cluster> clusters() {
        return new WriterStep<>(clusters);
    }

    WriterStep<JsonTypes.Project> projects() {
        return new WriterStep<>(projects);
    }

    WriterStep<JsonTypes.HypervisorStorage> hypervisorStorages() {
        return new WriterStep<>(hypervisorStorages);
    }


    /**
     * Stores each argument as given, with no copying and no null checks. A later change to a
     * passed list is therefore seen by every WriterStep built from it, and a null list is stored
     * and returned by values() unchanged.
     */
    public GeneratedFakeInventorySyncData(List<JsonTypes.DataCenter> dataCenters, List<JsonTypes.Cluster> clusters, List<JsonTypes.Project> projects, List<JsonTypes.AuthenticationDomain> authenticationDomains, List<JsonTypes.AccessKey> accessKeys, List<JsonTypes.Hypervisor> hypervisors, List<JsonTypes.HypervisorStorage> hypervisorStorages, List<JsonTypes.VirtualMachineFlavor> virtualMachineFlavors, List<JsonTypes.Network> networks, List<JsonTypes.NetworkInterfaceCard> networkInterfaceCards, List<JsonTypes.VirtualMachine> virtualMachines) {
        this.dataCenters = dataCenters;
        this.clusters = clusters;
        this.projects = projects;
        this.authenticationDomains = authenticationDomains;
        this.accessKeys = accessKeys;
        this.hypervisors = hypervisors;
        this.hypervisorStorages = hypervisorStorages;
        this.virtualMachineFlavors = virtualMachineFlavors;
        this.networks = networks;
        this.networkInterfaceCards = networkInterfaceCards;
        this.virtualMachines = virtualMachines;
    }

    /**
     * Pairs one list with two ways out: values() returns the list object itself and writeTo
     * renders it as JSON. Each accessor call makes a new step, but a step holds no state beyond
     * the list reference.
     */
    static class WriterStep<T> {

        private final List<T> objects;

        /**
         * Serializes the whole list, the same object that values() returns, in one call to
         * JsonWriter, targeting the caller's writer.
         */
        void writeTo(Writer writer) {
            JsonWriter.from(objects).to(writer);
        }

        List<T> values() {
            return objects;
        }

        public WriterStep(List<T> objects) {
            this.objects = objects;
        }
    }
}
