/*
 * Contract for importing a command as either a full or an incremental restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase;

public interface NutanixVmImportStrategy {
    NutanixVmImportResult importFull(NutanixImportCommand command);
    NutanixVmImportResult importIncremental(NutanixImportCommand command);
}
