/*
 * Handles the nvg subcommand, creating a Nutanix Volume Groups storage provider from a name, a
 * host and credentials.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "nvg", description = "Create Nutanix Volume Groups Storage Provider @|fg(226) -n <NAME> -h <HOST> -u <USER> -p <PASSWORD>|@", sortOptions = false)
public class StorageProviderCreateNutanixVG implements Runnable {

    @CommandLine.Option(names = { "-n", "--name" }, required = true)
    String name;

    /**
     * The host is typed as URL, so picocli converts the argument and rejects a malformed one
     * before run() is called; for example, a bare hostname with no scheme fails.
     */
    @CommandLine.Option(names = { "-h", "--host" }, required = true)
    URL host;

    @CommandLine.Option(names = { "-u", "--user" }, required = true)
    String user;

    @CommandLine.Option(names = { "-p", "--password" }, required = true)
    String password;

    @Override
    public void run() {
        try {
            // The parsed URL is turned back into its string form for the service.
            StorageService.createNutanixVG(StorageProviderType.NUTANIX_VG, name, host.toString(), user, password);
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new CreateStorageProviderException(e);
        }
    }
}
