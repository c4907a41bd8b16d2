/*
 * Implements the set region subcommand. The required -r text and the provider GUID from the mixin
 * are handed unchanged to VirtualizationProvidersService.setRegion. Picocli refuses to run the
 * command when -r is missing.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "region", description = "Set region for Virtual Provider @|fg(226) (-vpg <GUID> | -vpn <NAME>) -r <REGION>|@", sortOptions = false)
public class VirtualizationProviderSetRegion implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * No format check happens here, so any string is forwarded.
     */
    @Option(names = {"-r", "--region"}, required = true)
    String region;

    @Override
    public void run() {
        VirtualizationProvidersService.setRegion(virtualizationProvidersMixin.getGuid(), region);
    }

}
