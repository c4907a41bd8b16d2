package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies optional post-import enrichment steps to restored ports.
 *
 * <p>Each step is best-effort: a failure in one step is logged and does not
 * affect other steps.
 */
public class PortPostImportProcessor {

    private static final Logger log = LoggerFactory.getLogger(PortPostImportProcessor.class);

    private final List<PortPostImportStep> steps;

    private PortPostImportProcessor(OpenstackConnectorProvider connector) {
        // Steps always run in this order: details, DNS, tags.
        this.steps = List.of(
                new ApplyPortDetailsStep(connector),
                new ApplyPortDnsStep(connector),
                new ApplyPortTagsStep(connector)
        );
    }

    /**
     * Runs all applicable post-import steps for the given restored port.
     *
     * @param portId     external ID of the restored port.
     * @param sourcePort details of the source port.
     */
    public void process(String portId, PortDetailsResponse sourcePort) {
        steps.stream()
                .filter(step -> step.shouldApply(sourcePort))
                .forEach(step -> {
                    // Catching Exception keeps one failing step from skipping the later ones. The
                    // exception goes last so it is logged with its stack trace.
                    try {
                        step.apply(portId, sourcePort);
                    } catch (Exception ex) {
                        log.error("Port post-import step {} failed for port {}",
                                step.getClass().getSimpleName(), portId, ex);
                    }
                });
    }

    public static PortPostImportProcessor of(OpenstackConnectorProvider connector) {
        return new PortPostImportProcessor(connector);
    }
}
