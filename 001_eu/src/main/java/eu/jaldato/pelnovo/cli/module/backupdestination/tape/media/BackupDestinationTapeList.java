/*
 * Lists tapes by calling the tape infrastructure service with the fixed flags true and false. The
 * command reads no options.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media;

import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;

@Command(name = "list", description = "List existing tapes")
public class BackupDestinationTapeList implements Runnable{
    @Override
    public void run() {
        TapeInfrastructureService.getTapeList(true,false);
    }
}
