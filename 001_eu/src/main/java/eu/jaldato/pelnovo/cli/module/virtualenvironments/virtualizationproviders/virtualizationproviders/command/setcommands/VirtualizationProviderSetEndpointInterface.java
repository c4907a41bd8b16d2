/*
 * Implements the set endpoint subcommand. Picocli converts -t into an EndpointInterfaceType
 * constant, and run sends it with the provider GUID from the mixin to
 * VirtualizationProvidersService.setEndpointInterfaceType.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "endpoint", description = "Set endpoint interface type for Virtual Provider @|fg(226) (-vpg <GUID> | -vpn <NAME>) -t <TYPE>|@", sortOptions = false)
public class VirtualizationProviderSetEndpointInterface implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    @Option(names = {"-t", "--type"}, required = true)
    EndpointInterfaceType type;

    @Override
    public void run() {
        // The enum constant itself is passed, not its string form, unlike the mode command.
        VirtualizationProvidersService.setEndpointInterfaceType(virtualizationProvidersMixin.getGuid(), type);
    }

}
