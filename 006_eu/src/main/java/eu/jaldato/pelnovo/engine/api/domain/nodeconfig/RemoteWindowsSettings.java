/*
 * Holds an optional range of callback ports for remote Windows nodes. Both bounds are nullable
 * Integers and are stored exactly as set, with no range check between them.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class RemoteWindowsSettings {
    /**
     * Stays null until setCallbackPortMin is called, since the no-arg constructor sets nothing.
     */
    private Integer callbackPortMin;
    private Integer callbackPortMax;

    public RemoteWindowsSettings() {
    }

    public Integer getCallbackPortMin() {
        return callbackPortMin;
    }

    public Integer getCallbackPortMax() {
        return callbackPortMax;
    }

    public void setCallbackPortMin(Integer callbackPortMin) {
        this.callbackPortMin = callbackPortMin;
    }

    public void setCallbackPortMax(Integer callbackPortMax) {
        this.callbackPortMax = callbackPortMax;
    }
}
