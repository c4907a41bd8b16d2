/*
 * Base for every command carried over the websocket: it holds the id, type and error result that
 * the codec serializes, and runs a subclass's execute on one thread pool shared by all commands.
 * executeAsync returns at once, and anything thrown by execute is only logged.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.websocket.commands.util.BalancedDeque;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class WebsocketCommand {

    private static final Logger log = LogManager.getLogger(WebsocketCommand.class);
    private static final Executor EXECUTOR;
    private static int logCounter = 0;

    static {
        // Fixed size of twice the processor count, since core and maximum are equal; the zero
        // keep-alive therefore never retires threads.
        int nThreads = Runtime.getRuntime().availableProcessors() * 2;
        EXECUTOR = new ThreadPoolExecutor(nThreads, nThreads,
                0L, TimeUnit.MILLISECONDS,
                new BalancedDeque(),
                new NamedThreadFactory("websocket-command"));
    }

    protected String commandId;
    protected WebsocketCommandType commandType;
    protected int errorCode = ResultError.NO_ERROR.getCode();
    protected String errorMessage;

    /**
     * A new random UUID string becomes the id, so each command built this way is distinct.
     */
    protected WebsocketCommand(WebsocketCommandType commandType) {
        this.commandType = commandType;
        commandId = UUID.randomUUID().toString();
    }

    protected WebsocketCommand(String commandId, WebsocketCommandType commandType) {
        this.commandType = commandType;
        this.commandId = commandId;
    }

    protected WebsocketCommand(WebsocketCommandType commandType, int errorCode, String errorMessage) {
        this.commandType = commandType;
        this.commandId = UUID.randomUUID().toString();

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public void executeAsync() {
        // Logs the pool state on every 21st call: the counter climbs from 1 to 21, and at 21 it
        // resets to 0.
        if (++logCounter > 20) {
            logCounter = 0;
            log.info("Websocket command executor: {}", EXECUTOR);
        }
        CompletableFuture.runAsync(this::execute, EXECUTOR).exceptionally(e -> {
            log.error("WS command error:", e);
            return null;
        });
    }

    /**
     * Does nothing here; subclasses override it with the command's work.
     */
    protected void execute() {

    }

    public String getCommandId() {
        return commandId;
    }

    public WebsocketCommandType getCommandType() {
        return commandType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Leaves id and type null and errorCode at 0.
     */
    public WebsocketCommand() {
    }

    public WebsocketCommand(String commandId, WebsocketCommandType commandType, int errorCode, String errorMessage) {
        this.commandId = commandId;
        this.commandType = commandType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
