package eu.jaldato.pelnovo.api.kernel.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * ZIP archives of log directories: packing paths under a base directory and unpacking what a node
 * sent.
 */
public final class ArchiveUtil {

    private ArchiveUtil() {
    }

    /**
     * Writes {@code <zipDirectory>/<zipFileName>.zip} holding each given file or directory tree,
     * with entry names relative to the base path. Paths that do not exist are left out.
     */
    public static File createArchiveToPath(Path basePath, List<String> paths, String zipDirectory, String zipFileName) throws IOException {
        Path target = Files.createDirectories(Paths.get(zipDirectory)).resolve(zipFileName + ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(target))) {
            for (String source : paths) {
                Path sourcePath = Paths.get(source);
                if (Files.notExists(sourcePath)) {
                    continue;
                }
                try (Stream<Path> tree = Files.walk(sourcePath)) {
                    for (Path path : (Iterable<Path>) tree::iterator) {
                        String name = basePath.relativize(path.toAbsolutePath()).toString().replace(File.separatorChar, '/');
                        if (Files.isDirectory(path)) {
                            zip.putNextEntry(new ZipEntry(name + "/"));
                        } else {
                            zip.putNextEntry(new ZipEntry(name));
                            Files.copy(path, zip);
                        }
                        zip.closeEntry();
                    }
                }
            }
        }
        return target.toFile();
    }

    /**
     * Unpacks a ZIP file into the destination directory. An entry that would land outside it is
     * refused.
     */
    public static void extractTheArchive(String archivePath, String destinationDirectory) {
        Path destination = Paths.get(destinationDirectory).toAbsolutePath().normalize();
        try (InputStream in = Files.newInputStream(Paths.get(archivePath)); ZipInputStream zip = new ZipInputStream(in)) {
            Files.createDirectories(destination);
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                Path target = destination.resolve(entry.getName()).normalize();
                if (!target.startsWith(destination)) {
                    throw new IOException("Archive entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    try (OutputStream out = Files.newOutputStream(target)) {
                        zip.transferTo(out);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not extract archive " + archivePath, e);
        }
    }
}
