/*
 * Registers a new tape manager from a name, a url, a node guid taken from NodeConfigMixin, and a
 * secret key, all read from the command line.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.tape.manager;

import static eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService.createNewTapeManager;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "create",
        description = "Create new tape manager")
public class BackupDestinationTapeManagerCreate implements Runnable {

    /**
     * The option takes every following word up to the next option and needs at least one, so "-n
     * Main Tape" gives [Main, Tape], which is later joined into "Main Tape".
     */
    @Option(names = { "-n", "--name"} , required = true, split = " ", arity = "1..*")
    List<String> name;

    /**
     * The url and secret key are single tokens and are passed to the service exactly as typed.
     */
    @Option(names = { "-u", "--url"} , required = true)
    String url;

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Option(names = { "-k", "--secret-key"} , required = true)
    String secretKey;

    @Override
    public void run(){
        // The arguments go to createNewTapeManager in the order name, url, node guid, secret key.
        createNewTapeManager(StringUtils.join(name, " "), url, nodeConfigMixin.getGuid(), secretKey);
    }
}
