/*
 * Picocli subcommand "list" that prints all backup destinations through BackupDestinationService,
 * with an optional header row.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "List of backup destinations")
public class BackupDestinationList implements Runnable{

    /**
     * Defaults to YES, so headers appear unless the user passes "-h NO". For example, "-h NO"
     * makes the first argument false.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The second argument is fixed at false, so no option of this command can change it.
        BackupDestinationService.listBackupDestinations(headers == BooleanEnum.YES, false);
    }
}
