/*
 * Adds a named parameter to the command execution config picked through the AppCmdMixin options.
 * Picocli fills the fields from the command line, then run passes the config guid, name, hint,
 * default value and the two converted flags to ApplicationCmdExecService.addParameter in one call.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppCmdMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addparameter", description = "Add parameter to Execution Configuration", sortOptions = false, requiredOptionMarker = '*')
public class ApplicationCmdAddParameter implements Runnable {
    @Mixin
    AppCmdMixin appCmdMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "Parameter name")
    String name;
    @Option(names = {"-h", "--friendly-hint"}, description = "User friendly hint")
    String hint;
    @Option(names = {"-v", "--default-value"}, description = "Default value")
    String value;
    /**
     * Picocli sets NO when -s or -o is absent, so show and obligatory are never null by the time
     * run converts them with BooleanEnum.getValue.
     */
    @Option(names = {"-s", "--show"}, description = "Show in UI", defaultValue = "NO")
    BooleanEnum show;
    @Option(names = {"-o", "--obligatory"}, description = "Obligatory", defaultValue = "NO")
    BooleanEnum obligatory;

    @Override
    public void run() {
        ApplicationCmdExecService.addParameter(appCmdMixin.getGuid(), name, hint, value, BooleanEnum.getValue(show), BooleanEnum.getValue(obligatory));
    }
}
