/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class DiskChangeInfo extends DynamicData {

    protected long startOffset;
    protected long length;
    protected List<DiskChangeExtent> changedArea;

    public long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(long value) {
        this.startOffset = value;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long value) {
        this.length = value;
    }

    public List<DiskChangeExtent> getChangedArea() {
        if (changedArea == null) {
            changedArea = new ArrayList<>();
        }
        return this.changedArea;
    }

}
