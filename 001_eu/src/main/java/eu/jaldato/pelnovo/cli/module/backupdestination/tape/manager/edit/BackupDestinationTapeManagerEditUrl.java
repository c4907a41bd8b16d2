/*
 * Changes a tape manager's url. The new value is a single required string, passed unchanged with
 * the mixin's manager guid to the tape infrastructure service.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "url", description = "Edit tape manager url")
public class BackupDestinationTapeManagerEditUrl implements Runnable {
    @Mixin
    TapeManagerMixin tapeManagerMixin;
    /**
     * Unlike the name and key commands, this option sets no split or multi-value arity, so the url
     * must be a single shell argument.
     */
    @Option(names = {"-u", "--url"}, required = true, description = "New manager url")
    String url;

    @Override
    public void run() {
        TapeInfrastructureService.editTapeManagerUrl(tapeManagerMixin.getGuid(), url);
    }
}
