/*
 * No-op after-transfer action that overrides only actionName, so every perform call falls back to
 * the AfterTransferAction defaults. The factories return it for agents-export tasks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;

public final class EmptyAfterTransferAction implements AfterTransferAction {
    public static EmptyAfterTransferAction create(){
        return new EmptyAfterTransferAction();
    }

    @Override
    public String actionName() {
        return "Execute empty action";
    }

    private EmptyAfterTransferAction() {}
}
