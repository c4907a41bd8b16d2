/*
 * Mutable bean holding a host, user and password string, with Lombok accessors.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AfsSettings {

    private String afsPrismElementHost;
    private String afsPrismElementUser;
    private String afsPrismElementPassword;
}
