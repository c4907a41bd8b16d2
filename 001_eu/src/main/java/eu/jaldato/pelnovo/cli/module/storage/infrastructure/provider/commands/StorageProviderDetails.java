/*
 * Shows the details of one storage provider; the identifier comes from the shared provider mixin
 * and is handed straight to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Command which shows details of specified storage provider
 */
@Command(name = "details", description = "Show Storage Providers details")
public class StorageProviderDetails implements Runnable {

    @Mixin
    StorageProviderMixin storageProviderMixin;

    @Override
    public void run() {
        // All lookup and output happen in the service; this command only supplies the identifier.
        StorageService.showDetailsStorageProvider(storageProviderMixin.getGuid());
    }
}
