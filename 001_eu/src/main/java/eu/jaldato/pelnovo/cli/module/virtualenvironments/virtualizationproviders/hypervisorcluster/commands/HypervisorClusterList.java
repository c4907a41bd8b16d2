/*
 * Lists hypervisor clusters through the service, with an option that controls whether headers are
 * printed.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands;

import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "List Hypervisor Clusters"
)
public class HypervisorClusterList implements Runnable {

    /**
     * Set to YES when the option is absent, so headers are shown unless the user passes another
     * value.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES turns headers on, and any other value turns them off. The second argument is
        // always false from this command.
        HypervisorClusterService.list(headers == BooleanEnum.YES, false);
    }

}
