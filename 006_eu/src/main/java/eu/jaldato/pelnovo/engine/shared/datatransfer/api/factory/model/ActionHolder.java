/*
 * Collects transfer actions into four separate lists by kind: before or after a whole transfer,
 * and before or after each file. Instances come only from create and start with empty lists. The
 * overloaded addAction methods fill the lists, and the accessors hand back those same live lists.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;

import java.util.LinkedList;
import java.util.List;

public final class ActionHolder {

    /**
     * Each list is a LinkedList, so registration order is kept and duplicates or nulls are stored
     * as given.
     */
    private final List<AfterTransferAction> afterTransferActions;
    private final List<AfterTransferFileAction> afterTransferFileActions;
    private final List<BeforeTransferAction> beforeTransferActions;
    private final List<BeforeTransferFileAction> beforeTransferFileActions;

    public static ActionHolder create() {
        return new ActionHolder();
    }

    /**
     * The compiler picks the overload by the argument's static type, so an object implementing
     * more than one action interface needs a cast to choose its list.
     */
    public void addAction(BeforeTransferAction action) {
        this.beforeTransferActions.add(action);
    }

    public void addAction(BeforeTransferFileAction action) {
        this.beforeTransferFileActions.add(action);
    }

    public void addAction(AfterTransferAction action) {
        this.afterTransferActions.add(action);
    }

    public void addAction(AfterTransferFileAction action) {
        this.afterTransferFileActions.add(action);
    }

    private ActionHolder() {
        this.afterTransferActions = new LinkedList<>();
        this.afterTransferFileActions = new LinkedList<>();
        this.beforeTransferActions = new LinkedList<>();
        this.beforeTransferFileActions = new LinkedList<>();
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * holder.
     */
    public List<AfterTransferAction> afterTransferActions() {
        return afterTransferActions;
    }

    public List<AfterTransferFileAction> afterTransferFileActions() {
        return afterTransferFileActions;
    }

    public List<BeforeTransferAction> beforeTransferActions() {
        return beforeTransferActions;
    }

    public List<BeforeTransferFileAction> beforeTransferFileActions() {
        return beforeTransferFileActions;
    }
}
