/*
 * Lists backups without selecting any application or backup; the only input is the header option.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "backup", description = "List backups", sortOptions = false)
public class ApplicationBackupRestoreList implements Runnable {
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;
    @Override
    public void run() {
        // This compares with YES directly instead of calling BooleanEnum.getValue, so any value
        // other than YES turns headers off.
        ApplicationService.listAppBackupRestore(headers == BooleanEnum.YES);
    }
}
