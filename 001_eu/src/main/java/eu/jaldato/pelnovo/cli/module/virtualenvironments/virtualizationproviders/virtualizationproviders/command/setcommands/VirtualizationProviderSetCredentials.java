/*
 * Implements the set credentials subcommand. It takes an optional username and password for the
 * provider chosen through the mixin and forwards them to
 * VirtualizationProvidersService.setCredentials.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "credentials", description = "Set credentials @|fg(226) (-vpg <GUID> | -vpn <NAME>) -p <PASSWORD> -u <USERNAME>|@", sortOptions = false, requiredOptionMarker = '*')
public class VirtualizationProviderSetCredentials implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Option(names = {"-p", "--password"})
    String password;
    @Option(names = {"-u", "--username"})
    String username;

    @Override
    public void run() {
        // At least one of -u and -p must be given. With neither, an error is printed and the
        // service is not called. If only one is given, the other reaches the service as null.
        if(username == null && password == null){
            ConsolePrinter.printError("Please provide username or password");
        }else {
            VirtualizationProvidersService.setCredentials(virtualizationProvidersMixin.getGuid(), password, username);
        }
    }

}
