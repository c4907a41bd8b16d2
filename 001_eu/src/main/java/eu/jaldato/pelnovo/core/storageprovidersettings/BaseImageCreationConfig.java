/*
 * Mutable pair of inheritable flags saying whether a Windows base image and a Linux base image are
 * required.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.enums.InheritableBoolean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class BaseImageCreationConfig {
    private InheritableBoolean windowsImageRequired;
    private InheritableBoolean linuxImageRequired;

    /**
     * Package-private, so only code in this package can set both flags at construction. Other code
     * uses the no-arg constructor and the setters.
     */
    BaseImageCreationConfig(InheritableBoolean windowsImageRequired, InheritableBoolean linuxImageRequired) {
        this.windowsImageRequired = windowsImageRequired;
        this.linuxImageRequired = linuxImageRequired;
    }
}
