/*
 * Carries the result of a license check as a plain bean with no logic: a validity flag, an expiry
 * time, a reason text for the invalid case and free-form string properties.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

public class License {
    private boolean valid;
    private OffsetDateTime validUntil;
    private String invalidReason;
    private Map<String, String> props = new HashMap<>();

    public boolean isValid() {
        return valid;
    }

    public OffsetDateTime getValidUntil() {
        return validUntil;
    }

    public String getInvalidReason() {
        return invalidReason;
    }


    /**
     * Returns the live map, so changes made by callers alter this license; it starts empty, but
     * setProps may replace it with null.
     */
    public Map<String, String> getProps() {
        return props;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidUntil(OffsetDateTime validUntil) {
        this.validUntil = validUntil;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }
}
