/*
 * Creates a CEPH storage provider from a name, an authorization file path, a configuration file
 * path and a user. The provider type is always CEPH_RBD, and checked errors from the service come
 * back wrapped in one command exception.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Create CEPH command
 */
@Command(name = "ceph", description = "Create CEPH Storage Provider " +
        "@|fg(226) -n <NAME> -a <PATH_TO_AUTH_FILE> -c <PATH_TO_CONFIG_FILE>" +
        "-u <USER>|@", sortOptions = false)
public class StorageProviderCreateCEPH implements Runnable {

    /**
     * All four options are required, so picocli stops before run if any of them is missing.
     */
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    /**
     * Passed on as a plain string; the command never checks that the file exists.
     */
    @Option(names = {"-a", "--pa"}, required = true, description = "Path to authorization file")
    String pathAuth;
    @Option(names = {"-c", "--pc"}, required = true, description = "Path to configuration file")
    String pathConf;
    @Option(names = {"-u", "--user"}, required = true, description = "")
    String user;

    @Override
    public void run() {
        try {
            // The type is fixed here instead of being chosen by the user.
            StorageService.createCEPH(StorageProviderType.CEPH_RBD, name, pathAuth, pathConf, user);
        } catch (ConfigurationException | GeneralSecurityException e) {
            // Runnable.run cannot throw checked exceptions, so ConfigurationException and
            // GeneralSecurityException are wrapped, with the cause kept.
            throw new CreateStorageProviderException(e);
        }
    }
}
