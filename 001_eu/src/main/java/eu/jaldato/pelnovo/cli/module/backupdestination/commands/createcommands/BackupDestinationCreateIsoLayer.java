/*
 * Defines the picocli subcommand "iso", which takes a name, one or more storage paths, a retention
 * in days and a random-access flag, and passes them with the node GUID to
 * BackupDestinationService.createIsoLayer.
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

@Command(name = "iso", description = "Create new isoLayer (Synthetic) @|fg(226) -n <NAME> -p <PATH>,...,<PATH>|@")
public class BackupDestinationCreateIsoLayer implements Runnable {
    @Option(names = {"-n", "--name"}, required = true, description = "Backup destination name")
    String name;

    /**
     * split = "," turns /a,/b into two Path entries; a space after a comma becomes part of the
     * following path.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "List of paths accessible from the node where backups should be stored, <PATH>,...,<PATH> (no spaces)", split = ",")
    List<Path> path;

    @Option(names = {"-r", "--retention"}, description = "Immutable backup - protected backups for X days", required = false, defaultValue = "0")
    int retention;

    @Option(names = {"-rae", "--random-access-enable"}, description = "YES or NO", defaultValue = "NO")
    BooleanEnum isRandomAccessEnabled;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // The third argument is always the converted BooleanEnum.NO rather than a user option, and
        // retention is 0 when -r is absent.
        BackupDestinationService.createIsoLayer(name, path, BooleanEnum.getValue(BooleanEnum.NO), retention, BooleanEnum.getValue(isRandomAccessEnabled), nodeConfigMixin.getGuid());
    }
}
