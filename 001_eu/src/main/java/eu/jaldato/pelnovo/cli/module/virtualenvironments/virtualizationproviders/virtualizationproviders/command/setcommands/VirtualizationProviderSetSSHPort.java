/*
 * Implements the sshport subcommand. It forwards the provider GUID and the required -p port to
 * VirtualizationProvidersService.setSshPort.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "sshport", description = "Set SSH port @|fg(226) (-vpg <GUID> | -vpn <NAME>) -p <SSH_PORT>|@", sortOptions = false)
public class VirtualizationProviderSetSSHPort implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * Picocli parses the value as an int and rejects non-numeric text. No range check is made
     * here, so zero or negative numbers pass through.
     */
    @Option(names = {"-p", "--ssh-port"}, required = true)
    int sshPort;

    @Override
    public void run() {
        VirtualizationProvidersService.setSshPort(virtualizationProvidersMixin.getGuid(), sshPort);
    }

}
