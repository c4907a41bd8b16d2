/*
 * Creates an OpenstackDataWriter for a file name and the ProgressMonitor given at creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public interface OpenstackDataWriterFactory {
    OpenstackDataWriter create(String filename, ProgressMonitor progressMonitor);
}
