/*
 * Pairs the command run before a whole transfer with the session command run after it, so callers
 * can invoke both without null checks; noOp fills both slots with their no-op variants.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.util.Objects;

public record AllTransferLifeCycle(PreAllTransferCommand preTransfer,
                                   PostAllTransferSessionCommand postTransfer) {

    /**
     * The compact constructor runs for direct construction and for both factories, so no instance
     * holds a null command.
     */
    public AllTransferLifeCycle {
        Objects.requireNonNull(preTransfer, "preTransfer command cannot be null");
        Objects.requireNonNull(postTransfer, "postTransfer command cannot be null");
    }

    public static AllTransferLifeCycle of(PreAllTransferCommand preTransfer,
                                          PostAllTransferSessionCommand postTransfer) {
        return new AllTransferLifeCycle(preTransfer, postTransfer);
    }

    public static AllTransferLifeCycle noOp() {
        return new AllTransferLifeCycle(PreAllTransferCommand.noOp(), PostAllTransferSessionCommand.noOp());
    }
}
