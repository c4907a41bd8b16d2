/*
 * Points a tape manager at a different node configuration. Both guids come from picocli mixins and
 * are handed to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "config", description = "Edit tape manager node configuration")
public class BackupDestinationTapeManagerEditNodeConfig implements Runnable{
    @Mixin
    TapeManagerMixin tapeManagerMixin;
    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // Picocli populates both mixins before run. The service receives the manager guid first
        // and the node configuration guid second, so swapping them would still compile.
        TapeInfrastructureService.editTapeManagerNodeConfiguration(tapeManagerMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
