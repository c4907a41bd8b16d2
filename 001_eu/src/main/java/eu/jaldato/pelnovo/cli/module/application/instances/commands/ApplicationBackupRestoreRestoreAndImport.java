/*
 * Restores a backup and imports it into a destination application. The source backup comes from
 * AppBackupMixin, and the target and path come from required options.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "import", description = "Restore and import backup", sortOptions = false)
public class ApplicationBackupRestoreRestoreAndImport implements Runnable {

    @Mixin AppBackupMixin appBackupMixin;
    @Option(names = {"-d","--dst-guid"}, required = true, description = "Destination App GUID")String dstAppGuid;
    /**
     * The path is passed on unchanged; this class does no special handling of "D", the
     * default-path marker named in the help text.
     */
    @Option(names = {"-p","--path"}, required = true,
            description = "Enter D as path for DEFAULT source path from application")
    String path;


    @Override
    public void run() {
        // The arguments are ordered as source backup GUID, destination application GUID, then
        // path. Keeping the source and destination separate lets a backup be imported into a
        // different application.
        ApplicationService.restoreBackupRestoreAndImport(appBackupMixin.getGuid(), dstAppGuid, path);
    }



}
