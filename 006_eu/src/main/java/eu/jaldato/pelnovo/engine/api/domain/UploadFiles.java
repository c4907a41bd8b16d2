/*
 * Mutable request object naming the paths, base path, host, destination path, command type and
 * credential for an upload, with hand-written getters and setters.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.CommandType;

import java.util.ArrayList;
import java.util.List;

public class UploadFiles {
    /**
     * Starts as an empty list, so getPaths on a new instance never returns null unless setPaths
     * stores null.
     */
    private List<String> paths = new ArrayList<>();
    private String basePath;
    private String host;
    private CommandType commandType;
    private String destinationPath;
    private String credentialGuid;

    public UploadFiles() {
    }

    /**
     * Returns the stored list itself, so callers can add paths to it directly.
     */
    public List<String> getPaths() {
        return this.paths;
    }

    public String getBasePath() {
        return this.basePath;
    }

    public String getHost() {
        return this.host;
    }

    public CommandType getCommandType() {
        return this.commandType;
    }

    public String getDestinationPath() {
        return this.destinationPath;
    }

    public String getCredentialGuid() {
        return this.credentialGuid;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through here.
     */
    public void setPaths(final List<String> paths) {
        this.paths = paths;
    }

    public void setBasePath(final String basePath) {
        this.basePath = basePath;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public void setCommandType(final CommandType commandType) {
        this.commandType = commandType;
    }

    public void setDestinationPath(final String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public void setCredentialGuid(final String credentialGuid) {
        this.credentialGuid = credentialGuid;
    }
}
