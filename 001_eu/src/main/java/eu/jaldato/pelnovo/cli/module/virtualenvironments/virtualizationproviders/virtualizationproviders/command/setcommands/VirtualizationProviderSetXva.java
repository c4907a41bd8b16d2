/*
 * Implements the xva subcommand. It converts the -x BooleanEnum with BooleanEnum.getValue and
 * passes it, with the provider GUID, to VirtualizationProvidersService.setXvaCompression.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "xva", description = "Set XVA compression (available only for Citrix Hypervisor)                              @|fg(226) (-vpg <GUID> | -vpn <NAME>) -x <XVA_COMPRESSION>|@")
public class VirtualizationProviderSetXva implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * The description limits the effect to Citrix XVA full backups. This command itself sends the
     * value for any provider GUID without checking the provider type.
     */
    @Option(names = {"-x", "--xva-compression"}, required = true,
            defaultValue = "NO", description = "Enables compression only for Citrix XVA (full backups)")
    BooleanEnum xvaCompression;

    @Override
    public void run() {
        VirtualizationProvidersService.setXvaCompression(virtualizationProvidersMixin.getGuid(), BooleanEnum.getValue(xvaCompression));
    }
}
