/*
 * Picocli command that records the SSH key file path for an application. It passes the application
 * guid and the required --path text to ApplicationService.setSshKeyPath without checking the path
 * here.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine;

@CommandLine.Command(name = "sshkey", description = "Set SSH key path", sortOptions = false)
public class ApplicationBackupSetSSHKey implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    @CommandLine.Option(names = {"-p", "--path"}, required = true)
    String keyPath;

    @Override
    public void run() {
        ApplicationService.setSshKeyPath(appMixin.getGuid(), keyPath);
    }
}
