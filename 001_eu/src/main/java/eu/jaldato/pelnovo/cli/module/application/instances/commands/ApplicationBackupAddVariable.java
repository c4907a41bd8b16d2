/*
 * Adds one name/value environment variable to the application selected through AppMixin.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addvar", description = "Add environment variable to application", sortOptions = false)
public class ApplicationBackupAddVariable implements Runnable{


    @Mixin AppMixin appMixin;
    /**
     * Both options are required, so picocli rejects the command before run if either is missing.
     * Neither the name nor the value is checked any further here.
     */
    @Option(names = {"-n","--name"}, required = true) String name;
    @Option(names = {"-v","--value"}, required = true) String value;


    @Override
    public void run() {
        ApplicationService.addEnvVariableToApplication(appMixin.getGuid(), name, value);
    }
}
