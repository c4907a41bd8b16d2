/*
 * Implements vp update, which forwards the mixin's GUID, a property number and a new value to the
 * service's update call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "update",
        description = "Virtualization Provider update @|fg(226) (-vpg <GUID> | -vpn <NAME>) -n <PROPERTY_NUMBER> -v <VALUE>|@",
        sortOptions = false
)
public class VirtualizationProviderConfigUpdate implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    /**
     * Neither option is required. Without -n the int field keeps 0, and without -v the value stays
     * null. Both are still passed to update.
     */
    @CommandLine.Option(names = {"-n", "--number"})
    int number;

    @CommandLine.Option(names = {"-v", "--value"})
    String value;

    @Override
    public void run() {
        VirtualizationProvidersService.update(virtualizationProvidersMixin.getGuid(), number, value);
    }
}
