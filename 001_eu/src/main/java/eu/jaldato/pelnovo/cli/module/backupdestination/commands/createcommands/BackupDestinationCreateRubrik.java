/*
 * Defines the picocli subcommand "rubrik", which passes a name and a comma-separated list of
 * paths, parsed as Path objects, to BackupDestinationService.createRubrik. No node GUID or other
 * setting is sent.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.nio.file.Path;
import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "rubrik", description = "Create new Rubrik backup destination @|fg(226) -n <NAME> |@", requiredOptionMarker = '*')
public class BackupDestinationCreateRubrik implements Runnable {

    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    @Option(names = {"-p", "--path"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    @Override
    public void run() {
        BackupDestinationService.createRubrik(name, path);
    }
}
