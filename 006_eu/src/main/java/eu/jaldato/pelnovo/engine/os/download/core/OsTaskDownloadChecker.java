/*
 * Checks an OS download and throws ExternalAPIException if the task state is cancelled or failed,
 * or if the output file is missing.
 */
package eu.jaldato.pelnovo.engine.os.download.core;

import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.File;
import java.nio.file.Path;

public class OsTaskDownloadChecker {

	public static OsTaskDownloadChecker of() {
		return new OsTaskDownloadChecker();
	}

	/**
	 * Any other state passes, including null, because equals is called on the constants.
	 */
	public void throwIfCancelledOrFailed(TaskStateType taskStateType) {
		if (TaskStateType.CANCELLED.equals(taskStateType)) {
			throw new ExternalAPIException("OS download task in OSServer was cancelled");
		}
		if (TaskStateType.FAILED.equals(taskStateType)) {
			throw new ExternalAPIException("OS download task in OSServer has failed");
		}
	}

	/**
	 * Only existence is checked; an empty file or a directory at this path passes.
	 */
	public void throwIfNotExist(Path outputPath) {
		File sourceFile = outputPath.toFile();
		if (!sourceFile.exists()) {
			throw new ExternalAPIException("OS download file " + sourceFile.getAbsolutePath() + " was not found");
		}
	}
}
