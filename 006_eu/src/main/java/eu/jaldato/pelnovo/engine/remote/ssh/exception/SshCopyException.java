/*
 * Checked error for a failed file copy that records the source path, the destination path and the
 * underlying exception.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.exception;

import java.io.File;

public class SshCopyException extends Exception {
	
	private static final long serialVersionUID = -324153431L;
	
	private final File from;
	private final File to;
	private final Exception ex;
	
	public SshCopyException(File from, File to, Exception ex) {
		super(ex);
		// A null path is replaced with the placeholder path, so getFrom, getTo and the path part
		// of the message never see null.
		this.from = from == null ? new File("UNKNOWN_PATH") : from;
		this.to = to == null ? new File("UNKNOWN_PATH") : to;
		this.ex = ex;
	}
	
	public String getMessage() {
		return "Failed to transfer file: " + from.getPath() + " -> " + to.getPath() + ": " + ex.toString();
	}

	public File getFrom() {
		return from;
	}

	public File getTo() {
		return to;
	}
}
