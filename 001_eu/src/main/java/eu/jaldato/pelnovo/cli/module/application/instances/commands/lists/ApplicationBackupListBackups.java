/*
 * Picocli command that lists the backups of one application. The shared AppMixin options supply
 * the application guid, and run passes that guid with the converted headers flag to
 * ApplicationService.listBackups.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "backup", description = "List backups of the application", sortOptions = false)
public class ApplicationBackupListBackups implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    /**
     * The default is YES, so the listing carries headers unless they are turned off.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ApplicationService.listBackups(appMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
