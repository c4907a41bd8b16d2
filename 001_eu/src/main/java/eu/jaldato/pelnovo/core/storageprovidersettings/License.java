/*
 * Mutable Lombok bean describing a license state: a validity flag, an expiry timestamp, an
 * explanation string, and a free-form string property map that starts empty.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public class License {
    @Getter
    @Setter
    private boolean valid;
    @Getter
    @Setter
    private OffsetDateTime validUntil;
    @Getter
    @Setter
    private String invalidReason;
    @Getter
    @Setter
    private Map<String, String> props = new HashMap<>();

}
