/*
 * Holds two InheritableBoolean flags, one saying whether a Windows image is required and one
 * whether a Linux image is required.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;

public class BaseImageCreationConfig {

    private InheritableBoolean windowsImageRequired;
    private InheritableBoolean linuxImageRequired;

    public BaseImageCreationConfig() {
    }

    /**
     * Package-private, so only classes in this package can set both flags at once. Other callers
     * use the public no-argument constructor and the setters, and both flags stay null until set.
     */
    BaseImageCreationConfig(InheritableBoolean windowsImageRequired, InheritableBoolean linuxImageRequired) {
        this.windowsImageRequired = windowsImageRequired;
        this.linuxImageRequired = linuxImageRequired;
    }

    public InheritableBoolean getWindowsImageRequired() {
        return windowsImageRequired;
    }

    public InheritableBoolean getLinuxImageRequired() {
        return linuxImageRequired;
    }

    public void setWindowsImageRequired(InheritableBoolean windowsImageRequired) {
        this.windowsImageRequired = windowsImageRequired;
    }

    public void setLinuxImageRequired(InheritableBoolean linuxImageRequired) {
        this.linuxImageRequired = linuxImageRequired;
    }
}
