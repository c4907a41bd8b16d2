/*
 * Sets the command arguments of a command execution config from a -a option whose
 * semicolon-separated text picocli splits into a list; run then checks the list and joins it back
 * for ApplicationCmdExecService.setCmdArg.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "args", description = "Set CMD as semi-colon-separated string", sortOptions = false)
public class ApplicationCmdSetCmdArg implements Runnable {

    @Mixin
    AppCmdMixin appCmdMixin;

    @Option(names = {"-a", "--args"}, required = true, split = ";", description = "arg;arg;...;arg")
    List<String> args;

    @Override
    public void run() {
        // Guards against a null or empty list by printing an error and returning without calling
        // the service.
        if (args == null || args.isEmpty()) {
            ConsolePrinter.printError("No arguments specified");
            return;
        }
        // The list reaches the service joined by semicolons, e.g. "run;--fast".
        ApplicationCmdExecService.setCmdArg(appCmdMixin.getGuid(), String.join(";", args));
    }
}
