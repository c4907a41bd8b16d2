/*
 * Sets whether one VM disk is excluded from backups. It pairs the disk GUID from VmDiskMixin with
 * the YES/NO choice, converted to a boolean, in VirtualMachineService.excludeDisk.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VmDiskMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "exclude",
        description = "Exclude disk from backup",
        sortOptions = false)
public class VMExcludeDisk implements Runnable {

    @CommandLine.Mixin
    VmDiskMixin vmDiskMixin;

    /**
     * Required with no default, so the user must choose explicitly to exclude or include the disk.
     */
    @CommandLine.Option(names = {"-e", "--exclude"}, required = true, description = "Exclude: YES / NO")
    BooleanEnum exclude;

    @Override
    public void run() {
        VirtualMachineService.excludeDisk(vmDiskMixin.getGuid(), BooleanEnum.getValue(exclude));
    }
}
