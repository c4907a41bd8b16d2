/*
 * Adapts the engine's LocalCommandExecutor to the OpenStack module's executor interface. Each
 * ExecResult is reduced to its output and return code and handed back as an
 * OpenstackCommandResult.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;

import java.io.IOException;
import java.util.List;

public final class OpenstackCommandExecutorAdapter implements OpenstackCommandExecutor {
    private final LocalCommandExecutor delegate;

    private OpenstackCommandExecutorAdapter(LocalCommandExecutor delegate) {
        this.delegate = delegate;
    }

    public static OpenstackCommandExecutorAdapter of(LocalCommandExecutor delegate) {
        return new OpenstackCommandExecutorAdapter(delegate);
    }

    @Override
    public OpenstackCommandResult exec(List<String> commandAndParams, boolean logReturnsErrors) throws IOException {
        // The logReturnsErrors flag is passed through unchanged, and an IOException from the
        // delegate propagates as is.
        ExecResult result = delegate.exec(commandAndParams, logReturnsErrors);
        return new OpenstackCommandResult(result.getOutput(), result.getReturnCode());
    }
}
