/*
 * Five server operations, each mapped to a lowercase, hyphenated token that getValue returns.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SambaServerOperation {

    START("start"),
    STOP("stop"),
    STATUS("status"),
    ADD_SHARE("add-share"),
    REMOVE_SHARE("remove-share");

    private final String value;

    /**
     * For example, ADD_SHARE yields "add-share" and STATUS yields "status".
     */
    public String getValue() {
        return value;
    }

    SambaServerOperation(String value) {
        this.value = value;
    }
}
