/*
 * Implements the set nc subcommand, which links a provider to a node configuration. Each mixin
 * supplies a GUID through getGuid, and run passes the provider GUID, then the node configuration
 * GUID, to VirtualizationProvidersService.setNodeConfig.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "nc", description = "Set node configuration for Virtual Provider @|fg(226) (-vpg <GUID> | -vpn <NAME>) (-ncg <NODE_CONFIG_GUID> | -ncn <NODE_CONFIG_NAME>)|@", sortOptions = false)
public class VirtualizationProviderSetNodeConfig implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // Failures from the service are not wrapped here and propagate as thrown.
        VirtualizationProvidersService.setNodeConfig(virtualizationProvidersMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
