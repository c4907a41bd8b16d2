/*
 * Groups the host, node config and credentials commands under a picocli "set" command; the class
 * itself has no options or logic, so it only dispatches.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.sets;

import picocli.CommandLine.Command;

@Command(name = "set",
    description = "Storage Provider set commands",
    subcommands = {
        StorageProviderSetHost.class,
        StorageProviderSetNodeConfig.class,
        StorageProviderSetCredentials.class
    }
)
public class StorageProviderSetCommands {}
