/*
 * Turns transfer-engine events into single-line Log4j messages. Each message starts with
 * "[DataTransfer]", then a bracketed tag, then " -> " and the text. The tag is the step's simple
 * class name, "[Observability]", "[Action]" or "[Observability][ERROR]". The higher-level methods
 * format value objects, megabyte sizes and lists of names, then pass the text to logMessage,
 * logActionMessage or logErrorMessage, which choose the level. The only state is the one Logger
 * set through create, so calls do not depend on each other or on their order.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.SizeUnit;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics.DataTransferMetrics;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileCount;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Logger;

class ObservabilityLogger {

    /**
     * Opens every message this class emits; the tag constants below sit between it and ARROW to
     * mark what kind of message follows.
     */
    private static final String PREFIX = "[DataTransfer]";
    private static final String ARROW = " -> ";
    private static final String OBSERVABILITY = "[Observability]";
    private static final String ACTION = "[Action]";
    private static final String ERROR = "[ERROR]";

    /**
     * Receives every formatted message; each method picks debug, info or error, so the logger's
     * configured level decides which of them actually appear.
     */
    private final Logger logger;

    void logStepFinishedMessage(TransferEngineStep step) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(brackets(step.getClass().getSimpleName()))
                .append(ARROW)
                .append("Step finished successfully.");
        logger.info(stringBuilder.toString());
    }

    void logStepStartedMessage(TransferEngineStep step) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(brackets(step.getClass().getSimpleName()))
                .append(ARROW)
                .append("Step started");
        // Logged at debug rather than info, unlike the finished and error messages, so step starts
        // only show when the logger allows debug output.
        logger.debug(stringBuilder.toString());
    }

    void logStepErrorMessage(TransferEngineStep step, Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(brackets(step.getClass().getSimpleName()))
                .append(ARROW)
                .append("There was an error while performing a step");
        // The throwable goes as a separate argument, so Log4j prints its stack trace after the
        // message instead of only its text.
        logger.error(stringBuilder.toString(), throwable);
    }

    void logMessage(String message) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(OBSERVABILITY)
                .append(ARROW)
                .append(message);
        logger.info(stringBuilder.toString());
    }

    void logActionMessage(String message) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(ACTION)
                .append(ARROW)
                .append(message);
        logger.info(stringBuilder.toString());
    }

    /**
     * Adds both tags, giving for example "[DataTransfer][Observability][ERROR] -> text", and logs
     * at error level without a stack trace; the overload below attaches one.
     */
    void logErrorMessage(String message) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(OBSERVABILITY)
                .append(ERROR)
                .append(ARROW)
                .append(message);
        logger.error(stringBuilder.toString());
    }

    void logErrorMessage(String message, Throwable e) {
        StringBuilder stringBuilder = new StringBuilder(PREFIX)
                .append(OBSERVABILITY)
                .append(ERROR)
                .append(ARROW)
                .append(message);
        logger.error(stringBuilder.toString(), e);
    }

    void logTransferMetrics(DataTransferMetrics metrics) {
        TotalSize totalSize = metrics.totalSize();
        FileCount fileCount = metrics.fileCount();
        // Neither value is formatted here; the text relies on the toString forms of FileCount and
        // TotalSize.
        logMessage("Files count: " + fileCount + " | Total files size: " + totalSize);
    }

    void logDestinationSpace(DestinationName destinationName, DestinationSpace destinationSpace) {
        String destination = brackets(destinationName);

        // An unlimited destination gets its own message and returns early, so freeSpace,
        // totalSpace and usedSpace are never read for it.
        if (destinationSpace.isUnlimited()) {
            logMessage("Destination: " + destination + " space is unlimited.");
            return;
        }

        // All three figures are rendered in megabytes, matching the units used for the required
        // size in the insufficient-space message.
        String freeSpace = brackets(destinationSpace.freeSpace().formattedSize(SizeUnit.MB));
        String totalSpace = brackets(destinationSpace.totalSpace().formattedSize(SizeUnit.MB));
        String usedSpace = brackets(destinationSpace.usedSpace().formattedSize(SizeUnit.MB));

        logMessage("Destination: " + destination
                + " | Free Space: " + freeSpace
                + " | Total Space: " + totalSpace
                + " | Used Space: " + usedSpace
        );
    }

    void logNotEnoughSpaceMessage(DestinationName destinationName, DestinationSpace destinationSpace, TotalSize totalSize) {
        String freeSpace = brackets(destinationSpace.freeSpace().formattedSize(SizeUnit.MB));

        String destination = brackets(destinationName);
        String totalSizeFormatted = brackets(totalSize.formattedSize(SizeUnit.MB));
        // Sent through logErrorMessage, so it carries the error tag and error level even though no
        // throwable is attached.
        logErrorMessage("Destination: " + destination + " has insufficient free space."
                + " Current free space: " + freeSpace
                + " Transfer required: " + totalSizeFormatted
        );
    }

    void logPrimaryDataDestination(DestinationName destinationName) {
        String destination = brackets(destinationName);
        logMessage("Destination: " + destination + " Is Primary Data Destination");
    }

    void logDataDestinationsCount(List<DestinationName> dataDestinations) {
        // Each name goes through the Object overload of brackets and is joined by single spaces,
        // e.g. "[a] [b]"; an empty list gives "to [0] destinations. ()".
        String destinationList = dataDestinations.stream().map(this::brackets).collect(Collectors.joining(" "));
        // The int size is autoboxed and so also uses the Object overload of brackets.
        String size = brackets(dataDestinations.size());
        logMessage("All Source files will be transferred to " + size + " destinations. (" + destinationList + ")");
    }

    void logReadFilesBy(String readerName) {
        String reader = brackets(readerName);
        logMessage("Source file will be read using " + reader);
    }

    void logReaderDecorators(List<ReaderDecorator> readerDecorators) {
        // An empty list gets its own message instead of an empty "()" list.
        if (readerDecorators.isEmpty()) {
            logMessage("No decorators were found for reader.");
            return;
        }
        // Only each decorator's simple class name is shown, so two instances of one class appear
        // as two identical entries.
        String readerDecoratorsFormatted = readerDecorators.stream()
                .map(Object::getClass)
                .map(Class::getSimpleName)
                .map(this::brackets)
                .collect(Collectors.joining(" "));

        logMessage("Reader will be decorated using: (" + readerDecoratorsFormatted + ")");
    }

    void logWriterDecorators(DestinationName destinationName, DestinationFile destinationFile, List<WriterDecorator> writerDecorators) {
        String destination = brackets(destinationName);

        // Same empty-list handling as for readers, but the text also names the destination and
        // shows its file through toString.
        if (writerDecorators.isEmpty()) {
            logMessage("Destination: " + destination + " And its file: " + destinationFile + " has no writer decorators.");
            return;
        }
        String writerDecoratorsFormatted = writerDecorators.stream()
                .map(Object::getClass)
                .map(Class::getSimpleName)
                .map(this::brackets)
                .collect(Collectors.joining(" "));

        logMessage("Destination: " + destination + " And its file: " + destinationFile + " will be decorated using: " +
                "(" + writerDecoratorsFormatted + ")");
    }

    void logNoDestinationFails() {
        logMessage("No failed destinations were found. Transfer succeeded.");
    }

    void logFailedDestinations(List<TransferDestination> failedDestinations) {
        // There is no empty-list check here, so an empty list logs "Destination fails: " with
        // nothing after it.
        String formattedText = failedDestinations.stream()
                .map(failedDestination -> brackets(failedDestination.destinationName()))
                .collect(Collectors.joining(" "));
        logErrorMessage("Destination fails: " + formattedText);
    }

    void logPipelineTime(double time) {
        // %.4f rounds to four decimals and %n appends the platform line separator, so 1.23456
        // becomes "1.2346 seconds" followed by a line break inside the message.
        String formattedTime = String.format("%.4f seconds%n", time);
        logMessage("Data Transfer Module execution time: " + formattedTime);
    }

    /**
     * Picked for String arguments; a null string yields "[null]".
     */
    private String brackets(String word) {
        return "[" + word + "]";
    }

    /**
     * Picked for value objects and boxed numbers; it calls toString directly, so a null argument
     * throws NullPointerException rather than printing "[null]".
     */
    private String brackets(Object object) {
        return "[" + object.toString() + "]";
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    static ObservabilityLogger create(Logger logger) {
        return new ObservabilityLogger(logger);
    }

    private ObservabilityLogger(Logger logger) {
        this.logger = logger;
    }

    void logPreparePipelineStartMessage() {
        logMessage("Preparing Data Transfer Module....");
    }

    /**
     * Logs a fixed success text only; no time value is taken or printed.
     */
    void logPreparePipelineTime() {
        logMessage("Data transfer module prepared successfully");
    }

    /**
     * Builds its brackets inline: the raw path and the megabyte size are bracketed, while the
     * strategy identifier is appended bare.
     */
    void logTransferFile(SourceFile sourceFile, DataTransferStrategy strategy) {
        logMessage(
                "Transferring Source file: " + "["
                        + sourceFile.path().rawPath()
                        + "] Size: [" + sourceFile.fileSize().formattedSize(SizeUnit.MB) + "]"
                        + " using " + strategy.getIdentifier()
        );
    }

    void logActionsStartMessage(String actionsName) {
        // Goes through logActionMessage, so start and end messages are tagged "[Action]" rather
        // than "[Observability]".
        logActionMessage("Executing actions: [" + actionsName + "]");
    }

    void logActionsEndMessage(String actionsName) {
        logActionMessage("Finished executing actions: [" + actionsName + "]");
    }
}
