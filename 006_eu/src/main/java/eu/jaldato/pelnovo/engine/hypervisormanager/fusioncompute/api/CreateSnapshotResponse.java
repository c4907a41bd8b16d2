/*
 * Bean for a snapshot creation reply: a URN and URI for the task it started, and a URN and URI for
 * the object itself.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CreateSnapshotResponse {


    /**
     * The task pair and the object pair are separate fields. Nothing fills one pair from the
     * other.
     */
    private String taskUrn;
    private String taskUri;

    private String urn;
    private String uri;
    public String getTaskUrn() {
        return taskUrn;
    }

    public String getTaskUri() {
        return taskUri;
    }

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public void setTaskUrn(String taskUrn) {
        this.taskUrn = taskUrn;
    }

    public void setTaskUri(String taskUri) {
        this.taskUri = taskUri;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
