/*
 * Carries the virtualization context a workflow runs in: hypervisor cluster, hypervisor,
 * hypervisor manager, project and data center. Each slot is set on its own through Lombok setters,
 * and nothing here checks that the slots agree with one another.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class VirtualEnvironmentWorkflowContext {

    private HypervisorCluster hvCluster;
    private Hypervisor hypervisor;
    private HypervisorManager hypervisorManager;
    private Project project;
    private DataCenter dataCenter;
}
