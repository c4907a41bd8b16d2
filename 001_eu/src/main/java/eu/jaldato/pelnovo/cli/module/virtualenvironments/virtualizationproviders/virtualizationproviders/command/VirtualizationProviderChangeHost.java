/*
 * Implements vp host: it takes a provider reference through the shared mixin and a mandatory new
 * host, and passes both to the service's modifyHost call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "host",
        description = "Change host @|fg(226) (-vpg <GUID> | -vpn <NAME>) -h <NEW_HOST>|@",
        sortOptions = false
)
public class VirtualizationProviderChangeHost implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    /**
     * Because of required = true, picocli rejects the command before run when -h is missing, so
     * host is never null inside run.
     */
    @CommandLine.Option(names = {"-h", "--host"}, required = true)
    String host;

    @Override
    public void run() {
        VirtualizationProvidersService.modifyHost(virtualizationProvidersMixin.getGuid(), host);
    }
}
