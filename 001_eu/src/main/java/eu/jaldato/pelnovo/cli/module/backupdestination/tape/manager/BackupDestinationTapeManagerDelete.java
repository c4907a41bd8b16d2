/*
 * Deletes one tape manager, picked by the guid that the tape manager mixin reads from the command
 * line, but only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager;

import static eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation.confirmDeletion;
import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.deleteTapeManager;

import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(
        name = "delete",
        description = "Delete tape manager")
public class BackupDestinationTapeManagerDelete implements Runnable{

    @Mixin
    TapeManagerMixin tapeManagerMixin;

    @Override
    public void run(){
        // Nothing is deleted unless confirmDeletion returns true, and the guid shown in the prompt
        // is the same one passed to deleteTapeManager.
        if (confirmDeletion("tape manager with provide guid: " + tapeManagerMixin.getGuid())){
            deleteTapeManager(tapeManagerMixin.getGuid());
        }
    }
}
