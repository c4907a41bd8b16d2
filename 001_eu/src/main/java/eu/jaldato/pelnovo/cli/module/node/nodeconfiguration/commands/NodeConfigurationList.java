/*
 * Lists node configurations, with header output controlled by -h/--headers.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "List of node configurations")
public class NodeConfigurationList implements Runnable {

    /**
     * Defaults to YES, so headers are on unless another BooleanEnum constant is given;
     * BooleanEnum.getValue converts the constant before the call.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The second argument is always false from this command.
        NodeConfigurationService.listNodeConfigurations(BooleanEnum.getValue(headers),false);
    }

}
