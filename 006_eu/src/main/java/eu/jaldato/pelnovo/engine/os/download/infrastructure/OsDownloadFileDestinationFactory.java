/*
 * Places a finished OS download under the node's configured general mount path. The directory is
 * mountPath/os-download/mountedBackupGuid, and the file in it is always named OS_DOWNLOAD.zip. For
 * example, a mount path of /mnt and guid g1 give /mnt/os-download/g1/OS_DOWNLOAD.zip. The
 * directory is created first, and the downloaded zip is then moved into it.
 */
package eu.jaldato.pelnovo.engine.os.download.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;

public class OsDownloadFileDestinationFactory {

	public static final String OS_DOWNLOAD_DIRECTORY_PREFIX = "os-download";
	public static final String OS_DOWNLOAD_FILE_NAME = "OS_DOWNLOAD.zip";
	private final RepositoryRegistry registry;

	public static OsDownloadFileDestinationFactory of() {
		return new OsDownloadFileDestinationFactory(Registry.repo());
	}

	public OsDownloadFileDestinationFactory(RepositoryRegistry registry) {
		this.registry = registry;
	}

	/**
	 * Reads the mount path from the node configuration on every call and only computes the path;
	 * nothing is created here.
	 */
	public Path getDestinationDirectory(String mountedBackupGuid) {
		String generalMountPath = registry.node().getConfig().getGeneralSettings().getGeneralMountPath();
		return Paths.get(generalMountPath, OS_DOWNLOAD_DIRECTORY_PREFIX, mountedBackupGuid);
	}
	public Path createDestinationDirectory(String mountedBackupGuid) {
		File destinationDirectory = getDestinationDirectory(mountedBackupGuid).toFile();
		FileUtil.createDirectory(destinationDirectory);
		return destinationDirectory.toPath();
	}
	/**
	 * Commons IO moveFile takes the file away from its source location and fails if a file already
	 * exists at the destination, for example from an earlier download of the same mounted backup.
	 */
	public File createDestinationFile(Path destinationDirectory, File downloadFile)
			throws IOException {
		File destinationFile = destinationDirectory.resolve(OS_DOWNLOAD_FILE_NAME).toFile();
		FileUtils.moveFile(downloadFile, destinationFile);
		return destinationFile;
	}
}
