/*
 * Groups the provider setting commands under a picocli set command that has no action of its own.
 * Picocli runs the one subcommand named after set, such as credentials, region or netcat.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import picocli.CommandLine.Command;

/**
 * A new setter command is reachable only once its class is added to this list. The order here is
 * also the order in which picocli shows the subcommands in help.
 */
@Command(name = "set", description = "Set command",
        subcommands = {
                VirtualizationProviderSetCredentials.class,
                VirtualizationProviderSetSSHKey.class,
                VirtualizationProviderSetNodeConfig.class,
                VirtualizationProviderSetExportImportMode.class,
                VirtualizationProviderSetTransferNICAddress.class,
                VirtualizationProviderSetCluster.class,
                VirtualizationProviderSetXva.class,
                VirtualizationProviderSetSSHPort.class,
                VirtualizationProviderSetUseNetcat.class,
                VirtualizationProviderSetRegion.class,
                VirtualizationProviderSetEndpointInterface.class
        })
public class VirtualizationProvidersSetCommands {
}
