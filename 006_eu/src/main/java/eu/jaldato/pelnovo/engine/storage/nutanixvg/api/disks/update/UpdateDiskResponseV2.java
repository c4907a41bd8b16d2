package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

/**
 * Getters only; Jackson sets the private field through its JsonProperty annotation.
 */
@Getter
public class UpdateDiskResponseV2 {
    @JsonProperty("flash_mode_enabled")
    private Boolean flashModeEnabled;
}
