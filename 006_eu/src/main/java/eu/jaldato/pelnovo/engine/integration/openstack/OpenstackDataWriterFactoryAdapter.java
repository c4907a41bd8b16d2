/*
 * Creates OpenStack data writers by asking DataWriterFactory for a writer on the given path and
 * wrapping it in OpenstackDataWriterAdapter.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriterFactory;

public final class OpenstackDataWriterFactoryAdapter implements OpenstackDataWriterFactory {
    private OpenstackDataWriterFactoryAdapter() {
    }

    public static OpenstackDataWriterFactory create() {
        return new OpenstackDataWriterFactoryAdapter();
    }

    @Override
    public OpenstackDataWriter create(String path, ProgressMonitor progressMonitor) {
        // The monitor's own task is passed as the writer's task, so progressMonitor is
        // dereferenced here and must not be null.
        return OpenstackDataWriterAdapter.of(DataWriterFactory.createWriter(path, progressMonitor, progressMonitor.getTask()));
    }
}
