/*
 * Carries the host and user settings for one storage provider, both empty by default.
 */
package eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings;

import lombok.Getter;
import lombok.Setter;

public class AfsSettings {

    @Getter
    @Setter
    private String afsPrismElementHost = "";

    @Getter
    @Setter
    private String afsPrismElementUser = "";

}
