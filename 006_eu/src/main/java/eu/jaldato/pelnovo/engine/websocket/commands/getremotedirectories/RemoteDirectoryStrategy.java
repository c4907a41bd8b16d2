/*
 * Base for strategies that build a DirTreeNode tree for a remote directory, holding the hypervisor
 * guid, path and hidden flag from construction in protected fields shared with subclasses.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class RemoteDirectoryStrategy {
    protected static final Logger logger = LogManager.getLogger();

    protected final String hypervGuid;
    protected final String path;
    protected final Boolean withHidden;

    public RemoteDirectoryStrategy(String path, String hypervGuid, Boolean withHidden) {
        this.hypervGuid = hypervGuid;
        this.path = path;
        this.withHidden = withHidden;
    }

    public abstract DirTreeNode getRemoteDirectory(String path, Boolean withHidden);
}
