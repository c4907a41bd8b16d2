/*
 * Implements the set mode subcommand. It forwards the provider GUID from the mixin and the chosen
 * VmExportImportMode to VirtualizationProvidersService.setExportImportMode.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "mode", description = "Set export/import mode for Virtual Provider @|fg(226) (-vpg <GUID> | -vpn <NAME>) -m <MODE>|@", sortOptions = false)
public class VirtualizationProviderSetExportImportMode implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Option(names = {"-m", "--mode"}, required = true)
    VmExportImportMode mode;

    @Override
    public void run() {
        // The service receives the constant's name as a string. Picocli rejects an unknown -m
        // value before run is reached.
        VirtualizationProvidersService.setExportImportMode(virtualizationProvidersMixin.getGuid(), mode.toString());
    }

}
