/*
 * Progress monitor for NetWorker transfers. Its constructors only choose the total byte count
 * handed to AbstractProgressMonitor: either BackupProviderUtil's computed total for a file list or
 * an explicit size. Each form also comes with an optional PerformanceMonitor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;

public class NetworkerProgressMonitor extends AbstractProgressMonitor {
	public NetworkerProgressMonitor(List<BackupFile> files, Task task) {
		super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
	}
	public NetworkerProgressMonitor(List<BackupFile> files, Task task, PerformanceMonitor performanceMonitor) {
		super(BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
	}
	public NetworkerProgressMonitor(long totalSize, Task task) {
		super(totalSize,task);
	}
	public NetworkerProgressMonitor(long totalSize, Task task, PerformanceMonitor performanceMonitor) {
		super(totalSize,task, performanceMonitor);
	}
}
