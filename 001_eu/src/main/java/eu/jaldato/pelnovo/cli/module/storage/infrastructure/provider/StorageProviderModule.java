package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider;

import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderDelete;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderDetails;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderListStorageProviders;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderListStoragesForStorageProvider;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderSync;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.StorageProviderUpdate;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create.StorageProviderCreateCommands;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.sets.StorageProviderSetCommands;

import picocli.CommandLine.Command;

/**
 * Module which contains subcommands for operations on storage provider instances.
 */
@Command(name = "provider", description = "Storage Provider instances",
        subcommands = {StorageProviderCreateCommands.class, StorageProviderSetCommands.class, StorageProviderDelete.class,
                StorageProviderDetails.class, StorageProviderListStorageProviders.class,
                StorageProviderListStoragesForStorageProvider.class, StorageProviderSync.class,
                StorageProviderUpdate.class})
public class StorageProviderModule {
}
