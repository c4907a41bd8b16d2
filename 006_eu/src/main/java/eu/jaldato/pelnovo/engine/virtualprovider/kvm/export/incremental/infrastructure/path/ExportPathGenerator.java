package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path;

/**
 * Creates the export directory of a VM and builds the paths of the files exported into it.
 */
public interface ExportPathGenerator {
    String createOutputDirectory(CreateOutputDirectoryCommand command);
    String generateOutputFilePath(GenerateOutputFilePathCommand command);
}
