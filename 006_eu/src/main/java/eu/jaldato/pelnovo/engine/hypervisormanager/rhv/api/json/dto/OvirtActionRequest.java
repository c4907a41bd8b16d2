package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Body of an action (start, stop, finalize, restore, ...). Unset options are left out, so of()
 * sends an empty action.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtActionRequest {
    @JsonProperty("restore_memory")
    private final Boolean restoreMemory;

    public static OvirtActionRequest of() {
        return new OvirtActionRequest(null);
    }

    public static OvirtActionRequest ofRestoreMemory(boolean restoreMemory) {
        return new OvirtActionRequest(restoreMemory);
    }
}
