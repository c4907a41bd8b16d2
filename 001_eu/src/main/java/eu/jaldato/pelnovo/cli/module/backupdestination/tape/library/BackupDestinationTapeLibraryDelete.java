/*
 * Deletes one tape library, picked by the guid that the tape library mixin reads from the command
 * line, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.library;

import static eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation.confirmDeletion;
import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.deleteTapeLibrary;

import eu.jaldato.pelnovo.cli.mixincommands.TapeLibraryMixin;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(
        name = "delete",
        description = "Delete tape library")
public class BackupDestinationTapeLibraryDelete implements Runnable {

    @Mixin
    TapeLibraryMixin tapeLibraryMixin;

    @Override
    public void run(){
        // Nothing is deleted unless confirmDeletion returns true, and the guid shown in the prompt
        // is the same one passed to deleteTapeLibrary.
        if (confirmDeletion("tape library with provide guid: " + tapeLibraryMixin.getGuid())) {
            deleteTapeLibrary(tapeLibraryMixin.getGuid());
        }
    }
}
