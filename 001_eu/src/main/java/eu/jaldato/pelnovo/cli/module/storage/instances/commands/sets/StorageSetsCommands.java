/*
 * Groups the storage setter commands under the word set; picocli routes the next word to the
 * listed class whose command name matches, such as path or pool.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import picocli.CommandLine.Command;

@Command(name = "set", description = "Set policy", subcommands = {
        StorageSetSSHCredentials.class,
        StorageSetSnapErrorHandling.class,
        StorageSetSnapCmd.class,
        StorageSetPresent.class,
        StorageSetPath.class,
        StorageSetStorageProvider.class,
        StorageSetStoragePool.class
})
public class StorageSetsCommands { }
