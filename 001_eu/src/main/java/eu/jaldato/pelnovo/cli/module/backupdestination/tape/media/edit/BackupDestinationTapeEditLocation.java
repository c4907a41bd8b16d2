/*
 * Moves a tape to another location. The tape guid and the location guid come from two mixins and
 * are combined in one service call.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.media.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeLocationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "location", description = "Edit actual tape locations")
public class BackupDestinationTapeEditLocation implements Runnable{
    @Mixin
    TapeMixin tapeMixin;
    @Mixin
    TapeLocationMixin tapeLocationMixin;

    @Override
    public void run() {
        // Argument order matters here: the tape guid goes first and the location guid second. Both
        // are plain guids, so a swap would not be caught at compile time.
        TapeInfrastructureService.editTapeLocation(tapeMixin.getGuid(), tapeLocationMixin.getGuid());
    }
}
