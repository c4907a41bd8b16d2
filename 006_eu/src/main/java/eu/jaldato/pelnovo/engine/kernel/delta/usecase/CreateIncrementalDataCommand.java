/*
 * Immutable parameter bundle for building incremental data: connection settings, a timeout, two
 * data paths to compare and the paths handed to the CBT and incremental writers. Its methods split
 * it into the narrower commands that each infrastructure factory takes, so one instance configures
 * the diff provider, the CBT writer and the incremental writer together.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.usecase;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.CreateCbtWriterCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.CreateDiffProviderCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.CreateIncrementalWriterCommand;

public record CreateIncrementalDataCommand(String host,
                                           int port,
                                           String username,
                                           String password,
                                           long timeoutMillis,
                                           String firstDataToComparePath,
                                           String secondDataToComparePath,
                                           String cbtPath,
                                           String incrementalPath) {

    public CreateCbtWriterCommand createCbtWriterCommand() {
        return new CreateCbtWriterCommand(cbtPath);
    }

    /**
     * Passes the connection fields and both compare paths to the diff provider command;
     * timeoutMillis goes last there, unlike its place in this record, so arguments must follow
     * that constructor's order, not this one's.
     */
    public CreateDiffProviderCommand createDiffIteratorCommand() {
        return new CreateDiffProviderCommand(
                host,
                port,
                username,
                password,
                firstDataToComparePath,
                secondDataToComparePath,
                timeoutMillis);
    }

    public CreateIncrementalWriterCommand createIncrementalWriterCommand() {
        return new CreateIncrementalWriterCommand(incrementalPath);
    }

}
