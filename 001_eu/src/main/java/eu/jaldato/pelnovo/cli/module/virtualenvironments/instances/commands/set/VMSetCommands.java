/*
 * Groups seven per-VM setters under the picocli command "set"; the empty class only carries the
 * annotation, and each listed subcommand does its own work in run.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.set;

import picocli.CommandLine.Command;

@Command(name = "set",
        description = "set commands",
        subcommands = {
                VMSetSSHCredentials.class,
                VMSetSSHHost.class,
                VMSetSSHKeyPath.class,
                VMSetSnapErrorHandling.class,
                VMSetSnapIgnored.class,
                VMSetCmdExec.class,
                VMSetSnapCmd.class
        }
)
public class VMSetCommands {

}
