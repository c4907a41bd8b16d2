/*
 * Imports a disk by running the rbd command-line tool through a CommandExecutor, signing in with
 * the user, keyring and config path from the Ceph properties. Each call runs one rbd import of the
 * source file into the destination pool and image.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephExportDiskException;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephImportDiskClient implements CephImportDiskClient {

    private final CommandExecutor executor;
    private final CephProperties properties;

    @Override
    public void importDisk(CephImportDiskCommand command) {
        try {
            // Arguments go in as separate list items; image format 2 is requested for the new
            // image, and the meaning of the trailing true is set by CommandExecutor.
            executor.exec(Arrays.asList("rbd", "--dest-pool", command.getStoragePoolName(),
                    "--id", properties.getUser(),
                    "-k", properties.getKeyringPath(),
                    "-c", properties.getConfigPath(),
                    "--image-format", "2", "--path", command.getSourceFilePath(),
                    "import", "--dest", command.getImageName()), true);
        } catch (IOException exception) {
            // An IOException is wrapped in an unchecked CephExportDiskException, and other
            // exceptions from the executor propagate unchanged.
            throw new CephExportDiskException(exception);
        }
    }

    public static DefaultCephImportDiskClient of(CephProperties properties) {
        // Every client built here gets its own new executor.
        CommandExecutor executor = new CommandExecutor();
        return new DefaultCephImportDiskClient(executor, properties);
    }

    private DefaultCephImportDiskClient(CommandExecutor executor, CephProperties properties) {
        this.executor = executor;
        this.properties = properties;
    }
}
