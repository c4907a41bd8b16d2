/*
 * Sets the export-data flag of a command execution config; the required -e value goes through
 * BooleanEnum.getValue and is sent with the guid from AppCmdMixin to
 * ApplicationCmdExecService.setExportData.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "export", description = "Set export data", sortOptions = false)
public class ApplicationCmdExportData implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;
    /**
     * There is no default value, so the flag must always be given.
     */
    @Option(required = true, names = {"-e", "--export"})
    BooleanEnum export;

    @Override
    public void run() {
        ApplicationCmdExecService.setExportData(appCmdMixin.getGuid(), BooleanEnum.getValue(export));
    }
}
