package eu.jaldato.pelnovo.api.entity.nodeconfig;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class RemoteWindowsSettings implements Serializable {
    @Column(name = "REMOTEWINDOWSCALLBACKPORTMIN")
    Integer callbackPortMin;
    @Column(name = "REMOTEWINDOWSCALLBACKPORTMAX")
    Integer callbackPortMax;

    @Generated
    public RemoteWindowsSettings() {}

    @Generated
    public Integer getCallbackPortMin() {
        return this.callbackPortMin;
    }

    @Generated
    public Integer getCallbackPortMax() {
        return this.callbackPortMax;
    }

    @Generated
    public void setCallbackPortMin(final Integer callbackPortMin) {
        this.callbackPortMin = callbackPortMin;
    }

    @Generated
    public void setCallbackPortMax(final Integer callbackPortMax) {
        this.callbackPortMax = callbackPortMax;
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RemoteWindowsSettings settings)) {
            return false;
        }
        if (!settings.canEqual(this)) {
            return false;
        }
        Integer callbackPortMin = getCallbackPortMin();
        Integer otherCallbackPortMin = settings.getCallbackPortMin();
        if (callbackPortMin == null ? otherCallbackPortMin != null : !callbackPortMin.equals(otherCallbackPortMin)) {
            return false;
        }
        Integer callbackPortMax = getCallbackPortMax();
        Integer otherCallbackPortMax = settings.getCallbackPortMax();
        if (callbackPortMax == null ? otherCallbackPortMax != null : !callbackPortMax.equals(otherCallbackPortMax)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof RemoteWindowsSettings;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        Integer callbackPortMin = getCallbackPortMin();
        result = result * 59 + (callbackPortMin == null ? 43 : callbackPortMin.hashCode());
        Integer callbackPortMax = getCallbackPortMax();
        return result * 59 + (callbackPortMax == null ? 43 : callbackPortMax.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "RemoteWindowsSettings(callbackPortMin=" + getCallbackPortMin() + ", callbackPortMax="
                + getCallbackPortMax() + ")";
    }
}
