/*
 * Static entry point for database requirement validators. One method gives the no-op validator,
 * and the other builds the checking validator for a pending file list and a read session,
 * supplying a Log4j logger.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.database;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceDatabaseRequirementValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

import org.apache.logging.log4j.LogManager;

public class SourceDatabaseRequirementValidatorFactory {

    public static SourceDatabaseRequirementValidator emptyDatabaseValidator() {
        return new DummyDatabaseRequirementValidator();
    }

    /**
     * LogManager.getLogger() with no argument names the logger after the calling class, here this
     * factory, so the validator's debug output appears under that name.
     */
    public static SourceDatabaseRequirementValidator defaultDatabaseRequirementValidator(List<PendingFile> pendingFiles,
                                                                                 SourceReadSession context) {
        return DefaultDatabaseRequirementValidator.create(pendingFiles, context, LogManager.getLogger());
    }
}
