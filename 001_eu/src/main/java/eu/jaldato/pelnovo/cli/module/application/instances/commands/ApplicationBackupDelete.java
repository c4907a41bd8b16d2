/*
 * Deletes the application selected through AppMixin, by GUID or by name per the help text, after
 * the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete an application @|fg(226) (-ag <GUID> | -an <NAME>) |@", sortOptions = false)
public class ApplicationBackupDelete implements Runnable{

    @Mixin AppMixin appMixin;

    @Override
    public void run() {
        // The delete call runs only when confirmDeletion returns true, so declining the prompt
        // leaves the application untouched and prints nothing further here.
        if(DeletionConfirmation.confirmDeletion("application")){
            ApplicationService.deleteApplication(appMixin.getGuid());
        }
    }
}
