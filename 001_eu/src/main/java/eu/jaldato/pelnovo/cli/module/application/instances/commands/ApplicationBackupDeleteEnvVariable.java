/*
 * Deletes one environment variable, identified only by its own GUID, after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

@Command(name = "deletevar", description = "Delete environment variable @|fg(226) <GUID> |@", sortOptions = false)
public class ApplicationBackupDeleteEnvVariable implements Runnable{

    /**
     * A single-valued positional parameter defaults to arity one in picocli, so running the
     * command without a GUID fails at parse time before the prompt appears.
     */
    @Parameters(description = "Environment variable GUID" )
    String guid;

    @Override
    public void run() {
        if(DeletionConfirmation.confirmDeletion("environment variable")){
            ApplicationService.deleteEnvVariable(guid);
        }
    }
}
