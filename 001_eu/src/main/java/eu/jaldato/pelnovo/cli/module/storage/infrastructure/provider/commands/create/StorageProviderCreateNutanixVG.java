/*
 * Creates a Nutanix Volume Groups storage provider from a name, a host URL, a user and a password,
 * always with type NUTANIX_VG.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.net.URL;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Create Nutanix volume groups storage provider command
 */
@Command(name = "nvg", description = "Create Nutanix Volume Groups Storage Provider " +
        "@|fg(226) -n <NAME> -h <HOST> -u <USER> -p <PASSWORD>|@", sortOptions = false)
public class StorageProviderCreateNutanixVG implements Runnable {

    @Option(names = {"-n", "--name"}, required = true)
    String name;

    /**
     * Picocli converts the text to java.net.URL, so a malformed address is rejected before run.
     */
    @Option(names = {"-h", "--host"}, required = true)
    URL host;

    @Option(names = {"-u", "--user"}, required = true)
    String user;

    @Option(names = {"-p", "--password"}, required = true)
    String password;

    @Override
    public void run() {
        try {
            // The URL is turned back into a string with toString before it goes to the service.
            StorageService.createNutanixVG(StorageProviderType.NUTANIX_VG, name, host.toString(), user, password);
        } catch (ConfigurationException | GeneralSecurityException e) {
            // Checked configuration and security errors are wrapped, because run cannot throw
            // them.
            throw new CreateStorageProviderException(e);
        }
    }
}
