package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import picocli.CommandLine.Command;

/**
 * Command for creating instances of storage providers
 */
@Command(name = "create", description = "Storage Provider create",
        subcommands = {StorageProviderCreateCEPH.class, StorageProviderCreateNutanixVG.class,
                StorageProviderCreateNutanixFiles.class, StorageProviderCreateFileSystem.class})
public class StorageProviderCreateCommands {
}
