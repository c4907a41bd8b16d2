/*
 * Checked error for two path lists of unequal length; its message gives both sizes, for example "3
 * <> 2" for lists of three and two entries.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.exception;

import java.util.List;

public class SshFileListSizeNotEqualException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private final List<String> fromList;
	private final List<String> toList;
			
	public SshFileListSizeNotEqualException(List<String> fromList, List<String> toList) {
		this.fromList = fromList;
		this.toList = toList;
	}
	
	public String getMessage() {
		return "File lists' lengths are not equal: " + fromList.size() + " <> " + toList.size();
	}
}
