/*
 * Lists the tasks tied to one backup, selected through AppBackupMixin, with an optional header
 * row.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "task", description = " List tasks related to the backup", sortOptions = false)
public class ApplicationBackupRestoreTaskList implements Runnable {

    @Mixin AppBackupMixin appBackupMixin;
    /**
     * Defaults to YES, so passing "-h NO" is the only way to drop headers; the value goes through
     * BooleanEnum.getValue as in the file listing.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ApplicationService.listTasks(appBackupMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
