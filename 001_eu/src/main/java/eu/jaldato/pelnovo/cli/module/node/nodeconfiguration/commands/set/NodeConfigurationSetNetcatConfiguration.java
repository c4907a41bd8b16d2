/*
 * Sets netcat transfer settings for a node configuration, namely port range bounds, attempt count
 * and compression. All of them are optional and are forwarded with the GUID in one
 * NodeConfigurationService.setNetcatConfiguration call.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "netcat",
        description = "Set netcat configuration")
public class NodeConfigurationSetNetcatConfiguration implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    /**
     * Both port bounds default to -1 and are passed on as given. This class does not compare them,
     * so -min 9000 -mx 8000 reaches the service unchanged in that order.
     */
    @Option(names = {"-min", "-min-port"}, required = false, defaultValue = "-1",
            description = "Min. Netcat port range")
    int minPortRange;
    @Option(names = {"-mx", "-max-port"}, required = false, defaultValue = "-1",
            description = "Max. Netcat port range")
    int maxPortRange;
    /**
     * An omitted attempt count is sent as -1, the same as the port bounds.
     */
    @Option(names = {"-a", "-attempts"}, required = false, defaultValue = "-1",
            description = "Maximum number of attempts")
    int attempts;
    /**
     * As with keep in the progress command, compression is forwarded as the BooleanEnum constant
     * and defaults to NO, with no BooleanEnum.getValue conversion.
     */
    @Option(names = {"-c", "-compression"}, required = false, defaultValue = "NO",
            description = "BZIP2 Compression")
    BooleanEnum compression;

    @Override
    public void run() {
        NodeConfigurationService.setNetcatConfiguration(nodeConfigMixin.getGuid(),
                                                        minPortRange,
                                                        maxPortRange,
                                                        attempts,
                                                        compression);
    }
}
