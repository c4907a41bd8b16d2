/*
 * Runs external commands as local processes and wraps the outcome in ExecResult. Every exec
 * overload, and execAndSaveToFile, ends in the eight-argument exec. That method checks and merges
 * environment entries, always adding LC_ALL=C, then starts the process and reads stdout and stderr
 * on a two-thread pool. In text mode both streams become strings once the process ends. In binary
 * mode stdout goes back unread inside a StreamGobbler. Timeouts and interrupts surface as
 * CmdExecException carrying an ExecErrorResult, after which exec kills the process. The optional
 * progress monitor sees each line read.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

import com.trilead.ssh2.StreamGobbler;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.CommandExecutorUtil;
import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandExecutor implements ICommandExecutor, LocalCommandExecutor {

    /**
     * Names must start with a letter or underscore, then letters, digits or underscores; "MY_VAR"
     * passes, "1VAR" and "MY-VAR" are rejected.
     */
    private static final String ENV_NAME_PATTERN = "[A-Za-z_][A-Za-z0-9_]*";

    private static final Logger logger = LogManager.getLogger();

    public static final String INTERRUPTED = "Interrupted";
    private static final String TIMED_OUT = "Timed out";

    /**
     * Added last to every process environment and to the logged environment list.
     */
    private static final String DEFAULT_LOCALE_ALL = "LC_ALL=C";

    /**
     * May be null. Both reader threads share it, so processLine can be called from the stdout and
     * stderr readers at the same time.
     */
    private ICommandOutputProgressMonitor progressMonitor;
    /**
     * 3,600,000 ms. It bounds the wait for reader threads when no timeout is given, and every pool
     * shutdown.
     */
    private static final long EXECUTOR_SERVICE_TIMEOUT = TimeUnit.HOURS.toMillis(1);

    public CommandExecutor() {
        this.progressMonitor = null;
    }

    public CommandExecutor(ICommandOutputProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    /**
     * Defaults: no extra environment, no exception on a non-zero exit, text output, no timeout,
     * logging on.
     */
    @Override
    public ExecResult exec(List<String> cmd) throws IOException {
        return exec(cmd, null, false, false, null, true);
    }

    /**
     * @param cmd            list of arguments
     * @param commandLogging command beginning logging flag
     * @param resultLogging  result logging flag
     */
    public ExecResult exec(List<String> cmd, boolean commandLogging, boolean resultLogging) throws IOException {
        // Same defaults as exec(cmd), except that the two logging switches are set apart.
        return exec(cmd, null, false, false, null, commandLogging, resultLogging, new String[0]);
    }

    @Override
    public ExecResult exec(List<String> cmd, Long timeout) throws IOException {
        return exec(cmd, null, false, false, timeout, true);
    }

    public ExecResult exec(List<String> cmd, String[] env, Long timeout) throws IOException {
        return exec(cmd, env, false, false, timeout, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException {
        return exec(cmd, null, exceptionOnFailure, false, null, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure, boolean commandLogging, boolean resultLogging) throws IOException {
        return exec(cmd, null, exceptionOnFailure, false, null, commandLogging, resultLogging, new String[0]);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure, Long timeout) throws IOException {
        return exec(cmd, null, exceptionOnFailure, false, timeout, true);
    }

    /**
     * Binary mode: output is not collected as text, and the caller reads result.getInputStream()
     * instead.
     */
    public ExecResult exec(List<String> cmd, String[] env, boolean binaryOutput, Long timeout) throws IOException {
        return exec(cmd, env, false, binaryOutput, timeout, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure, boolean binaryOutput, Long timeout) throws IOException {
        return exec(cmd, null, exceptionOnFailure, binaryOutput, timeout, true);
    }

    public ExecResult exec(List<String> cmd, String[] env, boolean exceptionOnFailure) throws IOException {
        return exec(cmd, env, exceptionOnFailure, false, null, true);
    }

    /**
     * One logging flag drives both command and result logging; there are no hidden entries.
     */
    public ExecResult exec(List<String> cmd, String[] env, boolean exceptionOnFailure, boolean binaryOutput, Long timeout, boolean logging) throws IOException {
        return exec(cmd, env, exceptionOnFailure, binaryOutput, timeout, logging, logging, new String[0]);
    }

    /**
     * Blank arguments show as a single space, which then gets quoted because it holds whitespace;
     * ["ls", "", "my file"] becomes ls " " "my file".
     */
    public String prepareLogMessage(List<String> cmd) {
        return cmd.stream()
                .map(str -> StringUtils.isBlank(str) ? " " : str)
                .map(str -> StringUtils.containsWhitespace(str) ? "\"" + str + "\"" : str)
                .collect(Collectors.joining(" "));
    }

    /**
     * Environment entries are checked before the process starts, so a bad entry throws
     * ExternalAPIException with no process or pool created. hiddenEnvs reach the process as given
     * but appear in the log only in the form StringUtil.prepareHiddenEnvs produces.
     */
    public ExecResult exec(List<String> cmd, String[] env, boolean exceptionOnFailure, boolean binaryOutput, Long timeout, boolean commandLogging, boolean resultLogging, String[] hiddenEnvs) throws IOException {
        // Used only for the debug line below.
        String[] hiddenMergedEnvs = prepareHiddenEnvs(env, hiddenEnvs);
        // The real environment for the process. It is null only when both arrays are null, a case
        // prepareEnvironmentVariables handles.
        String[] mergedEnvs = ArrayUtils.addAll(env, hiddenEnvs);
        String commandToPrint = prepareLogMessage(cmd);
        if (commandLogging) {
            logger.debug("Executing command: {} with environment {}", commandToPrint, ArrayUtils.add(hiddenMergedEnvs, DEFAULT_LOCALE_ALL));
        }
        ProcessBuilder builder = new ProcessBuilder(cmd.toArray(new String[0]));
        // environment() starts as a copy of this JVM's environment, and putAll overrides entries
        // with the same name.
        builder.environment().putAll(prepareEnvironmentVariables(mergedEnvs));
        Process p = builder.start();

        // A new pool per call, one thread per output stream.
        ExecutorService executor = Executors.newFixedThreadPool(2, new NamedThreadFactory("command-executor"));

        try {
            // In binary mode no stdout reader is started and futureOs stays null, leaving stdout
            // for the StreamGobbler.
            Future<String> futureOs = binaryOutput ? null : executor.submit(() -> collectOutputFromStream(p.getInputStream(), this.progressMonitor));
            // stderr is always drained, even in binary mode.
            Future<String> futureEs = executor.submit(() -> collectOutputFromStream(p.getErrorStream(), this.progressMonitor));

            // List form, e.g. "[ls, -l]", stored as cmd in the result, unlike the quoted log text.
            String commands = cmd.toString();
            ExecResult result = getExecResult(binaryOutput, timeout, p, executor, futureOs, futureEs, commands);
            if (resultLogging) {
                logger.debug(result.toString());
            }
            // Only a real non-zero exit gets here; timeouts and interrupts have already thrown
            // inside getExecResult.
            if (exceptionOnFailure && result.getReturnCode() != 0) {
                throw new CmdExecException(result);
            }
            return result;
        } catch (CmdExecException e) {
            // A command that timed out or failed is ended, so its readers reach end of stream.
            p.destroyForcibly();
            // Interrupts the reader threads, so collectOutputFromStream stops after its current
            // line.
            executor.shutdownNow();
            throw e;
        } finally {
            // Runs on every path, success included, with the one-hour bound.
            CommandExecutorUtil.shutdownExecutorService(executor, EXECUTOR_SERVICE_TIMEOUT, TimeUnit.MILLISECONDS);
        }
    }

    private ExecResult getExecResult(boolean binaryOutput, Long timeout, Process p, ExecutorService executor, Future<String> futureOs, Future<String> futureEs, String commands) {
        if (binaryOutput) {
            return collectResultForBinaryOutput(timeout, p, commands);
        }
        return collectResultForNonBinaryOutput(timeout, p, executor, futureOs, futureEs, commands);
    }

    /**
     * Output and error are left empty; the command's bytes are read by the caller from
     * inputStream.
     */
    private ExecResult collectResultForBinaryOutput(Long timeout, Process p, String commands) {
        StreamGobbler streamGobbler = new StreamGobbler(p.getInputStream());
        // A timeout throws CmdExecException here, and exec then kills the process.
        waitOrTimeout(commands, p, timeout);
        // exitValue can be read because waitOrTimeout returned only after the process ended.
        return ExecResult.builder()
                .cmd(commands)
                .output("")
                .error("")
                .returnCode(p.exitValue())
                .inputStream(streamGobbler)
                .build();
    }

    /**
     * With no timeout the wait is unbounded, and collectOutputs then allows the readers up to one
     * hour. With a timeout the wait plus collection runs on another thread under that limit. For
     * 5000 ms both the inner waitFor and the outer get use 5000 ms, and whichever runs out first
     * throws.
     */
    private ExecResult collectResultForNonBinaryOutput(Long timeout, Process p, ExecutorService executor, Future<String> futureOs, Future<String> futureEs, String commands) {
        if (timeout == null) {
            waitOrTimeout(commands, p, null);
            return collectOutputs(commands, p, timeout, futureOs, futureEs, executor);
        }
        Callable<ExecResult> execResultCallable = getExecResultCallable(timeout, p, executor, futureOs, futureEs, commands);
        return execute(commands, execResultCallable, timeout);
    }

    private Callable<ExecResult> getExecResultCallable(Long timeout, Process p, ExecutorService executor, Future<String> futureOs, Future<String> futureEs, String commands) {
        return () -> {
            waitOrTimeout(commands, p, timeout);
            return collectOutputs(commands, p, timeout, futureOs, futureEs, executor);
        };
    }

    /**
     * Builds the log-only copy: visible entries first, then the hidden ones as
     * StringUtil.prepareHiddenEnvs returns them.
     */
    private String[] prepareHiddenEnvs(String[] envs, String[] hiddenEnvs) {
        return ArrayUtils.addAll(envs, StringUtil.prepareHiddenEnvs(hiddenEnvs));
    }

    /**
     * With ["A=1"] the map is {A=1, LC_ALL=C}; with null it holds only LC_ALL=C.
     */
    private Map<String, String> prepareEnvironmentVariables(String[] env) {
        if (Objects.isNull(env)) {
            return parseEnvironmentVariables(new String[]{DEFAULT_LOCALE_ALL});
        }
        return parseEnvironmentVariables(ArrayUtils.add(env, DEFAULT_LOCALE_ALL));
    }

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate name, so callers must not
     * repeat a name or set LC_ALL themselves.
     */
    private Map<String, String> parseEnvironmentVariables(String[] env) {
        return Arrays.stream(env)
                .map(this::parseSingleVariable)
                .collect(Collectors.toMap(elements -> elements[0], elements -> elements[1]));
    }

    /**
     * Limit 2 keeps later '=' in the value: "OPTS=a=b" gives ["OPTS", "a=b"], and "KEY=" gives
     * ["KEY", ""].
     */
    private String[] parseSingleVariable(String envVariableDeclaration) {
        assertIsValidEnvironmentVariableDeclaration(envVariableDeclaration);
        return envVariableDeclaration.split("=", 2);
    }

    private void assertIsValidEnvironmentVariableDeclaration(String envVariableDeclaration) {
        if (StringUtils.isBlank(envVariableDeclaration)) {
            throw new ExternalAPIException("Environment variable declaration is empty");
        }
        int idx = envVariableDeclaration.indexOf('=');
        // -1 means no '=' at all, and 0 means an empty name such as "=x".
        if (idx < 1) {
            throw new ExternalAPIException("Invalid environment variable declaration '%s' (expected NAME=value)".formatted(envVariableDeclaration));
        }
        String key = envVariableDeclaration.substring(0, idx);
        if (!key.matches(ENV_NAME_PATTERN)) {
            throw new ExternalAPIException("Invalid environment variable name '%s'. Allowed pattern: %s".formatted(key, ENV_NAME_PATTERN));
        }
    }

    /**
     * Called only in text mode, after the process has ended, so futureOs is not null here.
     * shutdown lets the readers finish the data left in the pipes. If they take longer than the
     * timeout, or one hour, shutdownNow interrupts them and get returns the partial text. A
     * reader's IOException arrives as ExecutionException. The cancels in finally have no effect on
     * futures that are already done.
     */
    public static ExecResult collectOutputs(String cmd, Process process, Long timeout, Future<String> futureOs, Future<String> futureEs, ExecutorService executor) {
        String streamOutput;
        String streamError;
        try {
            executor.shutdown();
            if (!executor.awaitTermination(timeout == null ? EXECUTOR_SERVICE_TIMEOUT : timeout, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
            streamOutput = futureOs.get();
            streamError = futureEs.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(result);
        } catch (ExecutionException e) {
            ExecResult result = new ExecErrorResult(cmd, e.getMessage());
            throw new CmdExecException(result);
        } finally {
            futureOs.cancel(true);
            futureEs.cancel(true);
        }

        return ExecResult.builder()
                .cmd(cmd)
                .output(streamOutput)
                .error(streamError)
                .returnCode(process.exitValue())
                .build();
    }

    /**
     * Runs the callable on its own thread for at most timeout ms. A CmdExecException thrown
     * inside, such as the timeout from waitOrTimeout, comes back as ExecutionException. Its error
     * text is then that exception's toString, not the bare TIMED_OUT.
     */
    public ExecResult execute(String cmd, Callable<ExecResult> callable, long timeout) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<ExecResult> future = executorService.submit(callable);
        ExecResult result;
        try {
            result = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ExecResult errorResult = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(errorResult);
        } catch (ExecutionException e) {
            ExecResult errorResult = new ExecErrorResult(cmd, e.getMessage());
            throw new CmdExecException(errorResult);
        } catch (TimeoutException e) {
            ExecResult errorResult = new ExecErrorResult(cmd, TIMED_OUT);
            throw new CmdExecException(errorResult);
        } finally {
            // On timeout, cancel(true) interrupts the callable's thread, ending its waitFor.
            future.cancel(true);
            CommandExecutorUtil.shutdownExecutorService(executorService, EXECUTOR_SERVICE_TIMEOUT, TimeUnit.MILLISECONDS);
        }

        return result;
    }

    /**
     * A null timeout waits without limit; otherwise the limit is in milliseconds.
     */
    private void waitOrTimeout(String cmd, Process p, Long timeout) {
        try {
            if (timeout == null) {
                p.waitFor();
            } else {
                boolean waitForResult = p.waitFor(timeout, TimeUnit.MILLISECONDS);
                if (!waitForResult) {
                    ExecResult result = new ExecErrorResult(cmd, TIMED_OUT);
                    throw new CmdExecException(result);
                }
            }
        } catch (InterruptedException ex) {
            // The interrupt flag is restored before throwing, so callers further up still see it.
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(result);
        }
    }

    /**
     * Binary mode with the timeout from config. A non-zero exit does not throw, so the file is
     * written even when the command failed, and callers must check the return code.
     */
    public ExecResult execAndSaveToFile(AppCmdExecConfig config, String[] envVariables, String[] hiddenEnvs, File outputFile) throws IOException {
        ExecResult result = exec(config.getCmdArg(), envVariables, false, true, Long.valueOf(config.getTimeout()), true, true, hiddenEnvs);
        try (InputStream commandOutput = result.getInputStream()) {
            FileUtils.copyInputStreamToFile(commandOutput, outputFile);
        } catch (FileNotFoundException e) {
            throw new ExternalAPIException(e);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "File could not be saved");
        }
        return result;
    }

    public static String collectOutputFromStream(InputStream is) throws IOException {
        return collectOutputFromStream(is, null);
    }

    /**
     * Uses the platform default charset. readLine strips \n, \r or \r\n, and each line gets
     * System.lineSeparator, so "a\r\nb" becomes "a" + sep + "b" + sep. The monitor runs on the
     * reading thread.
     */
    public static String collectOutputFromStream(InputStream is, ICommandOutputProgressMonitor progressMonitor) throws IOException {
        StringBuilder result = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = br.readLine()) != null) {
            result.append(line);
            result.append(System.lineSeparator());
            if (progressMonitor != null)
                progressMonitor.processLine(line);
            // Checked only after each line is kept; an interrupt returns what was read so far.
            if (Thread.interrupted()) {
                break;
            }
        }
        return result.toString();
    }

}
