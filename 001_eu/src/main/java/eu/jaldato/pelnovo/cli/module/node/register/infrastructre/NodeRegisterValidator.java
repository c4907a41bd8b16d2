/*
 * Decides from the raw arguments whether a non-interactive register or re-register call is
 * complete. The words inst and register, or inst and reregistration, must appear in any position,
 * together with both the login and the password options.
 */
package eu.jaldato.pelnovo.cli.module.node.register.infrastructre;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NodeRegisterValidator {
    private final String[] args;

    public static NodeRegisterValidator of(String[] args) {
        return new NodeRegisterValidator(args);
    }

    public boolean isValid() {
        return isValidRegister() || isValidReRegister();
    }

    public boolean isValidRegister() {
        return isNodeRegistrationCommand() && containsLoginInfo();
    }

    public boolean isValidReRegister() {
        return isNodeReRegistrationCommand() && containsLoginInfo();
    }

    public boolean isNodeRegistrationCommand() {
        return Arrays.asList(args).containsAll(List.of("inst", "register"));
    }

    public boolean isNodeReRegistrationCommand() {
        return Arrays.asList(args).containsAll(List.of("inst", "reregistration"));
    }

    /**
     * Checks only that the options appear, not their values. So -u or -p as the last argument, or
     * --login with no =, still counts.
     */
    private boolean containsLoginInfo() {
        List<String> argsList = Arrays.asList(args);

        boolean hasLogin = argsList.stream()
                .anyMatch(s -> s.contains("--login") || s.equals("-u"));

        boolean hasPassword = argsList.stream()
                .anyMatch(s -> s.contains("--password") || s.equals("-p"));

        return hasLogin && hasPassword;
    }
}
