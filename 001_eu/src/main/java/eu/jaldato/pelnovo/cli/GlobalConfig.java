/*
 * Holds shared constants: the character that marks required options and the two login result
 * messages.
 */
package eu.jaldato.pelnovo.cli;

public class GlobalConfig {

    public static final char REQUIRED_OPTION_MARK = '*';

    public static final String LOGIN_SUCCESSFUL = "Login successful";

    public static final String INCORRECT_CREDENTIALS = "Provided credentials are incorrect (login or/and password)";

}
