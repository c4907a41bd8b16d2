/*
 * Abstraction over where the general export directory path comes from.
 */
package eu.jaldato.pelnovo.engine.os.file.staging.infrastructure;

public interface ExportPathSupplier {

    String getGeneralExportPath();

}
