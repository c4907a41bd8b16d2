package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.factory;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixParallelExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixParallelExporterSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixSingleThreadExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config.NutanixExportConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;

/**
 * The NutanixExporterFactory class handles the creation and initialization of different types of disk exporters
 * (NutanixSingleThreadExporter or NutanixParallelExporter) based on the provided configuration.
 */
public class NutanixExporterFactory {

    /**
     * Creates a disk exporter with the default configuration
     *
     * @param exportInventory Export inventory instance to perform the export.
     * @param diskWriter      Instance of the disk writer for managing the export process.
     * @param exportResult    Export result.
     * @return A new instance of the disk exporter
     */
    public static NutanixExporter create(NutanixExportInventory exportInventory,
                                         DiskWriter diskWriter,
                                         NutanixExportResult exportResult) {
        // Uses a freshly built configuration, so the defaults of NutanixExportConfig decide the
        // strategy and thread counts.
        NutanixExportConfig defaultConfig = new NutanixExportConfig();
        return NutanixExporterFactory.create(defaultConfig, exportInventory, diskWriter, exportResult);
    }


    /**
     * Creates a disk exporter with the specified parameters
     *
     * @param config          Disk exporter config.
     * @param exportInventory Export inventory instance to perform the export.
     * @param diskWriter      Instance of the disk writer for managing the export process.
     * @param exportResult    Export result.
     * @return A new instance of the disk exporter
     */
    public static NutanixExporter create(NutanixExportConfig config,
                                         NutanixExportInventory exportInventory,
                                         DiskWriter diskWriter,
                                         NutanixExportResult exportResult) {
        // Strategy matching ignores case. Any other value, including null, falls through to the
        // single-thread exporter.
        if ("parallel".equalsIgnoreCase(config.getStrategy())) {
            // The parallel exporter receives only these copied settings, not the config object. A
            // new config field it must honour also has to be added to this builder.
            NutanixParallelExporterSettings s = NutanixParallelExporterSettings.builder()
                    .diskThreads(config.getDiskThreads())
                    .metadataThreads(config.getMetadataThreads())
                    .timeout(config.getExportTimeout())
                    .parallelMode(config.getParallelMode())
                    .prestart(config.isPrestart())
                    .writeBenchmarkToFile(config.isWriteBenchmarkToFile())
                    .build();
            return NutanixParallelExporter.of(exportInventory, diskWriter, exportResult, s);
        }
        // The single-thread exporter takes the whole config object.
        return NutanixSingleThreadExporter.of(exportInventory, diskWriter, exportResult, config);
    }

    /**
     * Never instantiated; both create methods are static.
     */
    private NutanixExporterFactory() { /* static only */ }
}
