/*
 * Command shell kinds whose description text equals the constant name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum CommandType {

    SSH("SSH"),
    POWERSHELL("POWERSHELL");

    private String description;

    public String getName() {
        return this.name();
    }

    /**
     * Upper-cases the input first, so "powershell" gives POWERSHELL; any other text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static CommandType fromString(String commandType) {
        switch (commandType.toUpperCase()) {
            case "SSH": return SSH;
            case "POWERSHELL": return POWERSHELL;
            default: throw new IllegalArgumentException("Incorrect command type " + commandType);
        }
    }
}
