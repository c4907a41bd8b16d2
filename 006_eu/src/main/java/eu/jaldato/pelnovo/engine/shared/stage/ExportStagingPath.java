/*
 * Declares how export staging directory paths, and file paths inside them, are resolved.
 */
package eu.jaldato.pelnovo.engine.shared.stage;

public interface ExportStagingPath {

    String filePath(String fileName);

    String path();

    String path(String namingTemplateId);

}
