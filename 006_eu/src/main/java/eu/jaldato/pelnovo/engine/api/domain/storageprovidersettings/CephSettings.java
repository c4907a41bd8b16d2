/*
 * Carries an auth key and configuration text for one storage provider, both empty by default.
 */
package eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings;

import lombok.Getter;
import lombok.Setter;

public class CephSettings {

    @Getter
    @Setter
    private String cephAuthKey = "";

    @Getter
    @Setter
    private String cephConfiguration = "";
}
