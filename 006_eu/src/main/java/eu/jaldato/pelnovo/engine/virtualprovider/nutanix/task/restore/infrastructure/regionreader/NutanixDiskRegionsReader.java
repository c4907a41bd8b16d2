/*
 * Contract for loading region data into import disks; the void signature means results land on the
 * passed disks themselves.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import java.util.List;

public interface NutanixDiskRegionsReader {
    void readDiskRegions(List<NutanixImportDisk> disks);
}
