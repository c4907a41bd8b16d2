/*
 * Static factory for sparsify validators. One method returns the no-op validator, two build the
 * session-based validator, and one builds the single-file validator. The default methods wire in
 * the size api from SourceSparsifyValidatorApiFactory and a Log4j logger named after this class,
 * while createFileSystemTest takes both from the caller.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.SourceSparsifyValidatorApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces.SourceSparsifyValidatorApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class SourceSparsifyValidatorFactory {

    public static SourceSparsifyValidator createFileSystem(SourceReadSession context) {
        return FileSystemSourceSparsifyValidator.createProd(context, SourceSparsifyValidatorApiFactory.create(), LogManager.getLogger());
    }

    public static SourceSparsifyValidator emptySparsifyValidator() {
        return new DummySourceSparsifyValidator();
    }

    /**
     * Uses the same construction path as createFileSystem, differing only in taking the api and
     * logger from the caller instead of the defaults.
     */
    public static SourceSparsifyValidator createFileSystemTest(SourceReadSession context, SourceSparsifyValidatorApi api,
                                                               Logger logger) {
        return FileSystemSourceSparsifyValidator.createProd(context, api, logger);
    }

    /**
     * Each call creates a fresh api from SourceSparsifyValidatorApiFactory for the one file being
     * checked.
     */
    public static SourceSparsifyValidator perFile(SourceFile sourceFile) {
        return PerFileSourceSparsifyValidator.create(sourceFile, SourceSparsifyValidatorApiFactory.create(), LogManager.getLogger());
    }
}
