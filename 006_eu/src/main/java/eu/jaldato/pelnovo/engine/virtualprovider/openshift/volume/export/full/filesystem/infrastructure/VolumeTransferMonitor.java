/*
 * Tracks a file as it grows during a transfer and reports the added bytes to a progress monitor.
 * Commons IO polls the file's parent directory every 500 milliseconds, and on each change to the
 * watched path the size difference is sent and the new size is stored. start must be called to
 * begin polling, and close stops it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.exception.ContainerPlatformApiClientException;

import java.io.File;
import java.nio.file.Paths;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class VolumeTransferMonitor implements AutoCloseable {

    private final MonitoredFile monitoredFile;

    private final FileAlterationMonitor monitor;

    private final ProgressMonitor progressMonitor;

    public void start() {
        try {
            // reports the growth of the monitored file since the last change event
            FileAlterationListenerAdaptor listener = new FileAlterationListenerAdaptor() {
                @Override
                public void onFileChange(File file) {
                    // Only the target file counts, and other files in the directory are ignored;
                    // the comparison uses absolute paths, so the stored path must be absolute to
                    // ever match.
                    if (file.getAbsolutePath().equals(monitoredFile.getPath())) {
                        long currentFileSize = FileUtils.sizeOf(file);
                        // For example, with a previous size of 1000 and a current size of 4096,
                        // 3096 bytes are reported.
                        progressMonitor.updateByteCount(currentFileSize - monitoredFile.getPreviousSize());
                        monitoredFile.setPreviousSize(currentFileSize);
                    }
                }
            };
            FileAlterationObserver observer = FileAlterationObserver.builder()
                    .setRootEntry(new FileEntry(Paths.get(monitoredFile.getPath()).getParent().toFile()))
                    .get();
            observer.addListener(listener);
            monitor.addObserver(observer);
            monitor.start();
        } catch (Exception e) {
            // Any failure in setting up or starting the monitor becomes a
            // ContainerPlatformApiClientException.
            throw new ContainerPlatformApiClientException(e);
        }
    }

    @Override
    public void close() throws Exception {
        monitor.stop();
    }

    public static VolumeTransferMonitor of(String filePath, ProgressMonitor progressMonitor) {
        // Polling interval in milliseconds.
        FileAlterationMonitor monitor = new FileAlterationMonitor(500);
        // The previous size starts at 0, so the first change event reports the whole current size
        // of the file.
        return new VolumeTransferMonitor(MonitoredFile.of(filePath, 0), monitor, progressMonitor);
    }
}
