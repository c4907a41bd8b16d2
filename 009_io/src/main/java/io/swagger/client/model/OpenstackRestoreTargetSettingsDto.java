/*
 * Models a restore target as two lists, backups and virtual providers, for Jackson to map to and
 * from JSON under the keys named in the @JsonProperty annotations. Each list is either replaced
 * whole by its fluent method or setter, or built up through its add...Item method, which creates
 * an ArrayList the first time. Both list fields feed equals, hashCode and toString alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OpenstackRestoreTargetSettingsDto {
    /**
     * Null until assigned, so a getBackups call before any set or add returns null rather than an
     * empty list, and callers iterating it must check first.
     */
    @JsonProperty("backups")
    private List<OpenstackRestoreBackupDto> backups = null;

    @JsonProperty("virtualProviders")
    private List<OpenstackRestoreVirtualProviderTargetDto> virtualProviders = null;

    /**
     * Keeps the given list by reference and returns this for chaining; passing null clears the
     * field, and the next addBackupsItem then starts a fresh list.
     */
    public OpenstackRestoreTargetSettingsDto backups(List<OpenstackRestoreBackupDto> backups) {
        this.backups = backups;
        return this;
    }

    public OpenstackRestoreTargetSettingsDto addBackupsItem(OpenstackRestoreBackupDto backupsItem) {
        if (this.backups == null) {
            this.backups = new ArrayList<OpenstackRestoreBackupDto>();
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
    public List<OpenstackRestoreBackupDto> getBackups() {
        return backups;
    }

    public void setBackups(List<OpenstackRestoreBackupDto> backups) {
        this.backups = backups;
    }

    public OpenstackRestoreTargetSettingsDto virtualProviders(List<OpenstackRestoreVirtualProviderTargetDto> virtualProviders) {
        this.virtualProviders = virtualProviders;
        return this;
    }

    public OpenstackRestoreTargetSettingsDto addVirtualProvidersItem(OpenstackRestoreVirtualProviderTargetDto virtualProvidersItem) {
        // Only a null list is replaced; an existing list, whether set by a caller or created here,
        // is appended to in place.
        if (this.virtualProviders == null) {
            this.virtualProviders = new ArrayList<OpenstackRestoreVirtualProviderTargetDto>();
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
    public List<OpenstackRestoreVirtualProviderTargetDto> getVirtualProviders() {
        return virtualProviders;
    }

    public void setVirtualProviders(List<OpenstackRestoreVirtualProviderTargetDto> virtualProviders) {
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
        OpenstackRestoreTargetSettingsDto openstackRestoreTargetSettingsDto = (OpenstackRestoreTargetSettingsDto) o;
        return Objects.equals(this.backups, openstackRestoreTargetSettingsDto.backups) &&
                Objects.equals(this.virtualProviders, openstackRestoreTargetSettingsDto.virtualProviders);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the two lists calls each list's hashCode, which depends on the
        // elements' own hashCode, so changing an element after using this object as a hash set
        // member or map key changes its hash.
        return Objects.hash(backups, virtualProviders);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OpenstackRestoreTargetSettingsDto {\n");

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
