/*
 * Picocli subcommand "locations" that passes the mixin's VM identifier and a header flag to
 * BackupLocationService.listBackupLocationByEntity to list the backup locations of one virtual
 * machine.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "locations",
        description = "List backup locations of the VM")
public class VMListBackupLocations implements Runnable {
    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;
    /**
     * Defaults to YES when omitted; the service receives the result of
     * BooleanEnum.getValue(headers) rather than the enum constant.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        BackupLocationService.listBackupLocationByEntity(virtualMachineMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
