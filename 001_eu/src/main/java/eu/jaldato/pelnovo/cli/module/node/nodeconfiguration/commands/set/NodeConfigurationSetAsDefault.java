/*
 * Marks a node configuration as default or not default. Because -d/--default is required, picocli
 * rejects the command before run when it is missing, and the chosen BooleanEnum is converted by
 * BooleanEnum.getValue before it reaches NodeConfigurationService.setAsDefault.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "default",
        description = "Set node configuration as default")
public class NodeConfigurationSetAsDefault implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Option(names = {"-d", "--default"}, required = true)
    BooleanEnum isDefault;

    @Override
    public void run() {
        NodeConfigurationService.setAsDefault(nodeConfigMixin.getGuid(), BooleanEnum.getValue(isDefault));
    }
}
