/*
 * Picocli command that stores named SSH user and password credentials for an application. All
 * three options are required, so picocli rejects the call before run if any of them is missing.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine;

@CommandLine.Command(name = "sshcre", description = "Set SSH access credentials", sortOptions = false)
public class ApplicationBackupSetSSHCredentials implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;
    @CommandLine.Option(names = {"-n", "--name"}, required = true, description = "Credentials name")
    String name;
    @CommandLine.Option(names = {"-u", "--user"}, required = true, description = "SSH user")
    String user;
    @CommandLine.Option(names = {"-p", "--password"}, required = true, description = "SSH password")
    String password;

    @Override
    public void run() {
        // The argument order differs from the option order: the credentials name comes before the
        // application guid.
        ApplicationService.setSshCredentials(name, appMixin.getGuid(), user, password);
    }
}
