/*
 * Links applications to a command execution config: run passes the config guid from AppCmdMixin
 * and the application guids from AppMixin to ApplicationCmdExecService.assignAppToConfig in a
 * single call, so all listed applications go to the same config.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "assign", description = "Assign applications to config. Application guid or name can be specified multiple times. [-ag=guid1 -ag=guid2...]", sortOptions = false)
public class ApplicationCmdAssignPolicy implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;
    @Mixin
    AppMixin appMixin;

    @Override
    public void run() {
        ApplicationCmdExecService.assignAppToConfig(appCmdMixin.getGuid(), appMixin.getGuids());
    }
}
