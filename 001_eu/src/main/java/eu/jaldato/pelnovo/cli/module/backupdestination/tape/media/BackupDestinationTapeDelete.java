/*
 * Deletes a tape after the user confirms. The tape guid comes from a mixin and is used both in the
 * prompt text and in the delete call.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete tape")
public class BackupDestinationTapeDelete implements Runnable{
    @Mixin
    TapeMixin tapeMixin;

    @Override
    public void run() {
        // The service is called only when confirmDeletion returns true, so a declined prompt
        // leaves the tape untouched.
        if(DeletionConfirmation.confirmDeletion("tape with provide guid: " + tapeMixin.getGuid())){
            TapeInfrastructureService.deleteTape(tapeMixin.getGuid());
        }
    }
}
