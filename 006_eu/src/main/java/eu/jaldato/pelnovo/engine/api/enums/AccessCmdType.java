/*
 * Pairs the PRE and POST command phases with a text label equal to each constant's name, and
 * parses that exact text back into a constant.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum AccessCmdType {
    PRE("PRE"), POST("POST");

    String description;

    public String getName() {
        return name();
    }

    /**
     * Matching is case-sensitive, so "pre" throws IllegalArgumentException. A null argument throws
     * NullPointerException, because a switch on a null string does.
     */
    public static AccessCmdType fromString(String typeName) {
        AccessCmdType type;
        switch(typeName) {
            case "PRE":
                type = PRE;
                break;
            case "POST":
                type = POST;
                break;
            default:
                throw new IllegalArgumentException("Invalid AccessCmdType: " + typeName);
        }
        return type;
    }

    public String getDescription() {
        return description;
    }

    AccessCmdType(String description) {
        this.description = description;
    }
}
