/*
 * Implements the ssh subcommand. It passes the provider GUID and the -p text to
 * VirtualizationProvidersService.setSshKeyPath.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "ssh", description = "Set SSH key path @|fg(226) (-vpg <GUID> | -vpn <NAME>) -p <SSH_KEYPATH>|@", sortOptions = false)
public class VirtualizationProviderSetSSHKey implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * Taken as plain text: this command does not check that the path exists or can be read before
     * forwarding it.
     */
    @Option(names = {"-p", "--path"}, required = true)
    String keyPath;

    @Override
    public void run() {
        VirtualizationProvidersService.setSshKeyPath(virtualizationProvidersMixin.getGuid(), keyPath);
    }

}
