package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

/**
 * List backup locations of application
 *
 * Prerequisites - use commands "app" to know application id.
 * List applications and get application id.
 */
@CommandLine.Command(name = "locations", description = "List backup locations of application")
public class ApplicationListBackupLocations implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Locations are queried by entity guid. The guid given to AppMixin must be an application
        // id, as obtained from the "app" listing command.
        BackupLocationService.listBackupLocationByEntity(appMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
