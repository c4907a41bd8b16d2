/*
 * "add-app" command that takes a client ID and secret and attaches them as an application of the
 * provider chosen through the mixin. It forwards all three values to the provider service in one
 * call.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "add-app", description = "Add application for microsoft 365 service provider", sortOptions = false)
public class Microsoft365ServiceProviderAddApplication implements Runnable {

    @Mixin
    Microsoft365ProviderMixin microsoft365ProviderMixin;

    /**
     * Both options are required, so picocli rejects the command before run if either one is
     * missing. The secret is read as plain text from the command line.
     */
    @Option(names = {"-id", "--client-id"}, required = true, description = "Client ID")
    String clientId;

    @Option(names = {"-cs", "--client-secret"}, required = true, description = "Client secret")
    String clientSecret;

    @Override
    public void run() {
        Microsoft365ProviderService.addApplication(microsoft365ProviderMixin.getGuid(), clientId, clientSecret);
    }
}
