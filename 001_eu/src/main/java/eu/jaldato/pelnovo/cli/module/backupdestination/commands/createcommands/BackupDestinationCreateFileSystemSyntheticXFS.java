/*
 * Picocli subcommand "xfs" that creates a synthetic XFS file system destination from a name, a
 * list of storage paths and a node configuration GUID taken from a mixin.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.nio.file.Path;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "xfs",
        description = "Create new File System XFS (Synthetic) backup destination @|fg(226) -n <NAME> -p <PATH>,...,<PATH>|@")
public class BackupDestinationCreateFileSystemSyntheticXFS implements Runnable{

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * Comma-split into separate Paths. For example, "-p /data1,/data2" gives two entries.
     */
    @Option(names = {"-p", "--paths"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // The name, the parsed paths and the mixin GUID go to the service in that order.
        BackupDestinationService.createFileSystemSyntheticXFS(name, path, nodeConfigMixin.getGuid());
    }
}
