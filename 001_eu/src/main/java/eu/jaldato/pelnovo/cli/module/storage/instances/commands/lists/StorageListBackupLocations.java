/*
 * Picocli subcommand that lists the backup locations of one storage, forwarding the mixin's
 * storage identifier and the header choice to the backup location service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "locations", description = "List backup locations of storage")
public class StorageListBackupLocations implements Runnable{

    @Mixin
    StorageMixin storageMixin;

    /**
     * Defaults to YES; picocli maps the given word onto a constant of the enum and rejects a word
     * that matches none.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupLocationService.listBackupLocationByEntity(storageMixin.getGuid(), BooleanEnum.getValue(headers));
    }

}
