/*
 * Restores a storage backup onto a node. Picocli fills the storage, backup location and node
 * mixins plus the path and overwrite options from the command line, and run hands the resulting
 * GUIDs, path and flag to StorageService in a single call.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.node.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupLocationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "node",
        description = "Restore backup from backup location to node",
        sortOptions = false)
public class NodeRestoreStorage implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupLocationMixin storageBackupLocationMixin;
    @Mixin
    NodeMixin nodeMixin;

    /**
     * Required, so picocli rejects the command before run when --path is missing; the string
     * reaches the service unchanged.
     */
    @Option(names = {"-p", "--path"}, required = true, description = "Specify restore path")
    String path;

    /**
     * Picocli converts the text to a BooleanEnum constant, so leaving out -o yields NO.
     */
    @Option(names ={"-o", "--overwrite"} , defaultValue = "NO", description = "Delete if storage already exist")
    BooleanEnum overwrite;

    @Override
    public void run() {
        // getValue turns the enum into the form restoreToNode takes; the arguments go as storage,
        // backup location, node, path, overwrite.
        StorageService.restoreToNode(storageMixin.getGuid(), storageBackupLocationMixin.getGuid(), nodeMixin.getGuid(), path, getValue(overwrite));
    }
}
