/*
 * Lists the files of one backup, selected through AppBackupMixin, by passing that GUID and a
 * header flag to ApplicationService.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.backupandrestore.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "file", description = " List backup files", sortOptions = false)
public class ApplicationBackupRestoreFilesList implements Runnable {
    @Mixin AppBackupMixin appBackupMixin;
    /**
     * The default of YES means header rows are requested unless the user passes NO. The enum is
     * turned into the flag through BooleanEnum.getValue before the call.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;
    @Override
    public void run() {
        ApplicationService.listAppBackupRestoreFiles(appBackupMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
