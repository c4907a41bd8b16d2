/*
 * Contract that either creates a VM's export directory and returns its path, or returns a file
 * path inside that directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path;

public interface ExportPathGenerator {
    String createOutputDirectory(CreateOutputDirectoryCommand command);
    String generateOutputFilePath(GenerateOutputFilePathCommand command);
}
