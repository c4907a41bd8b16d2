/*
 * "iscsi" command that mounts the chosen VM disks of a backup location on a node over iSCSI. It
 * limits access to the given client GUIDs and passes an unmount time converted from hours.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmBackupLocationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VmDiskMixin;
import eu.jaldato.pelnovo.core.cliservices.MountedBackupService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "iscsi", description = "Mount iSCSI", sortOptions = false)
public class MountedBackupMountISCSI implements Runnable {

    @Mixin
    VmBackupLocationMixin backupLocation;

    @Mixin
    NodeMixin node;

    /**
     * split="," turns an argument such as "g1,g2" into a two-element list, so several GUIDs fit in
     * one option.
     */
    @Option(names = {"-a", "--allowed-client"}, required = true, description = "GUID,...,GUID (No spaces)", split = ",")
    List<String> allowedClients;

    @Mixin
    VmDiskMixin vmDiskMixin;

    /**
     * The value is in hours and defaults to 1. It is converted to milliseconds only when the
     * service is called.
     */
    @Option(names = {"-t", "--unmount-time"}, required = true, defaultValue = "1", description = "Set unmount time (min 1) [h]")
    int unmountTime;

    @Override
    public void run() {
        // If the client list or the disk list is empty, the command prints an error and does not
        // call the service.
        if (allowedClients.isEmpty() || vmDiskMixin.getGuids().isEmpty()) {
            ConsolePrinter.printError("No disks or allowed clients specified");
        } else {
            // TimeUnit.HOURS.toMillis turns hours into milliseconds. For example, the default of 1
            // becomes 3,600,000 ms and 3 becomes 10,800,000 ms.
            MountedBackupService.mountISCSI(backupLocation.getGuid(), node.getGuid(), allowedClients,
                    vmDiskMixin.getGuids(), TimeUnit.HOURS.toMillis(unmountTime));
        }
    }

}
