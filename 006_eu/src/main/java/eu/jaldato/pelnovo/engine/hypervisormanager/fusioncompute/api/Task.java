/*
 * Carries the state of one task as a mutable bean: identifiers, the entity it acts on, the user,
 * start and finish times, a status, a progress count, a failure reason and two cancellation flags.
 * Every accessor only stores or returns its field, with no validation or conversion. Keeping
 * fields consistent with each other, such as status against progress, is left to whoever fills the
 * object.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client.TaskStatus;

public class Task {

    private String urn;

    private String uri;

    private String type;

    private String entityUrn;

    private String entityName;

    /**
     * Start and finish times are kept as raw strings, and nothing here parses or compares them.
     */
    private String startTime;

    private String finishTime;

    private String user;

    /**
     * Typed as TaskStatus from the client package rather than as text, and null until set.
     */
    private TaskStatus status;

    /**
     * A primitive, so an unset progress reads as 0 and cannot be told apart from a real zero.
     */
    private int progress;

    private String reason;

    private String reasonDes;

    /**
     * Boxed Booleans, unlike progress, so null means no value was given and callers that unbox
     * them must handle null.
     */
    private Boolean cancelable;

    private Boolean cancelled;

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public String getType() {
        return type;
    }

    public String getEntityUrn() {
        return entityUrn;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getUser() {
        return user;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonDes() {
        return reasonDes;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntityUrn(String entityUrn) {
        this.entityUrn = entityUrn;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonDes(String reasonDes) {
        this.reasonDes = reasonDes;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }
}
