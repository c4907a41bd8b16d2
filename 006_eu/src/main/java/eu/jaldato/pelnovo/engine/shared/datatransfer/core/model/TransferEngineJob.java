/*
 * Holds everything one transfer run needs: the source context, buffer, monitors, task, logger,
 * timer and observability parts, all passed through the Lombok builder. The constructor creates
 * the destination contexts and the transfer context itself, so each job starts with no
 * destinations registered and with its own metrics. Destinations are added one by one with
 * addDestination and later read back as all destinations, active destinations or active contexts.
 * Lombok's fluent getters expose each field, such as destination() and sourceFileIdentifiers(),
 * beside the explicit getDestination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.model;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContexts;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.SourceExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.Observability;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.Logger;

@Getter
@Accessors(fluent = true)
public final class TransferEngineJob {
	
	private final SourceExecutionContext sourceExecutionContext;
	/**
	 * Filled only through addDestination, because the builder takes no destinations.
	 */
	private final DestinationExecutionContexts destination;
	private final Buffer buffer;
	private final ProgressMonitor progressMonitor;
	private final Task task;
	private final Logger logger;
	private final DataTransferTimer timer;
	private final DataTransferContext dataTransferContext;
	private final ObservabilityOutputPrinter observabilityOutputPrinter;
	private final Observability observability;
	private final FileSizeMonitor fileSizeMonitor;
	private final VirtualMachine virtualMachine;
	private final List<DataDestinationAbstractFactory> destinationFactory;
	/**
	 * Not a builder parameter; it starts empty and grows through addSourceFileIdentifier in
	 * insertion order.
	 */
	private final List<FileIdentifier> sourceFileIdentifiers = new ArrayList<>();

	@Builder
	@SuppressWarnings("java:S107")
    public TransferEngineJob(SourceExecutionContext sourceExecutionContext,
							 Buffer buffer,
							 ProgressMonitor progressMonitor,
							 Task task,
							 Logger logger,
							 DataTransferTimer timer,
							 ObservabilityOutputPrinter observabilityOutputPrinter,
							 Observability observability,
							 FileSizeMonitor fileSizeMonitor,
							 VirtualMachine virtualMachine,
							 List<DataDestinationAbstractFactory> destinationFactory) { /*NOSONAR*/
        this.sourceExecutionContext = sourceExecutionContext;
		destination = DestinationExecutionContexts.create();
		this.destinationFactory = destinationFactory;
        this.buffer = buffer;
        this.progressMonitor = progressMonitor;
        this.task = task;
        this.logger = logger;
        this.timer = timer;
		this.observabilityOutputPrinter = observabilityOutputPrinter;
		this.observability = observability;
		this.dataTransferContext = DataTransferContext.create();
		this.fileSizeMonitor = fileSizeMonitor;
		this.virtualMachine = virtualMachine;
    }

	/**
	 * Returns the same object as the fluent destination() getter that Lombok generates.
	 */
	public DestinationExecutionContexts getDestination() {
		return destination;
	}

	public void addDestination(DestinationExecutionContext destination) {
		this.destination.add(destination);
	}

	/**
	 * Method use to get all active destinations.
	 *
	 * @return List of all active destinations.
	 */
	public List<TransferDestination> activeDestinations() {
		return destination.activeDestinations();
	}

	public List<TransferDestination> allDataDestinations() {
		return destination.list();
	}
	
	/**
	 * Method use to get all active destinations.
	 *
	 * @return List of all active destinations.
	 */
	public List<DestinationExecutionContext> destinationDependencyList() {
		// Returns the active execution contexts themselves rather than their TransferDestination
		// objects.
		return destination.active();
	}

	public void initializeProgressMonitor() {
		// Reads the total size once, at call time; this method does not pass later changes to the
		// metrics on to the monitor.
		progressMonitor.initialize(dataTransferContext.metrics().totalSize());
	}

    public void addSourceFileIdentifier(String fileIdentifier) {
        // Each string is wrapped in a FileIdentifier; duplicates are kept as separate entries.
        sourceFileIdentifiers.add(FileIdentifier.create(fileIdentifier));
    }

	public boolean isMoreThanOneBackupDestination() {
		// More than one registered destination context settles the answer without looking at the
		// task.
		if (destination.list().size() > 1) {
			return true;
		}
		Set<Rule> rules = task.getRules();
		if (rules == null || rules.isEmpty()) {
			return false;
		}
		// A task may carry at most one rule; two or more are rejected with an exception rather
		// than answered.
		if (rules.size() > 1) {
			throw new IllegalArgumentException("Task cannot have more than one backup destination.");
		}

		// With a single rule, the result is true only for a VmBackupRule listing more than one
		// backup destination. One context and a rule with two destinations gives true; a rule with
		// one destination, or a different rule type, gives false.
		return rules.stream()
				.filter(rule -> rule instanceof VmBackupRule)
				.map(rule -> (VmBackupRule)rule)
				.filter(rule -> CollectionUtils.isNotEmpty(rule.getBackupDestinations()))
				.mapToInt(rule -> rule.getBackupDestinations().size())
				.anyMatch(size -> size > 1);
	}
}
