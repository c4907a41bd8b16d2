/*
 * "um" command that inherits the required -mg option from MountedBackupGuids and passes that GUID
 * to AppUserGroupService.unmount.
 */
package eu.jaldato.pelnovo.cli.module.mounted.commands;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupGuids;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine.Command;

@Command(name = "um", description = "Unmount previously mounted backup", sortOptions = false)
public class MountedBackupUnmount extends MountedBackupGuids implements Runnable {

    @Override
    public void run() {
        // The group's multiplicity of 1 means mountedBackupGuid is filled by the time run
        // executes.
        AppUserGroupService.unmount(mountedBackupGuid.getGuid());
    }

}
