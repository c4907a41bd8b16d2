/*
 * Command transports, each with a label and a default port where one applies, plus a lookup that
 * ignores case.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CommandType {

    SSH("SSH", 22),
    POWERSHELL("POWERSHELL", null);

    private String description;
    /**
     * Set to 22 for SSH and to null for POWERSHELL, so callers of getPort must handle a missing
     * port.
     */
    private Integer port;


    public String getName() {
        return name();
    }

    public static CommandType fromString(String commandType) {
        // Upper-cases the input first, so "ssh" and "Ssh" both give SSH. Any other text throws
        // IllegalArgumentException, and null throws NullPointerException.
        switch(commandType.toUpperCase()) {
            case "SSH":
                return SSH;
            case "POWERSHELL":
                return POWERSHELL;
            default:
                throw new IllegalArgumentException("Incorrect command type " + commandType);
        }
    }

    public String getDescription() {
        return description;
    }

    public Integer getPort() {
        return port;
    }

    CommandType(String description, Integer port) {
        this.description = description;
        this.port = port;
    }
}
