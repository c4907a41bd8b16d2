/*
 * Picocli subcommand "files" that lists backup files for one virtual machine: the mixin supplies
 * the VM identifier, and run hands it with a header flag to
 * BackupFileService.listBackupFilesByEntity.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupFileService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "files",
        description = "List backup locations of the VM")
public class VMListBackupFiles implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;
    /**
     * When the option is omitted, picocli uses YES, converting the text to the BooleanEnum
     * constant of that name; run passes BooleanEnum.getValue(headers) to the service, not the enum
     * itself.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupFileService.listBackupFilesByEntity(virtualMachineMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
