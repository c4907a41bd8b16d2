package eu.jaldato.pelnovo.cli.module.storage.infrastructure;

import eu.jaldato.pelnovo.cli.module.storage.infrastructure.pool.StoragePoolModule;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.StorageProviderModule;

import picocli.CommandLine.Command;

/**
 * Main class for all infrastructure related commands
 */
@Command(name = "inf", description = "Storage infrastructure",
        subcommands = {StorageProviderModule.class, StoragePoolModule.class})
public class StorageInfrastructure {
}
