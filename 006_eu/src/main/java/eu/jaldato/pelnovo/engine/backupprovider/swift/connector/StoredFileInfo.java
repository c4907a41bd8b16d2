/*
 * Record of a stored backup file: its BackupFile, path, segment count and date, set once in the
 * constructor and exposed through getters and toString.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.Date;

public class StoredFileInfo {
	private final BackupFile backupFile;
	private final String filePath;
	private final int segmentCount;
	private final Date date;

	@Override
	public String toString() {
		return "StoredFileInfo{" +
				"backupFile=" + backupFile +
				", filePath='" + filePath + '\'' +
				", segmentCount=" + segmentCount +
				", date=" + date +
				'}';
	}

	public BackupFile getBackupFile() {
		return backupFile;
	}

	public String getFilePath() {
		return filePath;
	}

	public int getSegmentCount() {
		return segmentCount;
	}

	/**
	 * Returns the held Date object itself, so a caller changing it changes this record too.
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * No argument is checked; nulls are stored as given and printed as null by toString.
	 */
	public StoredFileInfo(BackupFile backupFile, String filePath, int segmentCount, Date date) {
		this.backupFile = backupFile;
		this.filePath = filePath;
		this.segmentCount = segmentCount;
		this.date = date;
	}
}
