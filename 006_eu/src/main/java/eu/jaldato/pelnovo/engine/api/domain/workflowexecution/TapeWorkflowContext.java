/*
 * Holds the tape manager for a workflow run, with Lombok-generated accessors.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import lombok.Data;

@Data
public class TapeWorkflowContext {
    private TapeManager tapeManager;
}
