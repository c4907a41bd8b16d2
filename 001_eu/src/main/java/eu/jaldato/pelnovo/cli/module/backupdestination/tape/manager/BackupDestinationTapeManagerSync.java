/*
 * Starts an inventory sync for one tape manager, picked by the guid that the tape manager mixin
 * reads, by asking the service to create a sync task.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.createTapeManagerInventorySyncTask;

import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(
        name = "sync",
        description = "Inventory sync tape manager")
public class BackupDestinationTapeManagerSync implements Runnable {

    @Mixin
    TapeManagerMixin tapeManagerMixin;

    @Override
    public void run(){
        // No confirmation is asked, so each run asks the service for a new task with the same
        // guid.
        createTapeManagerInventorySyncTask(tapeManagerMixin.getGuid());
    }
}
