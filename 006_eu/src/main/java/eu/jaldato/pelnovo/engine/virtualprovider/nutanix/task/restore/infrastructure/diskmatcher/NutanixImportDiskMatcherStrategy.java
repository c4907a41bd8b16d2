/*
 * Single-method contract that turns a matcher context into import disks;
 * NutanixImportDiskMatcher.of picks the implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import java.util.List;

interface NutanixImportDiskMatcherStrategy {
    List<NutanixImportDisk> prepareImportDisks(NutanixImportDiskMatcherContext context);
}
