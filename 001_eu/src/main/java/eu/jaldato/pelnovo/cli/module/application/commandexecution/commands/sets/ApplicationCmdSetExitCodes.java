/*
 * Sets the exit codes to ignore for a command execution config; picocli splits the -c text on
 * commas and run forwards the list with the AppCmdMixin guid to
 * ApplicationCmdExecService.setIgnoredExitCodes.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "ignored", description = "Set ignored command exit codes @|fg(226) (-ag <GUID> | -an <NAME>) -c <CODES> |@", sortOptions = false)
public class ApplicationCmdSetExitCodes implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;
    /**
     * The entries stay strings, so ranges and the star are not parsed here: '15,101-150' arrives
     * as the two items 15 and 101-150.
     */
    @Option(names = {"-c", "--codes"}, required = true, split = ",", description = "'15,101-150' or '*' (no spaces)")
    List<String> codes;

    @Override
    public void run() {
        if (codes == null || codes.isEmpty()) {
            ConsolePrinter.printError("No codes specified");
            return;
        }
        ApplicationCmdExecService.setIgnoredExitCodes(appCmdMixin.getGuid(), codes);
    }
}
