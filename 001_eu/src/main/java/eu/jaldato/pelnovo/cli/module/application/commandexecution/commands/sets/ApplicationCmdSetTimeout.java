/*
 * Sets the source path of a command execution config under the subcommand name time; run sends the
 * required -p text unchanged with the AppCmdMixin guid to ApplicationCmdExecService.setSourcePath.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "time", description = "Set source path. Please remember that wildcard paths should be specified inside double quotes", sortOptions = false)
public class ApplicationCmdSetTimeout implements Runnable {
    @Mixin
    AppCmdMixin appCmdMixin;

    /**
     * The path is taken as typed; quoting a wildcard path keeps the shell from expanding it before
     * picocli sees it.
     */
    @Option(names = {"-p", "--path"}, required = true)
    String path;

    @Override
    public void run() {
        ApplicationCmdExecService.setSourcePath(appCmdMixin.getGuid(), path);
    }
}
