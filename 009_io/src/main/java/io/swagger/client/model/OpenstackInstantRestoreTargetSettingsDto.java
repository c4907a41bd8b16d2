/*
 * Carries two lists, backups and virtual providers, as a Jackson-mapped model whose fields
 * serialize under the keys in their @JsonProperty annotations. A list can be replaced whole
 * through its fluent method or setter, or grown one element at a time through its add...Item
 * method, which creates the list on first use. equals, hashCode and toString read both lists.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OpenstackInstantRestoreTargetSettingsDto {
    /**
     * Left null until set or until the first addBackupsItem call, so a fresh instance and one
     * holding an empty list are different states: they are not equal, and toString prints null
     * versus [].
     */
    @JsonProperty("backups")
    private List<OpenstackInstantRestoreBackupDto> backups = null;

    @JsonProperty("virtualProviders")
    private List<OpenstackInstantRestoreVirtualProviderTargetDto> virtualProviders = null;

    /**
     * Stores the caller's list by reference, not a copy, so later addBackupsItem calls change that
     * same list; if the list passed in does not support add, those calls fail.
     */
    public OpenstackInstantRestoreTargetSettingsDto backups(List<OpenstackInstantRestoreBackupDto> backups) {
        this.backups = backups;
        return this;
    }

    public OpenstackInstantRestoreTargetSettingsDto addBackupsItem(OpenstackInstantRestoreBackupDto backupsItem) {
        // The first add on a null list makes a new ArrayList, e.g. two addBackupsItem calls on a
        // fresh instance leave a list of size two in call order; a null item is added to an
        // ArrayList like any other.
        if (this.backups == null) {
            this.backups = new ArrayList<OpenstackInstantRestoreBackupDto>();
        }
        this.backups.add(backupsItem);
        return this;
    }


    /**
     * Get backups
     *
     * @return backups
     **/
    @Schema(description = "")
    public List<OpenstackInstantRestoreBackupDto> getBackups() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return backups;
    }

    public void setBackups(List<OpenstackInstantRestoreBackupDto> backups) {
        this.backups = backups;
    }

    public OpenstackInstantRestoreTargetSettingsDto virtualProviders(List<OpenstackInstantRestoreVirtualProviderTargetDto> virtualProviders) {
        this.virtualProviders = virtualProviders;
        return this;
    }

    public OpenstackInstantRestoreTargetSettingsDto addVirtualProvidersItem(OpenstackInstantRestoreVirtualProviderTargetDto virtualProvidersItem) {
        if (this.virtualProviders == null) {
            this.virtualProviders = new ArrayList<OpenstackInstantRestoreVirtualProviderTargetDto>();
        }
        this.virtualProviders.add(virtualProvidersItem);
        return this;
    }


    /**
     * Get virtualProviders
     *
     * @return virtualProviders
     **/
    @Schema(description = "")
    public List<OpenstackInstantRestoreVirtualProviderTargetDto> getVirtualProviders() {
        return virtualProviders;
    }

    public void setVirtualProviders(List<OpenstackInstantRestoreVirtualProviderTargetDto> virtualProviders) {
        this.virtualProviders = virtualProviders;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenstackInstantRestoreTargetSettingsDto openstackInstantRestoreTargetSettingsDto = (OpenstackInstantRestoreTargetSettingsDto) o;
        // List equality is element by element and in order, so the same backups in a different
        // order make the objects unequal.
        return Objects.equals(this.backups, openstackInstantRestoreTargetSettingsDto.backups) &&
                Objects.equals(this.virtualProviders, openstackInstantRestoreTargetSettingsDto.virtualProviders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backups, virtualProviders);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OpenstackInstantRestoreTargetSettingsDto {\n");

        sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
        sb.append("    virtualProviders: ").append(toIndentedString(virtualProviders)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
