/*
 * Lists tape managers by handing the whole job to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.getTapeManagerList;

import picocli.CommandLine.Command;

@Command(
        name = "list",
        description = "List existing tape managers")
public class BackupDestinationTapeManagerList implements Runnable  {

    @Override
    public void run() {
        // The flags are fixed at true and false here, and getTapeManagerList decides what they
        // mean.
        getTapeManagerList(true, false);
    }
}
