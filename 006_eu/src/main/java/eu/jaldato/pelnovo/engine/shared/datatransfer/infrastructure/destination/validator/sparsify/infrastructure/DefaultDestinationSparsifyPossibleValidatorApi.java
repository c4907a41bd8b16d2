/*
 * Answers the two sparsify questions: whether branding allows it, and whether the file system at a
 * given path keeps holes without using disk space for them. The probe creates a sibling file with
 * a .test suffix and extends it to 100 KiB through a sparse-capable writer. It then writes two
 * small random chunks, measures the on-disk size with du, and deletes the file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure;

import eu.jaldato.pelnovo.engine.branding.BrandingManager;
import eu.jaldato.pelnovo.engine.datamanager.writers.SparsifyWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.interfaces.DestinationSparsifyPossibleValidatorApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import org.apache.commons.io.FileUtils;

class DefaultDestinationSparsifyPossibleValidatorApi implements DestinationSparsifyPossibleValidatorApi {
    @Override
    public boolean isBrandingSupportSparsify() {
        BrandingManager brandingManager = new BrandingManager();
        // An unbranded install always allows sparsify; a branded one allows it only if the
        // branding is valid and the brand enables it.
        return !brandingManager.isBranded() || (brandingManager.isBrandingValid() && brandingManager.getBrand().isSparsifySupported());
    }

    @Override
    public boolean isSparsifyPossibleOnFileSystem(DestinationPath path) throws IOException {
        String testFilePath = path.rawPath() + ".test";
        FileUtil.createEmptyFile(testFilePath);
        File testFile = new File(path.rawPath() + ".test");
        // The writer comes from the shared data writer registry and is cast to SparsifyWriter.
        // Try-with-resources closes it before the finally block deletes the test file.
        try (SparsifyWriter writer = (SparsifyWriter) Registry.base().dataWriterRegistry().getSparsifyDataWriter(testFilePath, null)) {
            writer.adjustFileLength(100L * 1024L);
            fillFileWithRandomData(writer);
            return validateFileSize(testFile);
        } finally {
            FileUtils.delete(testFile);
        }
    }

    private void fillFileWithRandomData(SparsifyWriter writer) throws IOException {
        int bufferSize = 20;
        byte[] buffer = new byte[bufferSize];
        new Random().nextBytes(buffer);
        writer.write(buffer, bufferSize);
        writer.skip(bufferSize);
        writer.write(buffer, bufferSize);
    }

    private boolean validateFileSize(File testFile) throws IOException {
        long duFileSize = new DuCommand().getSparsifySize(testFile.getAbsolutePath(), false);
        return duFileSize < 128;
    }
}
