/*
 * Holds thread-context variable keys; WORKFLOW_EXECUTION_GUID is stored under
 * "workflow-execution-guid".
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum ThreadContextVariable {
    WORKFLOW_EXECUTION_GUID("workflow-execution-guid");

    private final String key;
}
