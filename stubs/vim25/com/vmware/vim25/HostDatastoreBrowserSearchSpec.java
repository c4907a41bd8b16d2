/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostDatastoreBrowserSearchSpec extends DynamicData {

    protected List<String> matchPattern;
    protected Boolean sortFoldersFirst;

    public List<String> getMatchPattern() {
        if (matchPattern == null) {
            matchPattern = new ArrayList<>();
        }
        return this.matchPattern;
    }

    public Boolean isSortFoldersFirst() {
        return sortFoldersFirst;
    }

    public void setSortFoldersFirst(Boolean value) {
        this.sortFoldersFirst = value;
    }

}
