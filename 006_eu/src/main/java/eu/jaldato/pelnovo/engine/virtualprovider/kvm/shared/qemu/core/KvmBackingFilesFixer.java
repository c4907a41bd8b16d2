/*
 * Rewrites the backing-file links along an ordered list of disk image paths so that each image
 * points at the one before it, and optionally also resets the first image's link. fixBackingFiles
 * walks the chain from the end down to index 1. Each step goes through rebaseAndSetBackingFile,
 * which reports to the probe, creates a fresh format cache and runs the set under the client's
 * retry policy. If the client fails with a cause whose message contains "backing format must be
 * specified", the attempt repeats the set with an explicit format. That format is read from the
 * backing file and kept in the cache, so it is reused by later attempts of the same step. Any
 * failure that leaves the retry policy is wrapped in QemuClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.exception.QemuClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuSetBackingFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.exception.QemuClientSetBackingFileException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFixBackingFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFixBackingFilesUseCase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KvmBackingFilesFixer implements KvmFixBackingFilesUseCase {

    private static final Logger log = LogManager.getLogger(KvmBackingFilesFixer.class);

    private final KvmQemuClient qemuClient;
    private final KvmQemuProbe probe;

    /**
     * A null command throws QemuClientException, and a null or empty chain returns before any
     * probe or client call.
     */
    public void fixBackingFiles(KvmFixBackingFilesCommand command) {
        validateCommand(command);

        List<String> diskChain = command.getDiskChain();

        if (CollectionUtils.isEmpty(diskChain)) {
            return;
        }

        // For the chain [a, b, c], c's backing file is set to b first, then b's to a; a
        // one-element chain skips the loop.
        for (int i = command.getDiskChain().size() - 1; i > 0; i--) {
            rebaseAndSetBackingFile(diskChain.get(i), diskChain.get(i - 1));
        }

        // Requests the first image with a null backing path; when isFullQCow2 is false, the first
        // image is not touched at all.
        if (command.isFullQCow2()) {
            rebaseAndSetBackingFile(diskChain.get(0), null);
        }
    }

    private void validateCommand(KvmFixBackingFilesCommand command) {
        if (command == null) {
            throw new QemuClientException("Command cannot be null");
        }
    }

    private String rebaseAndSetBackingFile(String imagePath, String backingFilePath) {
        probe.settingBackingFile(imagePath, backingFilePath);

        // A new cache per image means a format read for one backing file is shared only by retries
        // of this same step, never by another image.
        KvmQemuFileFormatCache formatCache = KvmQemuFileFormatCache.of();

        return setBackingFileWithAttempts(imagePath, backingFilePath, formatCache);
    }

    private String setBackingFileWithAttempts(String imagePath, String backingFilePath, KvmQemuFileFormatCache formatCache) {
        try {
            RetryPolicy<String> retryPolicy = qemuClient.getSetBackingFileRetryPolicy();

            // Failsafe repeats the lambda as the client's policy allows, and every attempt sees
            // the same cache instance.
            return Failsafe.with(retryPolicy).get(() -> setBackingFileWithFormatIfNecessary(imagePath, backingFilePath, formatCache));
        } catch (Exception exception) {
            throw new QemuClientException(exception);
        }
    }

    private String setBackingFileWithFormatIfNecessary(String imagePath, String backingFilePath, KvmQemuFileFormatCache formatCache) {
        try {
            KvmQemuSetBackingFileCommand command = KvmQemuSetBackingFileCommand.of(imagePath, backingFilePath);

            return qemuClient.setBackingFile(command);
        } catch (QemuClientSetBackingFileException exception) {
            Throwable cause = exception.getCause();

            // Only this message text selects the formatted retry. Other failures, or a failure
            // with no cause or no message, are rethrown to the surrounding Failsafe call.
            if (cause != null && cause.getMessage() != null && cause.getMessage().contains("backing format must be specified")) {
                probe.failedSettingBackingFileRetryWithFormat();

                return setBackingFileWhenMissingFormat(imagePath, backingFilePath, formatCache);
            } else {
                throw exception;
            }
        }
    }

    private String setBackingFileWhenMissingFormat(String imagePath, String backingFilePath, KvmQemuFileFormatCache formatCache) {
        // The format is looked up at most once per cache. Because formatSet, not the value, marks
        // the cache filled, a stored null is also reused and not looked up again.
        if (!formatCache.isFormatSet()) {
            String format = qemuClient.getDiskFileFormat(backingFilePath);

            formatCache.setFormat(format);
        }

        KvmQemuSetBackingFileCommand command = KvmQemuSetBackingFileCommand.of(imagePath, backingFilePath, formatCache.getFormat());

        return qemuClient.setBackingFile(command);
    }

    /**
     * Builds a default probe bound to this class's logger, and a default client that uses that
     * same probe, so both report through one probe.
     */
    public static KvmBackingFilesFixer of() {
        DefaultKvmQemuProbe probe = DefaultKvmQemuProbe.of(log);
        DefaultKvmQemuClient qemuClient = DefaultKvmQemuClient.of(probe);

        return new KvmBackingFilesFixer(qemuClient, probe);
    }

    /**
     * Lets callers supply their own client and probe, such as test doubles.
     */
    public static KvmBackingFilesFixer of(KvmQemuClient qemuClient, KvmQemuProbe probe) {
        return new KvmBackingFilesFixer(qemuClient, probe);
    }

    private KvmBackingFilesFixer(KvmQemuClient qemuClient, KvmQemuProbe probe) {
        this.qemuClient = qemuClient;
        this.probe = probe;
    }

}
