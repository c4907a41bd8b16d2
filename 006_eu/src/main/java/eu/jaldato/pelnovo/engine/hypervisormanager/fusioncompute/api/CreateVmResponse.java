/*
 * Bean for a VM creation reply: a task URN and URI plus the created object's URI and URN.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CreateVmResponse {


    /**
     * The task pair and the object pair are independent fields, and none is derived from another.
     */
    private String taskUrn;
    private String taskUri;

    private String uri;
    private String urn;

    public String getTaskUrn() {
        return taskUrn;
    }

    public String getTaskUri() {
        return taskUri;
    }

    public String getUri() {
        return uri;
    }

    public String getUrn() {
        return urn;
    }

    public void setTaskUrn(String taskUrn) {
        this.taskUrn = taskUrn;
    }

    public void setTaskUri(String taskUri) {
        this.taskUri = taskUri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }
}
