/*
 * Holds the cloud service provider for a workflow run, with Lombok-generated accessors.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import lombok.Data;

@Data
public class CloudWorkflowContext {
    private CloudServiceProvider cloudServiceProvider;
}
