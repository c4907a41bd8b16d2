/*
 * Carries the data transporter used to write downloaded disk streams and the hypervisor whose
 * Hyper-V settings give the export chunk count, both read by StorageExport.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DataTransporter;

public class StorageExportParameters implements IExportParameters {

    private final DataTransporter dataTransporter;
    private final Hypervisor hypervisor;

    public StorageExportParameters(DataTransporter dataTransporter, Hypervisor hypervisor) {
        this.dataTransporter = dataTransporter;
        this.hypervisor = hypervisor;
    }

    public DataTransporter getDataTransporter() {
        return dataTransporter;
    }

    public Hypervisor getHypervisor() {
        return hypervisor;
    }
}
