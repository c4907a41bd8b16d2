/*
 * Holds the OS agent for a workflow run, with Lombok-generated accessors.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import lombok.Data;

@Data
public class OSWorkflowContext {
    private OSAgent osAgent;
}
