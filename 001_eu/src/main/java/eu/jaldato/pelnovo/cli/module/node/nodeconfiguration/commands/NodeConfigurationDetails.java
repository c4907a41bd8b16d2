/*
 * Shows one node configuration: picocli fills the GUID through NodeConfigMixin, and run passes
 * that GUID to NodeConfigurationService.showDetails with no other processing.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Node details")
public class NodeConfigurationDetails implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        NodeConfigurationService.showDetails(nodeConfigMixin.getGuid());
    }
}
