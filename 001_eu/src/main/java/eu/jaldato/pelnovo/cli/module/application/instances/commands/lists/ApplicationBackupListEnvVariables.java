/*
 * Picocli command that lists the environment variables of one application. It takes the guid from
 * AppMixin and passes it with the converted headers flag to ApplicationService.listEnvVariables.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "var", description = "List backups of the application", sortOptions = false)
public class ApplicationBackupListEnvVariables implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ApplicationService.listEnvVariables(appMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
