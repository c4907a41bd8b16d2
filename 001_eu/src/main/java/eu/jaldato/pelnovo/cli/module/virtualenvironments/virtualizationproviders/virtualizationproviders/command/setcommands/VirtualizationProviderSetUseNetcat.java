/*
 * Implements the netcat subcommand. Picocli reads -nc as a BooleanEnum, and run converts it with
 * BooleanEnum.getValue before passing it, with the provider GUID, to
 * VirtualizationProvidersService.setUseNetcat.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "netcat", description = "Set Netcat parameter @|fg(226) (-vpg <GUID> | -vpn <NAME>) -nc <NETCAT>|@", sortOptions = false)
public class VirtualizationProviderSetUseNetcat implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * The option is optional with a default of NO. So running the command without -nc sets the
     * provider to the NO setting rather than leaving it unchanged.
     */
    @Option(names = {"-nc", "--netcat"}, description = "Use netcat option (YES/NO)", defaultValue = "NO")
    BooleanEnum useNetcat;

    @Override
    public void run() {
        VirtualizationProvidersService.setUseNetcat(virtualizationProvidersMixin.getGuid(), BooleanEnum.getValue(useNetcat));
    }

}
