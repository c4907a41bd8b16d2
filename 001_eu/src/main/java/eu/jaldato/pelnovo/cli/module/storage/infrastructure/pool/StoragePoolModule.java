package eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool;

import eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands.StoragePoolDelete;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands.StoragePoolList;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.commands.StoragePoolSetName;

import picocli.CommandLine.Command;

/**
 * Module which contains subcommands for operations on storage pool instances.
 */
@Command(name = "pool", description = "Storage Pool instances",
        subcommands = {StoragePoolDelete.class, StoragePoolList.class, StoragePoolSetName.class})
public class StoragePoolModule {
}
