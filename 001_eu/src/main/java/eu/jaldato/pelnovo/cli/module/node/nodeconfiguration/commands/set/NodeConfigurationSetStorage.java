/*
 * Sets one storage path of a node configuration, picked by the required --type, together with a
 * space threshold that defaults to 10.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "storage",
        description = "Set storage value")
public class NodeConfigurationSetStorage implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    /**
     * picocli maps --type to a PathType constant by its name, for example --type EXPORT_PATH; an
     * unknown name fails parsing before run.
     */
    @Option(names = {"-t", "--type"}, required = true)
    PathType pathType;
    @Option(names = {"-p", "--path"}, required = true)
    String path;
    @Option(names = {"-s", "--space-threshold"}, required = false, defaultValue = "10",
            description = "Amount of storage space left to force node to wait with starting another export " +
                            "tasks (node will resume processing when available space will be more than this threshold)")
    int spaceThreshold;

    @Override
    public void run() {
        // PathType does not override toString, so the service receives the constant name as a
        // string, such as RESTORE_PATH_FOR_MOUNT.
        NodeConfigurationService.setStorageValue(nodeConfigMixin.getGuid(), pathType.toString(), path, spaceThreshold);
    }

    enum PathType {
        EXPORT_PATH,
        RESTORE_PATH_FOR_IMPORT,
        RESTORE_PATH_FOR_MOUNT
    }
}
