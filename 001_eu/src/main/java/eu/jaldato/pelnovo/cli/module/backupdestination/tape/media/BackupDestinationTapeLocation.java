/*
 * Shows where a tape is by passing the tape guid from its mixin to the tape infrastructure
 * service. No other input is read.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media;

import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "location", description = "Show tape location")
public class BackupDestinationTapeLocation implements Runnable{
    @Mixin
    TapeMixin tapeMixin;

    @Override
    public void run() {
        TapeInfrastructureService.getTapeLocation(tapeMixin.getGuid());
    }
}
