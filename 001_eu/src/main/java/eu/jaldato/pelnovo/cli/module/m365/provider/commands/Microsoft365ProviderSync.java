/*
 * Picocli "sync" command that takes the provider GUID from the mixin and passes it to
 * Microsoft365EntityService.syncProvider, which synchronizes that provider's inventory.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "sync", description = "Synchronize inventory with Storage Provider")
public class Microsoft365ProviderSync implements Runnable{

    /**
     * Picocli fills mixin fields while parsing, before run is called.
     */
    @Mixin
    Microsoft365ProviderMixin microsoft365ProviderMixin;

    @Override
    public void run() {
        Microsoft365EntityService.syncProvider(microsoft365ProviderMixin.getGuid());
    }
}
