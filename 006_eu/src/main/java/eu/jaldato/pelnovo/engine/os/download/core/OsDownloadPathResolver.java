/*
 * Builds the path of the zip written by an OS download task by placing the task guid plus ".zip"
 * inside the given directory, so guid abc under /out gives /out/abc.zip.
 */
package eu.jaldato.pelnovo.engine.os.download.core;

import java.nio.file.Path;

public class OsDownloadPathResolver {

	public static final String OUTPUT_ZIP_FILE_EXTENSION = ".zip";

	public static OsDownloadPathResolver of() {
		return new OsDownloadPathResolver();
	}

	public Path resolveZipFilePath(String osTaskGuid, Path path) {
		return path.resolve(osTaskGuid + OUTPUT_ZIP_FILE_EXTENSION);
	}
}
