/*
 * Holds the virtualization environment a workflow run operates in: hypervisor cluster, hypervisor,
 * hypervisor manager, project and data center. Every field is optional and independent; nothing
 * here checks that they belong together.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import lombok.Getter;
import lombok.Setter;

public class VirtualEnvironmentWorkflowContext {

    @Getter
    @Setter
    private HypervisorCluster hvCluster;

    @Getter
    @Setter
    private Hypervisor hypervisor;

    @Getter
    @Setter
    private HypervisorManager hypervisorManager;

    @Getter
    @Setter
    private Project project;

    @Getter
    @Setter
    private DataCenter dataCenter;
}
