package eu.jaldato.pelnovo.api.globalsettings.core.model;

import eu.jaldato.pelnovo.api.entity.enums.UiConsoleMode;

import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class UiSettings implements Serializable {

    int uiDefaultPagingSize;

    @Enumerated(EnumType.STRING)
    UiConsoleMode uiConsoleMode;

    @Generated
    public int getUiDefaultPagingSize() {
        return this.uiDefaultPagingSize;
    }

    @Generated
    public UiConsoleMode getUiConsoleMode() {
        return this.uiConsoleMode;
    }

    @Generated
    public void setUiDefaultPagingSize(final int uiDefaultPagingSize) {
        this.uiDefaultPagingSize = uiDefaultPagingSize;
    }

    @Generated
    public void setUiConsoleMode(final UiConsoleMode uiConsoleMode) {
        this.uiConsoleMode = uiConsoleMode;
    }

    @Generated
    public UiSettings() {
        this.uiDefaultPagingSize = 10;
        this.uiConsoleMode = UiConsoleMode.TASK;
    }
}
