/*
 * Runs an external command and gathers its return code, standard output and standard error into an
 * ExecResult. Each run builds a process through the injected factory and a fresh executor, where
 * two tasks drain stdout and stderr while the caller waits for the process to exit. The executor
 * is then shut down, both texts are read from their futures and the exit code is taken.
 * Interruption and reader failures become CmdExecException, and so does a non-zero exit when the
 * caller asks for it. toProd and toTest choose the factories, so tests can supply their own
 * processes.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.executorservice.DefaultExecutorServiceFactory;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.executorservice.ExecutorServiceFactory;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper.DefaultProcessWrapperFactory;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper.ProcessWrapper;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper.ProcessWrapperFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;

public class CommandExecutor
{

    private static final Logger LOGGER = AgentLogger.getLogger();

    /**
     * Error text used in ExecErrorResult when a wait is interrupted.
     */
    public static final String INTERRUPTED = "Interrupted";
    /**
     * One hour in milliseconds, applied separately to each awaitTermination call.
     */
    private static final long EXECUTOR_SERVICE_TIMEOUT = TimeUnit.HOURS.toMillis(1);

    private final ProcessWrapperFactory processWrapperFactory;
    private final ExecutorServiceFactory executorServiceFactory;

    /**
     * Public entry point; both the command and its result are logged.
     */
    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure)
    {
        return exec(cmd, exceptionOnFailure, true);
    }

    private ExecResult exec(List<String> cmd, boolean exceptionOnFailure, boolean logging)
    {
        return exec(cmd, exceptionOnFailure, logging, logging);
    }

    private String prepareLogMessage(List<String> cmd)
    {
        // Blank arguments print as a single space and arguments containing whitespace are quoted,
        // so argument boundaries show in the log. For example, [ls, my dir, ""] prints as ls "my
        // dir" " " because the blank becomes " " and is then quoted.
        return cmd.stream()
                .map(str -> StringUtils.isBlank(str) ? " " : str)
                .map(str -> StringUtils.containsWhitespace(str) ? "\"" + str + "\"" : str)
                .collect(Collectors.joining(" "));
    }

    private ExecResult exec(List<String> cmd, boolean exceptionOnFailure, boolean commandLogging, boolean resultLogging)
    {
        String commandToPrint = prepareLogMessage(cmd);
        if (commandLogging)
        {
            LOGGER.debug("Executing command: {}", commandToPrint);
        }
        ProcessWrapper p = processWrapperFactory.create(cmd);
        ExecutorService executor = executorServiceFactory.create();
        try
        {
            Future<String> futureOs;
            Future<String> futureEs;
            // Both streams are drained on their own threads before the wait starts, so a process
            // that fills an output pipe is not left blocked while waitFor waits on it.
            futureOs = executor.submit(() -> collectOutputFromStream(p.getInputStream()));
            futureEs = executor.submit(() -> collectOutputFromStream(p.getErrorStream()));
            // The list's toString, such as [ls, -l], becomes the cmd in results and error results;
            // the quoted form is used only for logging.
            String commands = cmd.toString();
            ExecResult result = getExecResult(p, executor, futureOs, futureEs, commands);
            if (resultLogging)
            {
                LOGGER.debug(result.toString());
            }
            // The return code is checked after logging, so a failing run is still logged before
            // the exception is thrown.
            if (exceptionOnFailure && result.getReturnCode() != 0)
            {
                throw new CmdExecException(result);
            }
            return result;
        }
        finally
        {
            // Runs on every path, including throws. On the normal path collectOutputs has already
            // shut the executor down, and a second shutdown has no further effect.
            shutdownExecutorService(executor);
        }
    }

    private void shutdownExecutorService(ExecutorService executorService)
    {
        executorService.shutdown();
        try
        {
            // Waits for the tasks first, then forces cancellation and waits once more, so up to
            // two hours can pass before the warning.
            if (!executorService.awaitTermination(EXECUTOR_SERVICE_TIMEOUT, TimeUnit.MILLISECONDS))
            {
                executorService.shutdownNow();
            }
            if (!executorService.awaitTermination(EXECUTOR_SERVICE_TIMEOUT, TimeUnit.MILLISECONDS))
            {
                LOGGER.warn("Executor Service did not terminate");
            }
        }
        catch (InterruptedException e)
        {
            // The tasks are stopped at once and the interrupt flag is restored for the caller.
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }


    private ExecResult getExecResult(ProcessWrapper process, ExecutorService executor, Future<String> futureOs, Future<String> futureEs, String commands)
    {

        return collectResultForNonBinaryOutput(process, executor, futureOs, futureEs, commands);
    }

    private ExecResult collectResultForNonBinaryOutput(ProcessWrapper process, ExecutorService executor, Future<String> futureOs, Future<String> futureEs, String commands)
    {
        // Process exit is awaited before the readers are joined, and the readers end when their
        // streams reach end of file.
        wait(commands, process);
        return collectOutputs(commands, process, futureOs, futureEs, executor);
    }

    private ExecResult collectOutputs(String cmd, ProcessWrapper process, Future<String> futureOs, Future<String> futureEs, ExecutorService executor)
    {
        String streamOutput;
        String streamError;
        try
        {
            // shutdown lets the two reader tasks finish, and awaitTermination limits that to one
            // hour before the tasks are interrupted.
            executor.shutdown();
            if (!executor.awaitTermination(EXECUTOR_SERVICE_TIMEOUT, TimeUnit.MILLISECONDS))
            {
                executor.shutdownNow();
            }

            // get blocks until each reader is done. A reader that threw, for example with an
            // IOException, surfaces as ExecutionException.
            streamOutput = futureOs.get();
            streamError = futureEs.get();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(result);
        }
        catch (ExecutionException e)
        {
            ExecResult result = new ExecErrorResult(cmd, e.getMessage());
            throw new CmdExecException(result);
        }
        finally
        {
            // Cancelling a finished future does nothing, so this only matters on the error paths,
            // where a reader may still be running.
            futureOs.cancel(true);
            futureEs.cancel(true);
        }

        // exitValue is read only after waitFor has returned, so the process has already ended.
        return ExecResult.builder()
                .cmd(cmd)
                .output(streamOutput)
                .error(streamError)
                .returnCode(process.exitValue())
                .build();
    }

    private void wait(String cmd, ProcessWrapper process)
    {
        try
        {
            process.waitFor();
        }
        catch (InterruptedException ex)
        {
            // The interrupt flag is restored before the failure is reported with the INTERRUPTED
            // text.
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmd, INTERRUPTED);
            throw new CmdExecException(result);
        }
    }

    private String collectOutputFromStream(InputStream is) throws IOException
    {
        StringBuilder result = new StringBuilder();
        // Decodes with the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        // Reading stops at end of stream or once the thread is interrupted, and Thread.interrupted
        // also clears that flag. Each line gets the system separator, so the text always ends with
        // one, even if the process's output did not.
        while ((line = br.readLine()) != null && !Thread.interrupted())
        {
            result.append(line);
            result.append(System.lineSeparator());
        }
        return result.toString();
    }

    public static CommandExecutor toProd()
    {
        // Production wiring uses the default process and executor factories.
        return new CommandExecutor(new DefaultProcessWrapperFactory(), new DefaultExecutorServiceFactory());
    }

    public static CommandExecutor toTest(ProcessWrapperFactory processWrapperFactory, ExecutorServiceFactory executorServiceFactory)
    {
        return new CommandExecutor(processWrapperFactory, executorServiceFactory);
    }

    private CommandExecutor(ProcessWrapperFactory processWrapperFactory, ExecutorServiceFactory executorServiceFactory)
    {
        this.processWrapperFactory = processWrapperFactory;
        this.executorServiceFactory = executorServiceFactory;
    }
}
