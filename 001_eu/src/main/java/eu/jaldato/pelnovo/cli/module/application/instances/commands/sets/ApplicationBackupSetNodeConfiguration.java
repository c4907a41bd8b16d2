/*
 * Picocli command that assigns a node configuration to an application. It reads the application
 * guid from AppMixin and the node configuration guid from NodeConfigMixin and passes both to
 * ApplicationService.setNodeConfig.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine;

@CommandLine.Command(name = "nc", description = "Set node configuration for application", sortOptions = false)
public class ApplicationBackupSetNodeConfiguration implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;


    @Override
    public void run() {
        ApplicationService.setNodeConfig(appMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
