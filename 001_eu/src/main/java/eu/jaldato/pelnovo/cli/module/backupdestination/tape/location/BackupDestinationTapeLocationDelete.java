/*
 * Deletes one tape location, picked by the guid that the tape location mixin reads from the
 * command line, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.location;

import static eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation.confirmDeletion;
import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.deleteTapeLocation;

import eu.jaldato.pelnovo.cli.mixincommands.TapeLocationMixin;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(
        name = "delete",
        description = "Delete tape location")
public class BackupDestinationTapeLocationDelete implements Runnable {

    @Mixin
    TapeLocationMixin tapeLocationMixin;

    @Override
    public void run(){
        // Nothing is deleted unless confirmDeletion returns true, and the guid shown in the prompt
        // is the same one passed to deleteTapeLocation.
        if(confirmDeletion("tape location with provide guid: " + tapeLocationMixin.getGuid())) {
            deleteTapeLocation(tapeLocationMixin.getGuid());
        }
    }
}
