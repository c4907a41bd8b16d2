/*
 * Carries a workflow's application command execution configuration through Lombok accessors.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ApplicationWorkflowContext {
    private AppCmdExecConfig appCmdExecConfig;
}
