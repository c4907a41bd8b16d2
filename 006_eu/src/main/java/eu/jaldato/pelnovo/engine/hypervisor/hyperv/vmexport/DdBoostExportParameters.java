/*
 * Carries the DD Boost destination and data transporter that DdBoostExport reads by casting its
 * parameters; both fields are final and set only in the constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DataTransporter;

public class DdBoostExportParameters implements IExportParameters {

    private final DDBoostBackupDestination backupDestination;
    private final DataTransporter dataTransporter;

    public DdBoostExportParameters(DataTransporter dataTransporter, DDBoostBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
        this.dataTransporter = dataTransporter;
    }

    public DDBoostBackupDestination getBackupDestination() {
        return backupDestination;
    }

    public DataTransporter getDataTransporter() {
        return dataTransporter;
    }
}
