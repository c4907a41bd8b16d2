/*
 * Creates a file system storage provider whose only input is a name given as a positional
 * argument; the provider type is fixed to FILE_SYSTEM.
 */
package eu.jaldato.pelnovo.cli.module.storage.infrastructure.provider.commands.create;

import eu.jaldato.pelnovo.cli.exceptions.CreateStorageProviderException;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine.Command;
import picocli.CommandLine.Parameters;

/**
 * Create File System storage provider command
 */
@Command(name = "filesystem", description = "Create File System Storage Provider " +
        "@|fg(226) <NAME>|@", sortOptions = false)
public class StorageProviderCreateFileSystem implements Runnable {

    /**
     * A single positional value with no option flag, for example "filesystem backup1" sets name to
     * backup1.
     */
    @Parameters
    String name;

    @Override
    public void run() {
        // Checked service errors cannot leave run directly, so they are caught here.
        try {
            StorageService.createFileSystem(StorageProviderType.FILE_SYSTEM, name);
        } catch (GeneralSecurityException | ConfigurationException e) {
            // The cause is kept inside the wrapping exception.
            throw new CreateStorageProviderException(e);
        }
    }
}
