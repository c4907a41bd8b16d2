/*
 * Deletes one hypervisor cluster, but only after the user confirms, taking the cluster's
 * identifier from a shared mixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete Hypervisor Cluster"
)
public class HypervisorClusterDelete implements Runnable {

    /**
     * picocli merges the mixin's options into this command, so the identifier is already parsed
     * when run is called.
     */
    @Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    @Override
    public void run() {
        // When the confirmation returns false, run ends without calling the service.
        if (DeletionConfirmation.confirmDeletion("hypervisor cluster")){
            HypervisorClusterService.delete(hypervisorClusterMixin.getGuid());
        }
    }
}
