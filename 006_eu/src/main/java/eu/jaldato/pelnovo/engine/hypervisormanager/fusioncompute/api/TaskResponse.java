/*
 * Returns the URN and URI of a task as two plain strings with unchecked getters and setters;
 * either one stays null until set.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class TaskResponse {

    private String taskUrn;

    private String taskUri;

    public String getTaskUrn() {
        return taskUrn;
    }

    public String getTaskUri() {
        return taskUri;
    }

    public void setTaskUrn(String taskUrn) {
        this.taskUrn = taskUrn;
    }

    public void setTaskUri(String taskUri) {
        this.taskUri = taskUri;
    }
}
