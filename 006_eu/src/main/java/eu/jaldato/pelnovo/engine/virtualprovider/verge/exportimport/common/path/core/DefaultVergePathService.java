/*
 * Builds the per-VM directory used for an export or an import and makes sure it exists before
 * returning it. Each method reads a configured base path, asks the container-name service for a
 * name from the VM's external id and original name, joins the two with "/", creates the directory,
 * and returns the joined string. The three collaborators are held in final fields. The private
 * constructor leaves the no-argument factory as the only way to build an instance, and it always
 * wires the default implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.DefaultVergeContainerNameService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.DefaultVergeFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.DefaultVergeGeneralPathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.VergeContainerNameService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.VergeFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.VergeGeneralPathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure.VergeGetContainerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetExportDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetImportDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergePathService;

public class DefaultVergePathService implements VergePathService {

    /**
     * Supplies the base export and import paths that every returned directory starts with.
     */
    private final VergeGeneralPathService generalPathService;
    /**
     * Turns the VM id and name into the last path segment, so each VM gets its own subdirectory.
     */
    private final VergeContainerNameService containerNameService;
    /**
     * Creates the directory on disk; the default implementation returns early when the path
     * already exists.
     */
    private final VergeFileService fileService;

    @Override
    public String getExportDirectory(VergeGetExportDirectoryCommand command) {
        String generalExportPath = generalPathService.getGeneralExportPath();
        String containerName = containerNameService.getContainerName(VergeGetContainerCommand.of(command));
        // Example: base "/data/export" with container "web__abcdef12" gives
        // "/data/export/web__abcdef12". The separator is always "/", whatever the platform.
        String outputDirectory = String.format("%s/%s", generalExportPath, containerName);
        // The directory is created before returning, so callers get a path that already exists. A
        // creation failure surfaces as a VergeException from the default file service, and nothing
        // is returned.
        fileService.createDirectory(outputDirectory);
        return outputDirectory;
    }

    @Override
    public String getImportDirectory(VergeGetImportDirectoryCommand command) {
        // Same steps as getExportDirectory, except the base comes from the import path setting.
        // The local variable's name is shared with the export method.
        String generalExportPath = generalPathService.getGeneralImportPath();
        String containerName = containerNameService.getContainerName(VergeGetContainerCommand.of(command));
        String outputDirectory = String.format("%s/%s", generalExportPath, containerName);
        fileService.createDirectory(outputDirectory);
        return outputDirectory;
    }

    /**
     * Each call creates new default collaborators; instances share nothing except the repository
     * that DefaultVergeGeneralPathService holds statically.
     */
    public static DefaultVergePathService of() {
        DefaultVergeGeneralPathService generalPathService = DefaultVergeGeneralPathService.of();
        DefaultVergeContainerNameService containerNameService = DefaultVergeContainerNameService.of();
        DefaultVergeFileService fileService = DefaultVergeFileService.of();
        return new DefaultVergePathService(generalPathService, containerNameService, fileService);
    }

    private DefaultVergePathService(
        VergeGeneralPathService generalPathService,
        VergeContainerNameService containerNameService,
        VergeFileService fileService
    ) {
        this.generalPathService = generalPathService;
        this.containerNameService = containerNameService;
        this.fileService = fileService;
    }
}
