/*
 * Holds the application command execution configuration a workflow run works with, with Lombok
 * accessors.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ApplicationWorkflowContext {
    private AppCmdExecConfig appCmdExecConfig;
}
