/*
 * Turns a vSphere DatastoreSummary into the domain HypervisorStorage for a given hypervisor. It
 * copies the name and capacity, derives the used space and a uuid, and links the hypervisor's
 * cluster when it has one. The second overload also records the hypervisor manager.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hypervisorstorage;

import com.vmware.vim25.DatastoreSummary;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.HashSet;
import java.util.Set;

public class HypervisorStorageFactory {

    public static HypervisorStorage createHypervisorStorage(DatastoreSummary summary, Hypervisor hypervisor) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setHypervisor(hypervisor.getNameAndGuid());
        hypervisorStorage.setName(summary.getName());
        hypervisorStorage.setTotalAvailableSpace(summary.getCapacity());
        // Used space is capacity minus free space; for example, capacity 500 and free 200 give
        // 300.
        hypervisorStorage.setTotalUsedSpace(summary.getCapacity() - summary.getFreeSpace());
        // The uuid joins the hypervisor guid and the datastore name; guid "h1" and datastore "ds1"
        // give "h1-ds1".
        hypervisorStorage.setUuid(hypervisor.getGuid() + "-" + summary.getName());
        // When the hypervisor has no cluster, clusters is left unset and not set to an empty set.
        if (hypervisor.getCluster() != null) {
            Set<NameAndGuid> nameAndGuidsForCluster = new HashSet<>();
            nameAndGuidsForCluster.add(hypervisor.getCluster());
            hypervisorStorage.setClusters(nameAndGuidsForCluster);
        }
        return hypervisorStorage;
    }

    /**
     * Builds the same storage as the two-argument overload, then also sets the manager reference.
     */
    public static HypervisorStorage createHypervisorStorage(DatastoreSummary summary, HypervisorManager hypervisorManager,
                                                            Hypervisor hypervisor) {
        HypervisorStorage hypervisorStorage = createHypervisorStorage(summary, hypervisor);
        hypervisorStorage.setHvManager(hypervisorManager.getNameAndGuid());
        return hypervisorStorage;
    }
}
