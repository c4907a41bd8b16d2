/*
 * Mutable holder for an auth key and configuration text, both defaulting to empty strings.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CephSettings {

    private String cephAuthKey = "";
    private String cephConfiguration = "";
    
}
