/*
 * "details" command that passes the provider GUID from the mixin to showServiceProviderDetails. It
 * declares no options of its own beyond those of the mixin.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Microsoft 365 service provider details", sortOptions = false)
public class Microsoft365ServiceProviderDetails implements Runnable {

    @Mixin
    Microsoft365ProviderMixin microsoft365ProviderMixin;

    @Override
    public void run() {
        Microsoft365ProviderService.showServiceProviderDetails(microsoft365ProviderMixin.getGuid());
    }
}
