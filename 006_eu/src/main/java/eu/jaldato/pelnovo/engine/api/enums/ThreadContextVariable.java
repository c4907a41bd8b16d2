/*
 * A single variable, WORKFLOW_EXECUTION_GUID, exposing the lowercase, hyphenated key that getKey
 * returns.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ThreadContextVariable {
    WORKFLOW_EXECUTION_GUID("workflow-execution-guid");

    private final String key;

    public String getKey() {
        return key;
    }

    ThreadContextVariable(String key) {
        this.key = key;
    }
}
