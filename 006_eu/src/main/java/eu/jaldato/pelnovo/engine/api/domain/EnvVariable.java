/*
 * Holds a named environment variable value tied to an application by name and guid, plus a flag
 * for hiding it in the UI.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class EnvVariable {

    private String guid;
    private String name;
    private String value;
    private NameAndGuid application;
    /**
     * Primitive boolean, so it is false unless set and the variable is not hidden by default.
     */
    private boolean hiddenInUI;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public NameAndGuid getApplication() {
        return application;
    }

    public boolean isHiddenInUI() {
        return hiddenInUI;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setApplication(NameAndGuid application) {
        this.application = application;
    }

    public void setHiddenInUI(boolean hiddenInUI) {
        this.hiddenInUI = hiddenInUI;
    }
}
