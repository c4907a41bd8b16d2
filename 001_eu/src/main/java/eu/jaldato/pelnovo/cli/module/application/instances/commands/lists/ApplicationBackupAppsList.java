/*
 * Picocli command that prints the list of applications by passing the headers choice, converted by
 * BooleanEnum.getValue, and a fixed false flag to ApplicationService.listApp.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "app", description = "List applications", sortOptions = false)
public class ApplicationBackupAppsList implements Runnable {

    /**
     * The default is YES, so headers are printed unless the user passes another BooleanEnum value.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ApplicationService.listApp(BooleanEnum.getValue(headers), false);
    }
}
