/*
 * Restores a backup from a backup location, given as a location GUID and a path.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "restore", description = "Restore the backup from backup location @|fg(226) -g <BACKUP_LOCATION_GUID> -p <PATH> |@", sortOptions = false)
public class ApplicationBackupRestoreFromLocation implements Runnable {

    /**
     * Here the GUID names a backup location, per the help text, rather than an application, so it
     * is a plain option and not a mixin. Both options are required.
     */
    @Option(names = {"-g","--guid"}, required = true)String guid;
    @Option(names = {"-p","--path"}, required = true)String path;

    @Override
    public void run() {
        ApplicationService.restoreBackupRestore(guid, path);
    }
}
