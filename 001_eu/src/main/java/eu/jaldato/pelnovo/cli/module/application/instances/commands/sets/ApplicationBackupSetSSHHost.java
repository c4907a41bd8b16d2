/*
 * Picocli command that sets the SSH host and port for an application and passes the guid, host and
 * port to ApplicationService.setSshHost.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import picocli.CommandLine;

@CommandLine.Command(name = "sshhost", description = "Set SSH access host/port", sortOptions = false)
public class ApplicationBackupSetSSHHost implements Runnable {

    @CommandLine.Mixin
    AppMixin appMixin;

    /**
     * Here -h means host, not headers as it does in the list commands.
     */
    @CommandLine.Option(names = {"-h", "--host"}, required = true, description = "SSH host")
    String host;

    /**
     * Picocli converts the text to an int and rejects non-numeric input before run. No range check
     * is done here.
     */
    @CommandLine.Option(names = {"-p", "--port"}, required = true, description = "SSH port")
    int port;

    @Override
    public void run() {
        ApplicationService.setSshHost(appMixin.getGuid(), host, port);
    }
}
