package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupFileService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

/**
 * List backup files of application
 * <p>
 * Prerequisites - use commands "app" to know application id.
 * List applications and get application id.
 */
@CommandLine.Command(name = "files", description = "List backup locations of application")
public class ApplicationListBackupFiles implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Files are listed by entity guid. Here the entity is the application chosen through
        // AppMixin, so pass an application id, as obtained from "app".
        BackupFileService.listBackupFilesByEntity(appMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
