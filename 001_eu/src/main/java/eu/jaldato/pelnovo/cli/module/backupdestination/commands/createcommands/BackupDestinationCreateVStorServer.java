/*
 * Defines the picocli subcommand "vstor", which passes a name, comma-separated storage paths
 * parsed as Path objects, and the node GUID from NodeConfigMixin to
 * BackupDestinationService.createVStor.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.nio.file.Path;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "vstor", description = "Create new Catalogic vStor Server backup destination @|fg(226) -n <NAME> -p <PATH>,...,<PATH>|@")
public class BackupDestinationCreateVStorServer implements Runnable {
    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * split = "," makes -p /a,/b yield two paths, and because the option is required, the list has
     * at least one entry.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        BackupDestinationService.createVStor(name, path, nodeConfigMixin.getGuid());
    }
}
