/*
 * Synchronizes the inventory with one storage provider, picked through the provider mixin; the
 * service does the synchronization.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Synchronize inventory with storage provider command
 */
@Command(name = "sync", description = "Synchronize inventory with Storage Provider")
public class StorageProviderSync implements Runnable {

    @Mixin
    StorageProviderMixin storageProviderMixin;

    @Override
    public void run() {
        // Only the provider identifier is passed; the command takes no other input.
        StorageService.syncStorageProvider(storageProviderMixin.getGuid());
    }
}
