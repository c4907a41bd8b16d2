package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * The engine's error body: the reason and its detail.
 */
@Getter
@Setter
public class OvirtErrorResponse {
    private String reason;
    private String detail;

    @Override
    public String toString() {
        return detail == null ? String.valueOf(reason) : reason + ": " + detail;
    }
}
