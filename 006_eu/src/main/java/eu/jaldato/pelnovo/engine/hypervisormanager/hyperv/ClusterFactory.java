/*
 * Picks the Windows cluster implementation for a Hyper-V hypervisor and task, based on the manager
 * type string in the node settings.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;

public class ClusterFactory {

    public static WindowsCluster getStrategy(Hypervisor hypervisor , HvmHypervSettings hvSettings, Task task) {
        // Case is ignored, so "scvmm" also matches; any other value gives a failover cluster.
        if (hvSettings.getHypevisorManagerHypervType().equalsIgnoreCase("SCVMM")) {
            return new WindowsScvmmCluster(hypervisor , task);
        } else  {
            return new WindowsFailoverCluster(hypervisor , task);
        }
    }
}
