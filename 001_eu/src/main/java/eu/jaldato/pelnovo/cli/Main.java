/*
 * Starts a command-line client that either runs one command from its arguments or, with no
 * arguments, opens a JLine prompt loop. Both paths need a registered node and a live session
 * first: node registration and re-registration run straight from arguments, and otherwise a login
 * is required before MainPage commands run. Static fields carry state between the steps:
 * WORKING_DIR fixes where the history file lives, USER_COMMAND holds the last typed line for error
 * logging and log-level checks, and HISTORY is prepared before the prompt loop writes to it. The
 * interactive loop starts over with a fresh login whenever it finds the session expired.
 */
package eu.jaldato.pelnovo.cli;

import eu.jaldato.pelnovo.cli.configuration.NewNodePathRouter;
import eu.jaldato.pelnovo.cli.logging.CustomLineReaderBuilder;
import eu.jaldato.pelnovo.cli.mixincommands.LoggingMixin;
import eu.jaldato.pelnovo.cli.module.LoginCommandModule;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.cli.module.node.instances.NodeRegister;
import eu.jaldato.pelnovo.cli.module.node.register.core.NonInteractiveNodeReRegister;
import eu.jaldato.pelnovo.cli.module.node.register.core.NonInteractiveNodeRegister;
import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.NodeRegisterValidator;
import eu.jaldato.pelnovo.cli.renders.BaseRenderer;
import eu.jaldato.pelnovo.cli.utils.Commands;
import eu.jaldato.pelnovo.cli.utils.HistoryBuilder;
import eu.jaldato.pelnovo.cli.utils.NodeUtil;
import eu.jaldato.pelnovo.core.cliservices.InitializeClass;
import eu.jaldato.pelnovo.core.controller.SessionController;
import eu.jaldato.pelnovo.core.exception.SessionExpiredException;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import io.quarkus.runtime.annotations.QuarkusMain;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.Security;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configurator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.fusesource.jansi.AnsiConsole;
import org.jline.console.SystemRegistry;
import org.jline.console.impl.SystemRegistryImpl;
import org.jline.reader.EndOfFileException;
import org.jline.reader.LineReader;
import org.jline.reader.MaskingCallback;
import org.jline.reader.Parser;
import org.jline.reader.UserInterruptException;
import org.jline.reader.impl.DefaultParser;
import org.jline.terminal.Terminal;
import org.jline.terminal.TerminalBuilder;
import org.jline.widget.TailTipWidgets;

import picocli.CommandLine;

@QuarkusMain
public class Main {

    private static final String WORKING_DIR;

    static {
        // Set before any logger is created, so JBoss logging goes through java.util.logging.
        System.setProperty("org.jboss.logging.provider", "jdk");
        // Quarkus only launches this main, so no log handler is ever configured for
        // java.util.logging; records at this level and above go to standard error (1000 = ERROR).
        System.setProperty("logging.initial-configurator.min-level", "1000");
        // The node name is looked up only when it was not already given with -Dnode=...; a failure
        // of either caught kind falls back to "unknown_node" so class loading does not stop.
        if (System.getProperty("node") == null) {
            // Added here because this block runs before main, which later re-inserts the provider
            // at first priority.
            Security.addProvider(new BouncyCastleProvider());
            try {
                System.setProperty("node", NodeUtil.getNodeName());
            } catch (GeneralSecurityException | ConfigurationException e) {
                System.setProperty("node", "unknown_node");
            }
        }
        WORKING_DIR = NewNodePathRouter.createProd().createByToggle();
    }

    /**
     * Static initializers run in source order, so this concatenation sees WORKING_DIR already
     * assigned by the block above.
     */
    private static final String HISTORY_FILE_PATH = WORKING_DIR + "/cli/history.txt";
    private static final Logger LOGGER = LogManager.getLogger(Main.class);
    /**
     * Root level recorded after the last command; it is null until the first interactive command
     * finishes, so the first "--verbose" command always prints a warning.
     */
    private static Level LOG_LEVEL;
    private static final String PROMPT = "vc> ";
    /**
     * Set by prepareComponentsAndRun before the read loop; executeUserCommand adds lines and saves
     * through it.
     */
    private static HistoryBuilder HISTORY;
    /**
     * Last line read at the prompt and also quoted by the shared exception handler; it is only
     * assigned in interactive mode, so non-interactive error logs show null.
     */
    private static String USER_COMMAND;

    public static void main(String[] args) {

        // Applied first so a level given with -Dlog4j2.level is in force for everything that
        // follows.
        setLoggerLevel();
        // Removing first makes the insert take effect: insertProviderAt leaves an already
        // installed provider in place, and the static block may have appended it.
        Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
        InitializeClass.startInit();

        // Any argument selects the one-shot path; an empty argument list opens the prompt.
        if (sessionIsInteractive(args)) {
            runInteractiveMode();
        }
        else {
            runNonInteractiveMode(args);
        }
    }

    private static void registerUser() {
        if (checkSessionUser()) {
            new CommandLine(new LoginCommandModule()).execute();
        }
    }

    /**
     * Returns true when a login is needed. A disconnected API goes to registerNode, which ends the
     * process, so the try block only runs with a connected API. Any failure while reading session
     * info also returns true, and routing or host-lookup failures go to node registration as well.
     */
    private static boolean checkSessionUser() {
        if (!SessionController.isApiConnected()) {
            registerNode();
        }
        try {
            return !SessionController.getUserSessionInfo();
        }
        catch (Exception e) {
            if (e.getMessage().contains("No route to host") || e.getMessage().contains("UnknownHostException")) {
                registerNode();
            }
            return true;
        }
    }

    private static void registerNode() {
        ConsolePrinter.printError("Please check your connection or register node first");
        ConsolePrinter.printInfo("Login:");
        // Scanner.next reads whitespace-separated tokens, so none of the three answers may contain
        // a space.
        Scanner sc = new Scanner(System.in);
        String login = sc.next();
        ConsolePrinter.printInfo("Node name:");
        String nodeName = sc.next();
        ConsolePrinter.printInfo("Host: [http(s)://<ADDRESS>:<PORT>/api]");
        String host = sc.next();
        // The answers map to NodeRegister options: node name to -n, login to -u, host to -i.
        int exitCode = new CommandLine(new NodeRegister()).setExecutionExceptionHandler(prepareCustomExceptionHandlers())
                .execute("-n", nodeName, "-u", login, "-i", host);
        // Both branches exit, so this method never returns: 999 on a failed registration, 0 on
        // success, and the user must start the client again.
        if (exitCode != 0) {
            ConsolePrinter.printError("Registering node fails");
            System.exit(999);
        }
        System.exit(0);
    }

    /**
     * Builds the handler both modes share: it prints the message, logs it with USER_COMMAND, and
     * returns the exit code the command spec sets for execution failures.
     */
    public static CommandLine.IExecutionExceptionHandler prepareCustomExceptionHandlers() {
        return (ex, commandLine, parseResult) -> {
            ConsolePrinter.printError(ex.getMessage());
            String message = String.format("User command: %s%sError message: %s",
                    USER_COMMAND, "\n", ex.getMessage());
            LOGGER.error(message, ex);
            return commandLine.getCommandSpec().exitCodeOnExecutionException();
        };
    }

    private static void renderOutput(String[] args, boolean interactive) {
        CommandLine cmdMainPage = new CommandLine(new MainPage());
        new BaseRenderer(cmdMainPage, args, interactive);
    }

    private static void prepareTailTipWidgets(SystemRegistry systemRegistry, LineReader reader) {
        // Tips come from the registry's command descriptions and show up to 5 description lines.
        TailTipWidgets tailtipWidgets = new TailTipWidgets(reader, systemRegistry::commandDescription, 5,
                TailTipWidgets.TipType.COMBINED);
        tailtipWidgets.enable();
    }

    private static LineReader prepareLineReader(Parser parser, Terminal terminal, SystemRegistry systemRegistry,
            HistoryBuilder history) {
        // HISTORY_SIZE keeps up to 10000 entries, and HISTORY_FILE points JLine at the same file
        // HistoryBuilder was created with.
        return CustomLineReaderBuilder.builder().terminal(terminal).completer(systemRegistry.completer()).parser(parser)
                .history(history).variable(LineReader.LIST_MAX, 50).variable(LineReader.HISTORY_FILE, history.getHistoryFile())
                .variable(LineReader.HISTORY_SIZE, 10000).build();
    }

    private static HistoryBuilder prepareHistoryForCli() throws IOException {
        File historyFile = new File(HISTORY_FILE_PATH);
        // Creates the "cli" folder under WORKING_DIR when missing; createNewFile throws
        // IOException if the parent folder does not exist.
        historyFile.getParentFile().mkdirs();
        if (!historyFile.exists()) {
            historyFile.createNewFile();
        }
        // The second attempt only warns: it is reached when the first attempt did not produce the
        // file, and the session goes on.
        if (!historyFile.exists() && !historyFile.createNewFile()) {
            System.out.println("Warning: could not create history file");
        }
        HistoryBuilder preparedHistory = new HistoryBuilder().createHistory(historyFile);
        preparedHistory.append(historyFile.toPath(), true);
        return preparedHistory;
    }

    private static Path workDir() {
        return Paths.get(WORKING_DIR);
    }

    private static void runNonInteractiveMode(String[] args) {
        // Checked in order, first a valid register command and then a valid re-register command;
        // either one runs and returns without needing a session.
        if (NodeRegisterValidator.of(args).isValidRegister()) {
            NonInteractiveNodeRegister.create(args).register();
            return;
        }
        if (NodeRegisterValidator.of(args).isValidReRegister()) {
            NonInteractiveNodeReRegister.create(args).register();
            return;
        }
        // Without a session only a login command is accepted, and its exit code becomes the
        // process exit code.
        if (!SessionController.getUserSessionInfo()) {
            try {
                loginCommandProvided(args);
                String username = LoginCommandModule.extractUsernameFromCommand(args);
                String password = LoginCommandModule.extractPasswordFromCommand(args);

                int exitCode = new CommandLine(new LoginCommandModule(username, password)).execute();
                System.exit(exitCode);
            }
            catch (ArrayIndexOutOfBoundsException | NoSuchElementException | MissingArgumentException e) {
                ConsolePrinter.printError("You must login first.\nUse command: vc login -u=<user> -p=<password>");
                System.exit(1);
            }
        }
        else {
            // With a live session the arguments are rendered as a command in non-interactive mode.
            renderOutput(args, false);
        }
    }

    private static void runInteractiveMode() {
        // Cleared only when prepareComponentsAndRun returns normally, which happens when the
        // session ends between commands.
        boolean keepSessionAlive = true;

        while (keepSessionAlive) {
            try {
                // Each pass starts with the login check, so a pass repeated after
                // SessionExpiredException asks for credentials again.
                registerUser();
                // initialize the console i/o
                AnsiConsole.systemInstall();
                CommandLine cmd = new CommandLine(new MainPage());
                cmd.setExecutionExceptionHandler(prepareCustomExceptionHandlers());
                cmd.setExecutionStrategy(LoggingMixin::executionStrategy);
                // Prepare instances
                prepareComponentsAndRun(new DefaultParser(), new Commands(cmd));
                keepSessionAlive = false;

            }
            catch (SessionExpiredException e) {
                // An expired session prints its message, and the loop repeats with a new login and
                // a new terminal.
                ConsolePrinter.printError(e.getMessage());
            }
            catch (Throwable t) {
                // Any other failure prints its stack trace, and the loop also restarts, login
                // check included.
                t.printStackTrace();
            }
            finally {
                // Pairs with systemInstall at the top of each pass, so installs do not pile up
                // across restarts.
                AnsiConsole.systemUninstall();
            }
        }
    }

    private static void prepareComponentsAndRun(Parser parser, Commands commands) throws IOException, SessionExpiredException {
        // The terminal is closed when this method leaves, normally or by exception; the next pass
        // builds a new one.
        try (Terminal terminal = TerminalBuilder.builder().build()) {
            SystemRegistryImpl systemRegistry = new SystemRegistryImpl(parser, terminal, Main::workDir, null);
            systemRegistry.setCommandRegistries(commands);
            systemRegistry.setGroupCommandsInHelp(false);

            // Must happen before executeUserCommand runs, because that method writes through
            // HISTORY.
            HISTORY = prepareHistoryForCli();
            LineReader reader = prepareLineReader(parser, terminal, systemRegistry, HISTORY);
            prepareTailTipWidgets(systemRegistry, reader);
            // Empty arguments with interactive set to true render the start page once, before the
            // first prompt.
            renderOutput(new String[0], true);

            // Checked before each read; a session that ended after a command stops this loop, and
            // interactive mode then ends.
            while (SessionController.getUserSessionInfo()) {
                executeUserCommand(systemRegistry, reader);
            }
        }

    }

    private static void executeUserCommand(SystemRegistryImpl systemRegistry, LineReader reader) throws SessionExpiredException {
        try {
            systemRegistry.cleanUp();
            // After the prompt: no right prompt, no masking callback and no initial buffer.
            USER_COMMAND = reader.readLine(PROMPT, null, (MaskingCallback) null, null);
            // Lines containing a backslash are still executed but are not added to or saved in
            // history.
            if (!readerContainEscapedBackslash(reader)) {
                HISTORY.add(USER_COMMAND);
                HISTORY.save();
            }
            // Checked after the read and before execution: a session that expired while the prompt
            // waited becomes SessionExpiredException, rethrown below with a message so the outer
            // loop asks for login again.
            if (!SessionController.getUserSessionInfo()) {
                throw new SessionExpiredException();
            }
            systemRegistry.execute(USER_COMMAND);
            // Refreshed after each executed command so a "--verbose" that changed the root level
            // can be reported.
            LOG_LEVEL = refreshLogLevelStatus();
        }
        catch (UserInterruptException e) {
            // Ignore
        }
        catch (SessionExpiredException e) {
            throw new SessionExpiredException("Session has expired. You have to login again.", e);
        }
        catch (EndOfFileException e) {
            // End of input, such as Ctrl-D, ends the process with status 1.
            System.exit(1);
        }
        catch (Exception e) {
            // Other failures are printed through the registry, and the loop continues.
            systemRegistry.trace(e);
        }
    }

    private static boolean sessionIsInteractive(String[] args) {
        return (args.length == 0);
    }

    private static boolean readerContainEscapedBackslash(LineReader reader) {
        // Looks at the line JLine parsed last; a backslash anywhere counts.
        return reader.getParsedLine().line().contains("\\");
    }

    private static void loginCommandProvided(String[] args) throws MissingArgumentException {
        // Requires a token exactly equal to "login"; "LOGIN" or "--login" do not match.
        Optional<String> loginCommand = Arrays.stream(args)
                .filter(command -> command.equals("login"))
                .findAny();
        if (loginCommand.isEmpty()) {
            throw new MissingArgumentException("Login argument not found");
        }
    }

    private static void setLoggerLevel() {
        // With -Dlog4j2.level=debug the name is upper-cased to DEBUG and set on the root logger;
        // without the property the configured level stays.
        String logLevel = System.getProperty("log4j2.level");
        if (Objects.nonNull(logLevel)) {
            Level level = Level.valueOf(logLevel.toUpperCase());
            Configurator.setRootLevel(level);
        }
    }

    private static Level refreshLogLevelStatus() {
        // Example: LOG_LEVEL is INFO and the user runs a command containing "--verbose" that sets
        // the root level to DEBUG; the pattern matches and INFO differs from DEBUG, so "Log level
        // changed on DEBUG" is printed and DEBUG is returned as the new LOG_LEVEL. Without
        // "--verbose" in the line no warning appears, even if the level changed.
        Level level = LoggerContext.getContext(false).getConfiguration().getRootLogger().getLevel();
        Pattern logLevelPattern = Pattern.compile("--verbose");
        Matcher logLevelExist = logLevelPattern.matcher(USER_COMMAND);

        if (logLevelExist.find() && LOG_LEVEL != level)
            ConsolePrinter.printWarn(String.format("Log level changed on %s", level.name()));

        return level;
    }
}
