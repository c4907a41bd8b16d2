/*
 * Runs the login subcommand. It takes a user name and password from -u and -p. If either is
 * missing, it prompts for both on the system console and re-runs itself through picocli with the
 * answers as options, so the login happens on that second pass. Failures are printed through
 * ConsolePrinter and end the JVM with status 1 via handleException. Two static helpers read the
 * values of -u=/--user= and -p=/--password= tokens from a raw argument array.
 */
package eu.jaldato.pelnovo.cli.module;

import eu.jaldato.pelnovo.core.cliservices.LoginAndLogoutService;
import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import io.swagger.client.ApiException;

import java.io.Console;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(name = "login",
        helpCommand = true)
@NoArgsConstructor
@AllArgsConstructor
public class LoginCommandModule implements Callable {

    @CommandLine.Option(names = { "-u", "--user" }, description = "User name")
    String userName;
    @CommandLine.Option(names = { "-p", "--password" }, description = "Password")
    String password;

    @Override
    public Boolean call() throws ApiException, ConfigurationException, GeneralSecurityException {
        Console console = System.console();
        if (credentialsAreValid(userName, password)) {
            try {
                SessionInfoResponse loginResult = LoginAndLogoutService.login(userName, password);
                // A null result prints nothing. Both options are set on this path, so the check
                // below is false and no prompt follows.
                if (loginResult != null) ConsolePrinter.printInfo("Login successful");
            }
            catch (ApiException e) {
                // A 401 status is reported as wrong credentials, and any other API status gets the
                // generic message; both paths exit the process.
                if(e.getCode() == 401) {
                    handleException("Provided credentials are incorrect (login or/and password)");
                }
                else {
                    handleUnexpectedException(e);
                }
            }
            catch (Exception e) {
                handleUnexpectedException(e);
            }
        }
        // True only when an option was omitted. The prompted values go to a fresh instance rather
        // than being used here, so the option-driven branch above does the login.
        if (!credentialsAreValid(userName, password)) {
            if (console == null) {
                // System.console() is null when no interactive console is attached, so prompting
                // is impossible. The return is reached only if a subclass overrides
                // handleException so that it does not exit.
                handleException("No console available, provide credentials with -u and -p");
                return false;
            }
            userName = getUsernameFromUser(console);
            password = getPasswordFromUser(console);
            new CommandLine(new LoginCommandModule()).execute("-u", userName, "-p", password);
        }
        return false;
    }

    protected void handleUnexpectedException(Exception e) {
        handleException("Unexpected error: " + e.getMessage());
    }

    protected void handleException(String message) {
        ConsolePrinter.printError(message);
        System.exit(1);
    }

    protected boolean credentialsAreValid(String username, String password) {
        // Checks presence only: an empty string counts as given, and blank input is rejected only
        // on the prompting path.
        return username != null && password != null;
    }

    private String getUsernameFromUser(Console console) {
        String validUsername = null;
        // readLine returns null at end of input, which exits with status 1 instead of looping
        // forever.
        while (validUsername == null || StringUtils.isBlank(validUsername)) {
            validUsername = console.readLine("Enter login : ");
            if (validUsername == null) {
                System.exit(1);
            } else if (StringUtils.isBlank(validUsername)) {
                ConsolePrinter.printError("Login could not be empty, try again");
            }
        }
        return validUsername;
    }

    private String getPasswordFromUser(Console console) {
        String validPassword = null;
        while (validPassword == null || StringUtils.isBlank(validPassword)) {
            char[] passwordFromConsole = console.readPassword("Enter password : ");
            if (passwordFromConsole == null) {
                System.exit(1);
            } else if (passwordFromConsole.length == 0) {
                ConsolePrinter.printError("Password could not be empty, try again");
            } else {
                validPassword = String.valueOf(passwordFromConsole);
            }
        }
        return validPassword;
    }

    public static String extractUsernameFromCommand(String[] args) {
        Optional<String> username = Arrays.stream(args)
                .filter(prefix -> prefix.startsWith("-u=") || prefix.startsWith("--user="))
                .findAny();
        // orElseThrow throws NoSuchElementException when no token matches. The split limit of 2
        // keeps later '=' signs, so '--user=a=b' yields 'a=b'.
        return username.orElseThrow().split("=", 2)[1];
    }

    public static String extractPasswordFromCommand(String[] args) {
        Optional<String> password = Arrays.stream(args)
                .filter(prefix -> prefix.startsWith("-p=") || prefix.startsWith("--password="))
                .findAny();
        // Same rules as the user-name helper: no match throws NoSuchElementException, and '-p=x=y'
        // yields 'x=y'.
        return password.orElseThrow().split("=", 2)[1];
    }
}
