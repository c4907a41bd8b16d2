/*
 * Defines the picocli subcommand "networker", which takes a name, a server URL, a pool name and a
 * client name and forwards them to BackupDestinationService.createNetWorker.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.net.URL;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "networker", description = "Create new Dell EMC NetWorker backup destination @|fg(226) -n <NAME> -u <URL> -p <POOL_NAME> -c <CLIENT_NAME>|@")
public class BackupDestinationDellEMCNetWorker implements Runnable {

    @Option(names = {"-n", "--name"}, description = "Backup destination name", required = true)
    String name;

    /**
     * Parsed as java.net.URL, so a malformed address fails during option parsing.
     */
    @Option(names = {"-u", "--url"}, required = true, description = "Address of your Networker server")
    URL path;

    @Option(names = {"-p", "--pool-name"}, description = "Pool name", required = true)
    String poolName;

    @Option(names = {"-c", "--client-name"}, description = "Name of the client that owns backups - create separate backup destinations for each Jaldato Backup & Recovery Node that interacts with NetBackup", required = true)
    String clientName;

    @Override
    public void run() {
        // The URL is sent in its toString form and comes after the pool and client names, unlike
        // the order of the options.
        BackupDestinationService.createNetWorker(name, poolName, clientName, path.toString());
    }
}
