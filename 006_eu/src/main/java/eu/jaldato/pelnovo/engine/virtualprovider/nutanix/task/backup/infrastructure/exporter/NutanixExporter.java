/*
 * Export steps: device metadata, region files, disk images, or all of them through runAll.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

public interface NutanixExporter {
    void runAll();

    void exportDeviceMetadata();

    void exportDiskRegions();

    void exportDisks();
}
