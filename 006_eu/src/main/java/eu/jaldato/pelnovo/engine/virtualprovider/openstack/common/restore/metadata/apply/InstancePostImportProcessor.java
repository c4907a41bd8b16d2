/*
 * Runs the post-import steps for a restored server in a fixed order: tags, description, metadata,
 * then lock. Callers build it with of, which wires every step to the same connector. They then
 * call process once per server with its saved metadata, and each step decides from that metadata
 * whether it runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstancePostImportProcessor {

    private static final Logger log = LoggerFactory.getLogger(InstancePostImportProcessor.class);

    /**
     * Built with List.of, so the list is fixed and its order is the order the steps run in, with
     * the lock step last.
     */
    private final List<InstancePostImportStep> steps;

    private InstancePostImportProcessor(OpenstackConnectorProvider connector) {
        this.steps = List.of(
                new ApplyTagsStep(connector),
                new ApplyDescriptionStep(connector),
                new ApplyMetadataStep(connector),
                new ApplyLockStep(connector)
        );
    }

    public void process(ServerResponse server, DetailedInstanceMetadata metadata) {
            // shouldApply is called outside the try, so an exception there leaves process and
            // skips the steps after it.
            steps.stream()
                .filter(step -> step.shouldApply(metadata))
                .forEach(step -> {
                    // A failing step is logged and swallowed, so later steps still run and process
                    // never throws for step errors. For example, if the metadata update fails, the
                    // server is still locked.
                    try {
                        step.apply(server, metadata);
                    } catch (Exception ex) {
                        log.error("Post-import step {} failed for server {}", step.getClass().getSimpleName(), server.getExternalId(), ex);
                    }
                });
    }

    public static InstancePostImportProcessor of(OpenstackConnectorProvider connector) {
        return new InstancePostImportProcessor(connector);
    }
}
