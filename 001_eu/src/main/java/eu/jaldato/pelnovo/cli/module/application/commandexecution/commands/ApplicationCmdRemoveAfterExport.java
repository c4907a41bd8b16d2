/*
 * Sets the remove-files-after-export flag of a command execution config: the required -r value is
 * converted with BooleanEnum.getValue and sent with the config guid to
 * ApplicationCmdExecService.removeFilesAfterExport.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "remove", description = "Remove files after export", sortOptions = false)
public class ApplicationCmdRemoveAfterExport implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;

    /**
     * Required with no default, so the user must state YES or NO explicitly.
     */
    @Option(required = true, names = {"-r", "--remove"})
    BooleanEnum remove;

    @Override
    public void run() {
        ApplicationCmdExecService.removeFilesAfterExport(appCmdMixin.getGuid(), BooleanEnum.getValue(remove));
    }
}
