/*
 * Gathers the options for a backup-resource preparation request and leaves them for Jackson to
 * serialize. The options are a delay, a task type, an IP, two snapshot urns, a volume CBT creation
 * time and a TransMode.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL drops every property whose value is null, so unset String and TransMode fields are left
 * out of the JSON. delay is a primitive long and can never be null, so it is always written, as 0
 * if it was never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PrepareBackupResourcesRequest {
    private long delay;
    private String taskType;
    private String ip;
    private String snapUrn1;
    private String snapUrn2;
    private String volCBTCreateTime;
    private TransMode transMode;

    public long getDelay() {
        return delay;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getIp() {
        return ip;
    }

    public String getSnapUrn1() {
        return snapUrn1;
    }

    public String getSnapUrn2() {
        return snapUrn2;
    }

    public String getVolCBTCreateTime() {
        return volCBTCreateTime;
    }

    public TransMode getTransMode() {
        return transMode;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSnapUrn1(String snapUrn1) {
        this.snapUrn1 = snapUrn1;
    }

    public void setSnapUrn2(String snapUrn2) {
        this.snapUrn2 = snapUrn2;
    }

    public void setVolCBTCreateTime(String volCBTCreateTime) {
        this.volCBTCreateTime = volCBTCreateTime;
    }

    public void setTransMode(TransMode transMode) {
        this.transMode = transMode;
    }
}
