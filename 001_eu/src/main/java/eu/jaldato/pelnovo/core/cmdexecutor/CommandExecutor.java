/*
 * Runs an external command as a child process with LC_ALL=C added to its environment, capturing
 * stdout and stderr as text, or stdout as raw bytes. exec starts the process and gives each stream
 * its own reader thread. It waits for the process to exit, then collectOutputs stops the reader
 * pool and joins both readers into an ExecResult. With a timeout, waiting and collecting run
 * inside execute, which enforces the limit from outside and turns interruption, failure or expiry
 * into a CmdExecException carrying an ExecErrorResult. execAndSaveToFile uses binary mode to
 * stream a command's output into a file.
 */
package eu.jaldato.pelnovo.core.cmdexecutor;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.exception.CmdExecException;
import eu.jaldato.pelnovo.core.exception.ExternalAPIException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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

public class CommandExecutor {
    public static final String INTERRUPTED = "Interrupted";
    private static final String TIMED_OUT = "Timed out";
    private static final String DEFAULT_LOCALE_ALL = "LC_ALL=C";
    /**
     * Shared by both reader threads; null means lines are collected without per-line reporting.
     */
    private ICommandOutputProgressMonitor progressMonitor = null;

    /**
     * The process must already have exited, because Process.exitValue throws
     * IllegalThreadStateException otherwise; exec ensures this by calling waitOrTimeout first.
     * shutdown lets the two readers finish, and awaitTermination waits up to timeout ms, or
     * effectively without limit when timeout is null. shutdownNow then interrupts any reader still
     * running, and both reader futures are cancelled in every outcome.
     */
    public static ExecResult collectOutputs(final String cmd, Process process, Long timeout, Future<String> futureOs, Future<String> futureEs, ExecutorService executor) {
        String streamOutput;
        String streamError;
        try {
            executor.shutdown();
            if (!executor.awaitTermination(timeout == null ? Long.MAX_VALUE : timeout, TimeUnit.MILLISECONDS)) {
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
        return new ExecResult(cmd, streamOutput, streamError, process.exitValue(), null);
    }

    /**
     * Executes the Callable with specified timeout constraint.
     *
     * @param cmd      command to log
     * @param callable code to execute
     * @param timeout  timeout in milliseconds
     * @return ExecResult if command execution successful
     */
    public static ExecResult execute(final String cmd, final Callable<ExecResult> callable, long timeout) {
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
            future.cancel(true);
            executorService.shutdownNow();
        }
        return result;
    }

    /**
     * Each line gets System.lineSeparator() appended, so CRLF input comes back with the platform
     * separator, and the last line ends with one even if the source did not; an empty stream
     * yields an empty string. The monitor sees lines without separators. Thread.interrupted both
     * checks and clears the flag, so once the reader is interrupted, reading stops after the
     * current line.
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
            if (Thread.interrupted()) {
                break;
            }
        }
        return result.toString();
    }


    /**
     * These overloads fill in defaults: no extra environment, no exception on failure, text
     * stdout, no timeout unless one is given, and logging on.
     */
    public ExecResult exec(List<String> cmd) throws IOException {
        return exec(cmd, (String[]) null, false, false, null, true);
    }

    public ExecResult exec(List<String> cmd, Long timeout) throws IOException {
        return exec(cmd, (String[]) null, false, false, timeout, true);
    }

    public ExecResult exec(List<String> cmd, String[] env, Long timeout) throws IOException {
        return exec(cmd, env, false, false, timeout, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException {
        return exec(cmd, (String[]) null, exceptionOnFailure, false, null, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure, Long timeout) throws IOException {
        return exec(cmd, (String[]) null, exceptionOnFailure, false, timeout, true);
    }

    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure, boolean binaryOutput, Long timeout) throws IOException {
        return exec(cmd, (String[]) null, exceptionOnFailure, binaryOutput, timeout, true);
    }

    public ExecResult exec(List<String> cmd, String[] env) throws IOException {
        return exec(cmd, env, false, false, null, true);
    }

    public ExecResult exec(List<String> cmd, String[] env, boolean exceptionOnFailure) throws IOException {
        return exec(cmd, env, exceptionOnFailure, false, null, true);
    }

    /**
     * A non-zero exit code comes back as a normal result unless exceptionOnFailure is set. The
     * logged environment shows the caller's entries plus LC_ALL=C, which is what
     * prepareEnvironmentVariables adds.
     */
    public ExecResult exec(List<String> cmd, String[] env, boolean exceptionOnFailure, boolean binaryOutput, Long timeout, boolean logging) throws IOException {
        if (logging) {
            System.out.println("Executing command: " + cmd + " with environment " + Arrays.toString(ArrayUtils.add(env, DEFAULT_LOCALE_ALL)));
        }
        ProcessBuilder builder = new ProcessBuilder(cmd.toArray(new String[]{}));
        // The child inherits this process's environment, and the parsed entries, with LC_ALL=C
        // last, are layered on top, overriding inherited keys of the same name.
        builder.environment().putAll(prepareEnvironmentVariables(env));

        Process p = builder.start();
        // stdout and stderr are drained concurrently so the child cannot block on a full pipe.
        // Both readers report to the same monitor; binary stdout is kept as raw bytes, unreported.
        ExecutorService executor = Executors.newFixedThreadPool(2);
        ByteArrayOutputStream binaryOs = new ByteArrayOutputStream();
        Future<String> futureOs = executor.submit(() -> {
            if (!binaryOutput) {
                return collectOutputFromStream(p.getInputStream(), this.progressMonitor);
            }
            p.getInputStream().transferTo(binaryOs);
            return "";
        });
        Future<String> futureEs = executor.submit(() -> collectOutputFromStream(p.getErrorStream(), this.progressMonitor));
        String commands = cmd.toString();
        ExecResult result;
        // Without a timeout, the calling thread waits for the process and collects output
        // directly; with one, both steps run on execute's worker so the limit can cut them off.
        if (timeout == null) {
            waitOrTimeout(commands, p, null);
            result = collectOutputs(commands, p, timeout, futureOs, futureEs, executor);
        } else {
            try {
                result = execute(commands, () -> {
                    waitOrTimeout(commands, p, timeout);
                    return collectOutputs(commands, p, timeout, futureOs, futureEs, executor);
                }, timeout);
            } catch (CmdExecException e) {
                p.destroyForcibly();
                executor.shutdownNow();
                throw e;
            }
        }
        // Binary stdout is handed back as the result's input stream.
        if (binaryOutput) {
            result = new ExecResult(result.getCmd(), result.getOutput(), result.getError(), result.getReturnCode(), new ByteArrayInputStream(binaryOs.toByteArray()));
        }
        if (logging) {
            System.out.println(result.toString());
        }
        if (exceptionOnFailure && result.getReturnCode() != 0) {
            throw new CmdExecException(result);
        }

        return result;
    }

    /**
     * With env null the map holds only LC_ALL=C. If env already declares LC_ALL, Collectors.toMap
     * meets a duplicate key and throws IllegalStateException.
     */
    private Map<String, String> prepareEnvironmentVariables(String[] env) {
        if (Objects.isNull(env)) {
            return parseEnvironmentVariables(new String[]{DEFAULT_LOCALE_ALL});
        }

        return parseEnvironmentVariables(ArrayUtils.add(env, DEFAULT_LOCALE_ALL));
    }

    private Map<String, String> parseEnvironmentVariables(String[] env) {
        return Arrays.stream(env)
                .map(this::parseSingleVariable)
                .collect(Collectors.toMap(
                        elements -> elements[0],
                        elements -> elements[1]));
    }

    private String[] parseSingleVariable(String envVariableDeclaration) {
        assertIsValidEnvironmentVariableDeclaration(envVariableDeclaration);

        // Limit -1 keeps an empty value, so "FOO=" yields ["FOO", ""] and both array slots exist
        // for the map collector.
        return envVariableDeclaration.split("=", -1);
    }

    /**
     * Exactly one '=' is required, so "A=b=c" and "A" are both rejected with ExternalAPIException
     * before splitting.
     */
    private void assertIsValidEnvironmentVariableDeclaration(String envVariableDeclaration) {
        if (StringUtils.countMatches(envVariableDeclaration, "=") == 1) {
            return;
        }

        throw new ExternalAPIException(
                String.format("Invalid environment variable declaration (incorrect number of '=' characters): %s",
                        envVariableDeclaration));
    }

    /**
     * A null timeout waits without limit. Otherwise, a process still running after timeout ms
     * raises CmdExecException with the timed-out message, which the outer execute receives as an
     * ExecutionException.
     */
    private void waitOrTimeout(String cmd, Process p, Long timeout) {
        try {
            if (timeout == null) {
                p.waitFor();
            } else if (!p.waitFor(timeout, TimeUnit.MILLISECONDS)) {
                ExecResult result = new ExecErrorResult(cmd, TIMED_OUT);
                throw new CmdExecException(result);
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(result);
        }
    }

    /**
     * Runs in binary mode so stdout bypasses line decoding and is kept byte for byte, with logging
     * on and no exception on a non-zero exit; try-with-resources closes the stream.
     * FileNotFoundException must be caught before its superclass IOException, and it maps to an
     * ExternalAPIException without the save message.
     */
    public ExecResult execAndSaveToFile(AppCmdExecConfig config, String[] envVariables, File outputFile) throws IOException {
        ExecResult result = exec(config.getCmdArg(), envVariables, false, true, Long.valueOf(config.getTimeout()), true);

        try (InputStream commandOutput = result.getInputStream()) {
            FileUtils.copyInputStreamToFile(commandOutput, outputFile);

            return result;
        } catch (FileNotFoundException e) {
            throw new ExternalAPIException(e);
        } catch (IOException e) {
            throw new ExternalAPIException(e,"File could not be saved");
        }
    }
}
