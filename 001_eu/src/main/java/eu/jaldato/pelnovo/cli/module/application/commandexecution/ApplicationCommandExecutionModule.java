/*
 * Grouping command named config with no behaviour of its own; picocli sends its arguments to one
 * of ten subcommands covering policy assign and unassign, create, delete, details, list, update,
 * remove after export, and parameter add and remove.
 */
package eu.jaldato.pelnovo.cli.module.application.commandexecution;

import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdAddParameter;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdAssignPolicy;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdCreate;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdDelete;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdDetails;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdList;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdRemoveAfterExport;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdRemoveParameter;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdUnassignPolicy;
import eu.jaldato.pelnovo.cli.module.application.commandexecution.commands.ApplicationCmdUpdate;

import picocli.CommandLine.Command;

@Command(name = "config", description = "Application execution configurations", subcommands = {
        ApplicationCmdAssignPolicy.class,
        ApplicationCmdUnassignPolicy.class,
        ApplicationCmdCreate.class,
        ApplicationCmdDelete.class,
        ApplicationCmdDetails.class,
        ApplicationCmdList.class,
        ApplicationCmdUpdate.class,
        ApplicationCmdRemoveAfterExport.class,
        ApplicationCmdAddParameter.class,
        ApplicationCmdRemoveParameter.class

        })
public class ApplicationCommandExecutionModule {

}
