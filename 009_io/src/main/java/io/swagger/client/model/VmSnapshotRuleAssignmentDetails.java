/*
 * Groups three nullable references that Jackson maps to the keys named in @JsonProperty: a
 * protected entity snapshot and a virtual machine, both as NameAndGuid, and a VmBackupRuleDetails.
 * Each has a chaining setter, a getter and a void setter, and equals, hashCode and toString cover
 * all three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VmSnapshotRuleAssignmentDetails {

    @JsonProperty("protectedEntitySnapshot")
    private NameAndGuid protectedEntitySnapshot = null;

    @JsonProperty("virtualMachine")
    private NameAndGuid virtualMachine = null;

    @JsonProperty("backupRule")
    private VmBackupRuleDetails backupRule = null;

    /**
     * Assigns the field and returns this. For example, new
     * VmSnapshotRuleAssignmentDetails().virtualMachine(vm).backupRule(r) leaves
     * protectedEntitySnapshot null.
     */
    public VmSnapshotRuleAssignmentDetails protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
        this.protectedEntitySnapshot = protectedEntitySnapshot;
        return this;
    }

    /**
     * Get protectedEntitySnapshot
     *
     * @return protectedEntitySnapshot
     **/
    @Schema(description = "")
    public NameAndGuid getProtectedEntitySnapshot() {
        return protectedEntitySnapshot;
    }

    public void setProtectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
        this.protectedEntitySnapshot = protectedEntitySnapshot;
    }

    public VmSnapshotRuleAssignmentDetails virtualMachine(NameAndGuid virtualMachine) {
        this.virtualMachine = virtualMachine;
        return this;
    }

    /**
     * Get virtualMachine
     *
     * @return virtualMachine
     **/
    @Schema(description = "")
    public NameAndGuid getVirtualMachine() {
        return virtualMachine;
    }

    public void setVirtualMachine(NameAndGuid virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public VmSnapshotRuleAssignmentDetails backupRule(VmBackupRuleDetails backupRule) {
        this.backupRule = backupRule;
        return this;
    }

    /**
     * Get backupRule
     *
     * @return backupRule
     **/
    @Schema(description = "")
    public VmBackupRuleDetails getBackupRule() {
        return backupRule;
    }

    public void setBackupRule(VmBackupRuleDetails backupRule) {
        this.backupRule = backupRule;
    }


    /**
     * Requires an exact class match through getClass, then compares each field with
     * Objects.equals, so two instances with all three fields null are equal and also hash alike.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails = (VmSnapshotRuleAssignmentDetails) o;
        return Objects.equals(this.protectedEntitySnapshot, vmSnapshotRuleAssignmentDetails.protectedEntitySnapshot) &&
                Objects.equals(this.virtualMachine, vmSnapshotRuleAssignmentDetails.virtualMachine) &&
                Objects.equals(this.backupRule, vmSnapshotRuleAssignmentDetails.backupRule);
    }

    @Override
    public int hashCode() {
        return Objects.hash(protectedEntitySnapshot, virtualMachine, backupRule);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmSnapshotRuleAssignmentDetails {\n");

        sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
        sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
        sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes "null" for unset fields and indents nested multi-line toString output by four spaces
     * after each newline.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
