/*
 * Deletes one storage provider, identified by the provider mixin's identifier, once the user has
 * confirmed the deletion.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Delete storage provider command
 */
@Command(name = "delete", description = "Delete Storage Provider")
public class StorageProviderDelete implements Runnable {

    @Mixin
    StorageProviderMixin storageProviderMixin;

    @Override
    public void run() {
        // When the user refuses, the service is never called and the command just returns.
        if (DeletionConfirmation.confirmDeletion("storage provider")) {
            StorageService.deleteStorageProvider(storageProviderMixin.getGuid());
        }
    }
}
