/*
 * Collects the parts of a transfer engine job on a fluent builder, then either wraps the job in
 * DataDiscontinuedTransferEngineFacade or returns the bare job. Each setter stores one value and
 * returns the same builder, so a later call replaces an earlier one. Destinations are the only
 * part that accumulates. Both build paths create the transfer buffer from the buffer factory at
 * the stored size, so bufferFactory must be set first. Any other part left unset reaches the job
 * as null, or as 0 for bufferSize.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.SourceExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.ByteBufferFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataDiscontinuedTransferEngineFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineJob;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

public final class BasicInternalDataTransferEngineFactory {

    /**
     * Each call returns a new, empty builder, so two builders never share fields.
     */
    public static Factory factory() {
        return new Factory();
    }

    /**
     * Holds each part until build or buildJob is called; the fields are plain and unsynchronized.
     */
    public static class Factory {
        private ByteBufferFactory byteBufferFactory;
        private int bufferSize;
        private ProgressMonitor progressMonitor;
        private Task task;
        private Logger logger;
        private DataTransferTimer timer;
        private SourceExecutionContext sourceExecutionContext;
        private ObservabilityOutputPrinter observabilityOutputPrinter;
        private Observability observability;
        private FileSizeMonitor fileSizeMonitor;
        private VirtualMachine virtualMachine;
        /**
         * Destinations kept in the order they were added; an empty list is passed on as it is.
         */
        private final List<DataDestinationAbstractFactory> destinationsAbstractFactory =new ArrayList<>();


        /**
         * Appends rather than replaces, so adding the same factory twice yields two entries.
         */
        public Factory addDestination(DataDestinationAbstractFactory dataDestinationFactory) {
            destinationsAbstractFactory.add(dataDestinationFactory);
            return this;
        }

        public Factory source(SourceExecutionContext sourceExecutionContext) {
            this.sourceExecutionContext = sourceExecutionContext;
            return this;
        }

        public Factory virtualMachine(VirtualMachine vm) {
            this.virtualMachine = vm;
            return this;
        }

        public Factory fileSizeMonitor(FileSizeMonitor fileSizeMonitor) {
            this.fileSizeMonitor = fileSizeMonitor;
            return this;
        }

        public Factory timer(DataTransferTimer timer) {
            this.timer = timer;
            return this;
        }

        public Factory task(Task task) {
            this.task = task;
            return this;
        }


        public Factory observability(Observability observability) {
            this.observability = observability;
            return this;
        }


        public Factory logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Factory progressMonitor(ProgressMonitor progressMonitor) {
            this.progressMonitor = progressMonitor;
            return this;
        }

        /**
         * The value is not checked; zero or a negative number reaches createBuffer unchanged.
         */
        public Factory bufferSize(int bufferSize){
            this.bufferSize = bufferSize;
            return this;
        }

        public Factory bufferFactory(ByteBufferFactory byteBufferFactory){
            this.byteBufferFactory = byteBufferFactory;
            return this;
        }

        public Factory observabilityOutputPrinter(ObservabilityOutputPrinter observabilityOutputPrinter) {
            this.observabilityOutputPrinter = observabilityOutputPrinter;
            return this;
        }


        /**
         * Builds the job and returns it wrapped by DataDiscontinuedTransferEngineFacade.create.
         */
        public DiscontinuedTransferEngine build() {
            // Arguments follow the job constructor's order. The buffer is requested here, so each
            // build call asks the factory again, and a NullPointerException at this point means
            // bufferFactory was never set.
            TransferEngineJob job = new TransferEngineJob(
                    sourceExecutionContext,
                    byteBufferFactory.createBuffer(bufferSize),
                    progressMonitor,
                    task,
                    logger,
                    timer,
                    observabilityOutputPrinter,
                    observability,
                    fileSizeMonitor,
                    virtualMachine,
                    destinationsAbstractFactory
            );
            return DataDiscontinuedTransferEngineFacade.create(job);
        }
        /**
         * Builds the same job as build but returns it unwrapped; DataTransferModuleFactory.create
         * wraps it with DataTransferEngineFacade instead.
         */
        public TransferEngineJob buildJob() {
            TransferEngineJob job = new TransferEngineJob(
                    sourceExecutionContext,
                    byteBufferFactory.createBuffer(bufferSize),
                    progressMonitor,
                    task,
                    logger,
                    timer,
                    observabilityOutputPrinter,
                    observability,
                    fileSizeMonitor,
                    virtualMachine,
                    destinationsAbstractFactory
            );
            return job;
        }
    }
}
