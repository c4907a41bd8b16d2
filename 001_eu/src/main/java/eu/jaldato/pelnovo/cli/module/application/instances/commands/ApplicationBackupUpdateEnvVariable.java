/*
 * Replaces an environment variable's name, value and hidden-in-UI flag. The variable is identified
 * by its own GUID, and the owning application is selected through AppMixin.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "updatevar", description = "Modify environment variable. Set variable hidden in UI: YES | NO @|fg(226) -g <GUID> (-ag <GUID> | -an <NAME>) -n <NAME> -v <VALUE> -h <YES | NO> |@", sortOptions = false)
public class ApplicationBackupUpdateEnvVariable implements Runnable{

    @Mixin AppMixin appMixin;
    /**
     * This GUID identifies the variable, not the application, which comes from appMixin.
     */
    @Option(names = {"-g","--guid"}, required = true, description = "Environment Variable GUID" ) String guid;
    @Option(names = {"-n","--name"}, required = true, description = "New variable name") String name;
    @Option(names = {"-v","--value"}, required = true, description = "New variable value") String value;
    /**
     * Here "-h" means hidden, not headers as in the list commands, and it has no default. The user
     * must state YES or NO on every update.
     */
    @Option(names = {"-h","--hidden"}, required = true, description = "Hidden in UI <YES | NO>" ) BooleanEnum hide;

    @Override
    public void run() {
        // The variable GUID comes first and the application GUID second; swapping these two
        // strings would not be caught by the compiler.
        ApplicationService.updateEnvVariable(guid, appMixin.getGuid(), name, value, BooleanEnum.getValue(hide));
    }
}
