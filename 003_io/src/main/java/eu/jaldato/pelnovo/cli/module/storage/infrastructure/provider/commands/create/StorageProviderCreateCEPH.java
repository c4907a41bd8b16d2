/*
 * Handles the ceph subcommand. Picocli fills four required options, and run() passes them to the
 * storage service, tagged as a CEPH RBD provider type, to create the provider.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "ceph", description = "Create CEPH Storage Provider @|fg(226) -n <NAME> -a <PATH_TO_AUTH_FILE> -c <PATH_TO_CONFIG_FILE>-u <USER>|@", sortOptions = false)
public class StorageProviderCreateCEPH implements Runnable {

    @CommandLine.Option(names = { "-n", "--name" }, required = true)
    String name;

    /**
     * This command passes the auth and config paths on as plain strings and does not open the
     * files itself.
     */
    @CommandLine.Option(names = { "-a", "--pa" }, required = true, description = "Path to authorization file")
    String pathAuth;

    @CommandLine.Option(names = { "-c", "--pc" }, required = true, description = "Path to configuration file")
    String pathConf;

    @CommandLine.Option(names = { "-u", "--user" }, required = true, description = "")
    String user;

    @Override
    public void run() {
        try {
            // Argument order is type, name, auth path, config path, user.
            StorageService.createCEPH(StorageProviderType.CEPH_RBD, name, pathAuth, pathConf, user);
        } catch (ConfigurationException | GeneralSecurityException e) {
            // Configuration and security failures are checked exceptions, so they are wrapped in
            // CreateStorageProviderException to leave run().
            throw new CreateStorageProviderException(e);
        }
    }
}
