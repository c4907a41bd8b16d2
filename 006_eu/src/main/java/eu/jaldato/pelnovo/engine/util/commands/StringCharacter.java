/*
 * Maps each constant to the one-character string it stands for, which getValue returns.
 */
package eu.jaldato.pelnovo.engine.util.commands;

public enum StringCharacter {
    SPACE(" "),
    LEFT_BRACKET("("),
    RIGHT_BRACKET(")");

    private final String value;

    public String getValue() {
        return value;
    }

    StringCharacter(String value) {
        this.value = value;
    }
}
