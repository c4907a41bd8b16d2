/*
 * Deletes one storage pool, identified through the shared pool mixin options, only after the user
 * confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StoragePoolMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Delete pool command
 */
@Command(name = "delete", description = "Delete Storage Pool")
public class StoragePoolDelete implements Runnable {

    @Mixin
    StoragePoolMixin storagePoolMixin;

    @Override
    public void run() {
        // The storage service is reached only when confirmation returns true; a refusal ends the
        // command with no further effect.
        if (DeletionConfirmation.confirmDeletion("storage pool")) {
            StorageService.deleteStoragePool(storagePoolMixin.getGuid());
        }
    }
}
