/*
 * Picocli subcommand "filesystem" that creates a file system backup destination from a name, one
 * or more storage paths and an encryption flag. The target node configuration comes from a mixin,
 * and everything goes to BackupDestinationService.createFileSystem.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.nio.file.Path;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "filesystem",
        description = "Create new File system backup destination @|fg(226) -n <NAME> -p <PATH>,...,<PATH>|@")
public class BackupDestinationCreateFileSystem implements Runnable{

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * Picocli splits the value on commas into separate Paths, so "-p /a,/b" yields two entries, /a
     * and /b. Spaces are not trimmed, as the description warns.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    /**
     * Defaults to NO, so encryption stays off unless "-ee YES" is given.
     */
    @Option(names = {"-ee", "--encryption-enable"}, description = "", required = false, defaultValue = "NO")
    BooleanEnum isEncryptionEnabled;

    /**
     * Supplies the node configuration GUID passed as the last argument to the service.
     */
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // The encryption option goes through BooleanEnum.getValue before the call, and the path
        // list is passed as parsed.
        BackupDestinationService.createFileSystem(name, path, BooleanEnum.getValue(isEncryptionEnabled), nodeConfigMixin.getGuid());
    }
}
