/*
 * Parent "set" command with no logic of its own. It groups five subcommands that each change one
 * setting of an application: cmd, nc, sshcre, sshhost and sshkey.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import picocli.CommandLine;

@CommandLine.Command(name = "set", description = "Set commands", subcommands = {
        ApplicationBackupSetCmdExecConfig.class,
        ApplicationBackupSetNodeConfiguration.class,
        ApplicationBackupSetSSHCredentials.class,
        ApplicationBackupSetSSHHost.class,
        ApplicationBackupSetSSHKey.class

})

public class ApplicationBackupSetCommands {
}
