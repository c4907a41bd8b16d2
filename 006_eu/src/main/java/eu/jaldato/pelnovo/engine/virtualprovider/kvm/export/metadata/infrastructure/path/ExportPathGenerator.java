/*
 * Contract for creating a VM's export directory and for building file paths within it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path;

public interface ExportPathGenerator {
  String createOutputDirectory(CreateOutputDirectoryCommand command);

  String generateOutputFilePath(GenerateOutputFilePathCommand command);
}
