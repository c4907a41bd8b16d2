/*
 * Decides, once per thread, whether output files can be written sparsely, and hands out the
 * matching writer from the registry. The first request on a thread runs checkIfSparsifySupported,
 * which needs brand approval, a probe file beside the target that du reports as using less space
 * than its length, and the task's toggles. The verdict is cached in a ThreadLocal and reused by
 * later requests on that thread. Each request then attaches a performance monitor and creates the
 * target's parent directory. It returns a sparsify writer only when the cached value is SUPPORTED.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.SparsifySupport;
import eu.jaldato.pelnovo.engine.branding.BrandingManager;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.Random;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataWriterFactory implements WriterFactory {

    private static final Logger log = LogManager.getLogger(DataWriterFactory.class);

    /**
     * Per-thread cache of the probe verdict; it starts as NOT_TESTED and, once set, stays until
     * reset through getSparsifySupport, so later files on the same thread skip the probe.
     */
    private static final ThreadLocal<SparsifySupport> sparsifySupport = ThreadLocal.withInitial(() -> SparsifySupport.NOT_TESTED);
    /**
     * The probe file is stretched to 102,400 bytes but holds only 40 bytes of data, so a
     * filesystem with sparse support leaves most of it unallocated.
     */
    private static final int TEST_FILE_SIZE = 100 * 1024;

    /**
     * Incremental requests force NOT_SUPPORTED, which skips the probe and yields a standard
     * writer; the value stays in the ThreadLocal, so later non-incremental calls on this thread
     * also get standard writers.
     */
    public static DataWriter createWriter(String s, ProgressMonitor progressMonitor, boolean incremental, Task task) {
        if (incremental) {
            sparsifySupport.set(SparsifySupport.NOT_SUPPORTED);
        }
        return createWriter(s, progressMonitor, task);
    }

    /**
     * Probes only while the thread has no verdict, then prepares the target and picks the writer;
     * the instance method get repeats these steps for callers using WriterFactory.
     */
    @SneakyThrows
    public static DataWriter createWriter(String s, ProgressMonitor progressMonitor, Task task) {
        if (sparsifySupport.get() == SparsifySupport.NOT_TESTED || sparsifySupport.get() == null)
            checkIfSparsifySupported(s, task);
        prepareWriter(s, progressMonitor);
        if (sparsifySupport.get() == SparsifySupport.SUPPORTED)
            return Registry.base().dataWriterRegistry().getSparsifyDataWriter(s, progressMonitor);
        else
            return Registry.base().dataWriterRegistry().getStandardDataWriter(s, progressMonitor);
    }

    @Override
    @SneakyThrows
    public DataWriter get(String s, ProgressMonitor progressMonitor, Task task) {
        if (sparsifySupport.get() == SparsifySupport.NOT_TESTED || sparsifySupport.get() == null)
            checkIfSparsifySupported(s, task);
        prepareWriter(s, progressMonitor);
        if (sparsifySupport.get() == SparsifySupport.SUPPORTED)
            return Registry.base().dataWriterRegistry().getSparsifyDataWriter(s, progressMonitor);
        else
            return Registry.base().dataWriterRegistry().getStandardDataWriter(s, progressMonitor);
    }

    public static void checkIfSparsifySupported(String s) {
        checkIfSparsifySupported(s, null);
    }

    /**
     * Short-circuit order matters: the brand check runs first, the filesystem probe (which creates
     * and deletes a file beside s) only if the brand allows it, and the toggles last; the result
     * overwrites the thread's cached verdict.
     */
    @SneakyThrows
    public static void checkIfSparsifySupported(String s, Task task) {
        final SparsifyToggleValidator sparsifyToggleValidator = SparsifyToggleValidator.of(task);
        final boolean isPossible = isBrandSupportingSparsify() &&
            isSparsifyPossibleOnFilesystem(s) &&
            sparsifyToggleValidator.shouldUseSparsifyBasedOnToggles();
        if (isPossible) {
            log.info("Sparsify is possible. Trying to skip empty blocks of file");
            sparsifySupport.set(SparsifySupport.SUPPORTED);
        } else {
            log.info("Sparsify is not possible. Writing whole files");
            sparsifySupport.set(SparsifySupport.NOT_SUPPORTED);
        }
    }

    /**
     * && binds tighter than ||, so an unbranded install always passes, while a branded one needs
     * valid branding and a brand that declares sparsify support.
     */
    public static boolean isBrandSupportingSparsify() {
        final BrandingManager brandingManager = new BrandingManager();
        return !brandingManager.isBranded() || brandingManager.isBrandingValid() && brandingManager.getBrand().isSparsifySupported();
    }

    /**
     * The NIO_MIGRATION toggle picks the NIO or java.io probe; both use s plus ".test" as the
     * scratch file, e.g. /data/out.img becomes /data/out.img.test.
     */
    public static boolean isSparsifyPossibleOnFilesystem(String s) throws IOException {
        String randomTmpFilePath = s + ".test";
        log.info("Checking if it's possible to create a sparsified file {}", randomTmpFilePath);

        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
            newIsSparsifyPossibleOnFilesystem(randomTmpFilePath) :
            oldIsSparsifyPossibleOnFilesystem(randomTmpFilePath);
    }

    /**
     * Stretches the scratch file, writes the data pattern and measures it with du while the writer
     * is still open. Any exception inside the try, including one from opening the writer, is
     * logged and gives false. The finally deletes the file in every case, and a failure during
     * that delete propagates.
     */
    private static boolean oldIsSparsifyPossibleOnFilesystem(String randomTmpFilePath) throws IOException {
        FileUtil.createEmptyFile(randomTmpFilePath);
        File testFile = new File(randomTmpFilePath);
        boolean sparsifyResult;
        try (SparsifyWriter sparsifyWriter = new SparsifyWriter(randomTmpFilePath, null)) {
            sparsifyWriter.adjustFileLength(TEST_FILE_SIZE);
            fillFileWithRandomData(sparsifyWriter);
            sparsifyResult = oldValidateFileSize(testFile);
        } catch (Exception e) {
            log.warn("Sparsify is not possible on this filesystem.", e);
            return false;
        } finally {
            FileUtils.delete(testFile);
        }
        return sparsifyResult;
    }

    private static boolean newIsSparsifyPossibleOnFilesystem(String randomTmpFilePath) throws IOException {
        Path testFilePath = FileUtil.createEmptyFilePath(randomTmpFilePath);
        boolean sparsifyResult;
        // The cast sits in the resource clause, so a registry returning another writer type throws
        // ClassCastException there, which the catch turns into false.
        try (SparsifyWriter sparsifyWriter = (SparsifyWriter) Registry.base().dataWriterRegistry()
            .getSparsifyDataWriter(randomTmpFilePath, null)) {
            sparsifyWriter.adjustFileLength(TEST_FILE_SIZE);
            fillFileWithRandomData(sparsifyWriter);
            sparsifyResult = newValidateFileSize(testFilePath);
        } catch (Exception e) {
            log.warn("Sparsify is not possible on this filesystem.", e);
            return false;
        } finally {
            Files.delete(testFilePath);
        }
        return sparsifyResult;
    }

    /**
     * Gives a non-null progress monitor a fresh performance monitor and creates the parent
     * directory of s, via the registry filesystem or java.io depending on the toggle.
     */
    private static void prepareWriter(String s, ProgressMonitor progressMonitor) {
        Optional.ofNullable(progressMonitor).ifPresent(m -> m.setPerformanceMonitor(new DataWriterPerformanceMonitor()));
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createDirectory(Registry.fileSystem().getPath(s).getParent());
        } else {
            FileUtil.createDirectory(new File(s).getParentFile());
        }
    }

    /**
     * Writes 20 random bytes, skips 20, then writes 20 more, so bytes 0-19 and 40-59 hold data
     * while 20-39 and the rest of the stretched length stay holes.
     */
    private static void fillFileWithRandomData(SparsifyWriter sparsifyWriter) throws IOException {
        int bufferSize = 20;
        byte[] randomBuffer = new byte[bufferSize];
        new Random().nextBytes(randomBuffer);
        sparsifyWriter.write(randomBuffer, bufferSize);
        sparsifyWriter.skip(bufferSize);
        sparsifyWriter.write(randomBuffer, bufferSize);
    }

    private static boolean oldValidateFileSize(File testFile) throws IOException {
        long realSize = new DuCommand().getSparsifySizeBytes(testFile.getAbsolutePath(), false);
        long expectedSize = testFile.length();
        // Support is assumed when du-reported usage is below the apparent size, e.g. a file
        // 102,400 bytes long with far fewer bytes allocated.
        return realSize < expectedSize;
    }

    /**
     * Same comparison as oldValidateFileSize, but the apparent size comes from Files.size.
     */
    private static boolean newValidateFileSize(Path testFilePath) throws IOException {
        long realSize = new DuCommand().getSparsifySizeBytes(testFilePath.toAbsolutePath().toString(), false);
        long expectedSize = Files.size(testFilePath);
        return realSize < expectedSize;
    }

    private static boolean isFileSizeSmallerThan128(long expectedSize, long realSize) {
        log.info("File size is: {} and file space usage is: {}", expectedSize, realSize);
        if (realSize < 128) {
            return true;
        } else {
            log.warn("File is using the same space as it's size, probably it's stored on old filesystem like FAT32");
            return false;
        }
    }

    /**
     * Returns the ThreadLocal itself rather than its value, so callers can read or reset the
     * current thread's verdict.
     */
    public static ThreadLocal<SparsifySupport> getSparsifySupport() {
        return sparsifySupport;
    }

}
