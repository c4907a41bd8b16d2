/*
 * Mutable holder for one Avamar activity's state as filled from the connector.
 * AvamarActivityChecker logs its status and error code and returns endTime once polling stops. A
 * new instance holds zeros and a null status.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

public class AvamarActivity {

    private long id;

    private int errorCode;

    private String status;

    private long progress;

    private long endTime;

    public void setId(long id) {
        this.id = id;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getStatus() {
        return status;
    }

    public long getProgress() {
        return progress;
    }

    public long getEndTime() {
        return endTime;
    }
}
