/*
 * Replaces a tape manager's secret key. The key is collected as space-split words and rejoined
 * before the tape infrastructure service is called with the manager guid.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager.edit;

import eu.jaldato.pelnovo.cli.mixincommands.TapeManagerMixin;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "key", description = "Edit tape manager secret key")
public class BackupDestinationTapeManagerEditSecretKey implements Runnable{
    @Mixin
    TapeManagerMixin tapeManagerMixin;
    /**
     * The option accepts one or more values, so a key typed as several unquoted words is kept as
     * separate list items until run.
     */
    @Option(names = {"-k", "--secret-key"}, required = true, split = " ", arity = "1..*", description = "New manager secret key")
    List<String> secretKey;

    @Override
    public void run() {
        // The words are rejoined with single spaces, so -k ab cd is sent as "ab cd".
        TapeInfrastructureService.editTapeManagerSecretKey(tapeManagerMixin.getGuid(), StringUtils.join(secretKey, " "));
    }
}
