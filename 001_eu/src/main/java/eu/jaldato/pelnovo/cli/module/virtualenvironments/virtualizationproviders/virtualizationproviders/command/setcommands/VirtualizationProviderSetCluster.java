/*
 * Implements the set cluster subcommand. Each mixin supplies a GUID through getGuid, and run
 * passes the provider GUID and the cluster GUID to VirtualizationProvidersService.setCluster.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "cluster", description = "Set Cluster", sortOptions = false)
public class VirtualizationProviderSetCluster implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    @Override
    public void run() {
        // Unlike the create commands, this does not wrap exceptions, so a failure from the service
        // propagates unchanged.
        VirtualizationProvidersService.setCluster(virtualizationProvidersMixin.getGuid(), hypervisorClusterMixin.getGuid());
    }
}
