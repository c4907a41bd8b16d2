/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.std;

import java.util.Objects;

public final class DynamicID {

    private String type;
    private String id;

    public DynamicID(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicID)) {
            return false;
        }
        DynamicID other = (DynamicID) o;
        return Objects.equals(type, other.type) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }
}
