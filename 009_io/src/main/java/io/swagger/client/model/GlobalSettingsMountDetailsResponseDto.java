/*
 * Carries two mount-related Long settings that Jackson binds to the JSON keys named in the
 * annotations, and each is null until set. Values go in through chainable fluent methods or plain
 * setters and come out through getters unchanged. equals, hashCode and toString each read both
 * fields, so they agree on which objects count as the same.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * GlobalSettingsMountDetailsResponseDto
 */

public class GlobalSettingsMountDetailsResponseDto {
    /**
     * A boxed Long keeps an absent value as null instead of defaulting to zero; no unit or range
     * is checked here.
     */
    @JsonProperty("unmountPeriodForMountedBackups")
    private Long unmountPeriodForMountedBackups = null;

    @JsonProperty("unmountTimeLimit")
    private Long unmountTimeLimit = null;

    /**
     * Returns this so that calls chain, for example
     * dto.unmountPeriodForMountedBackups(60L).unmountTimeLimit(120L).
     */
    public GlobalSettingsMountDetailsResponseDto unmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
        this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
        return this;
    }

    /**
     * Get unmountPeriodForMountedBackups
     *
     * @return unmountPeriodForMountedBackups
     */
    @Schema(description = "")
    public Long getUnmountPeriodForMountedBackups() {
        return unmountPeriodForMountedBackups;
    }

    public void setUnmountPeriodForMountedBackups(Long unmountPeriodForMountedBackups) {
        this.unmountPeriodForMountedBackups = unmountPeriodForMountedBackups;
    }

    public GlobalSettingsMountDetailsResponseDto unmountTimeLimit(Long unmountTimeLimit) {
        this.unmountTimeLimit = unmountTimeLimit;
        return this;
    }

    /**
     * Get unmountTimeLimit
     *
     * @return unmountTimeLimit
     */
    @Schema(description = "")
    public Long getUnmountTimeLimit() {
        return unmountTimeLimit;
    }

    public void setUnmountTimeLimit(Long unmountTimeLimit) {
        this.unmountTimeLimit = unmountTimeLimit;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes limits equality to this class alone, and a null or an object of
        // another type gives false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GlobalSettingsMountDetailsResponseDto globalSettingsMountDetailsResponseDto = (GlobalSettingsMountDetailsResponseDto) o;
        return Objects.equals(this.unmountPeriodForMountedBackups, globalSettingsMountDetailsResponseDto.unmountPeriodForMountedBackups) &&
                Objects.equals(this.unmountTimeLimit, globalSettingsMountDetailsResponseDto.unmountTimeLimit);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, and because nulls are allowed an object
        // with nothing set still hashes.
        return Objects.hash(unmountPeriodForMountedBackups, unmountTimeLimit);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GlobalSettingsMountDetailsResponseDto {\n");

        sb.append("    unmountPeriodForMountedBackups: ").append(toIndentedString(unmountPeriodForMountedBackups)).append("\n");
        sb.append("    unmountTimeLimit: ").append(toIndentedString(unmountTimeLimit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints an unset field as the text null rather than calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
