/*
 * Bundles the API factory, progress monitor and hypervisor manager that an image import needs into
 * one immutable value, built either from an existing importer or from the three parts directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.model;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImporter;

public record InstanceImporterConfig(
        OpenStackApiFactory apiFactory,
        ProgressMonitor progressMonitor,
        OpenStackHypervisorManager openStackHypervisorManager
) {
    /**
     * Reads the importer's three collaborators through its getters, so the config holds whatever
     * the importer returns at call time.
     */
    public static InstanceImporterConfig create(OpenstackImporter importer) {
        return new InstanceImporterConfig(importer.getApiFactory(), importer.getProgressMonitor(), importer.getOpenStackHypervisorManager());
    }

    public static InstanceImporterConfig of(OpenStackApiFactory apiFactory, ProgressMonitor progressMonitor, OpenStackHypervisorManager openStackHypervisorManager) {
        return new InstanceImporterConfig(apiFactory, progressMonitor, openStackHypervisorManager);
    }
}
