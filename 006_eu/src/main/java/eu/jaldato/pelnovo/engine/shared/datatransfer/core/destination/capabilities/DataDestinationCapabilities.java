/*
 * Holds four destination capability flags that all start false and can only be switched on,
 * through package-private mark methods; nothing here clears a flag once set.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities;

import lombok.Getter;

public final class DataDestinationCapabilities {

    @Getter
    private boolean isSparsifyPossible;

    @Getter
    private boolean isPrimary;

    @Getter
    private boolean isTheSameDevice;

    @Getter
    private boolean isPrePostCmdEnabled;

    public static DataDestinationCapabilities createDefault(){
        return new DataDestinationCapabilities();
    }

    void markAsSparsifyPossible(){
        this.isSparsifyPossible = true;
    }

    void markAsPrimary(){
        this.isPrimary = true;
    }

    void markAsTheSameDevice(){
        this.isTheSameDevice = true;
    }

    void markAsPrePostCmdEnabled(){
        this.isPrePostCmdEnabled = true;
    }

    /**
     * With the constructor private, createDefault is the only way to get an instance, and it
     * always starts with every flag false.
     */
    private DataDestinationCapabilities(){}
}
