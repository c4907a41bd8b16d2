/*
 * Contract for running a VM export from a command and returning the backup files that export
 * produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.core.NutanixVmExportCommand;

public interface NutanixExportStrategy {
    NutanixExportResult export(NutanixVmExportCommand command);
}
