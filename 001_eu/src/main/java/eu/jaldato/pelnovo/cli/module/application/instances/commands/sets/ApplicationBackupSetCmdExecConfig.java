/*
 * Picocli command that links an application to a command-execution configuration. Two mixins
 * supply the application guid and the configuration guid, and run passes both, in that order, to
 * ApplicationService.setAppCmdExecConfig.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine;

@CommandLine.Command(name = "cmd", description = "Set application CMD exec configuration", sortOptions = false)
public class ApplicationBackupSetCmdExecConfig implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Mixin
    AppCmdMixin appCmdMixin;

    @Override
    public void run() {
        ApplicationService.setAppCmdExecConfig(appMixin.getGuid(), appCmdMixin.getGuid());
    }
}
