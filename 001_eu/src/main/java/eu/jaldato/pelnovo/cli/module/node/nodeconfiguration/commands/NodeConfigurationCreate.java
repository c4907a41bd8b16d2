/*
 * Creates a node configuration from one positional name argument, required because @Parameters
 * sets no arity or default, and passes it to NodeConfigurationService.create.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

@Command(name = "create",
        description = "Create new node configuration")
public class NodeConfigurationCreate implements Runnable {

    @Parameters
    String name;

    @Override
    public void run() {
        NodeConfigurationService.create(name);
    }
}
