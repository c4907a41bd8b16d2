/*
 * Deletes one tape drive, picked by the guid that the shared tape drive mixin reads from the
 * command line, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.drive;

import static eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation.confirmDeletion;
import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.deleteTapeDrive;

import eu.jaldato.pelnovo.cli.mixincommands.TapeDriveMixin;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(
        name = "delete",
        description = "Delete tape drive")
public class BackupDestinationTapeDriveDelete implements Runnable {

    @Mixin
    TapeDriveMixin tapeDriveMixin;

    @Override
    public void run(){
        // Nothing is deleted unless confirmDeletion returns true, and the guid shown in the prompt
        // is the same one passed to deleteTapeDrive.
        if(confirmDeletion("tape drive with provide guid: " + tapeDriveMixin.getGuid())) {
            deleteTapeDrive(tapeDriveMixin.getGuid());
        }
    }
}
