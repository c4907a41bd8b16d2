/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.std.DynamicID;

import java.util.List;

public interface TagAssociationTypes {

    final class ObjectToTags {
        private DynamicID objectId;
        private List<String> tagIds;

        public DynamicID getObjectId() {
            return objectId;
        }

        public void setObjectId(DynamicID objectId) {
            this.objectId = objectId;
        }

        public List<String> getTagIds() {
            return tagIds;
        }

        public void setTagIds(List<String> tagIds) {
            this.tagIds = tagIds;
        }
    }
}
