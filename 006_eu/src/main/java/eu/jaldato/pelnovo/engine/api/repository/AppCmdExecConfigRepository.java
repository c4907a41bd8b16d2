/*
 * Exposes lookup, listing, create, update and delete for AppCmdExecConfig objects behind an
 * interface, so callers depend on AppCmdExecConfigRepository rather than on static calls. The
 * static internalServer factory returns the nested Production implementation, which holds no state
 * and forwards every method, with its arguments unchanged, to the same-named static method of
 * AppCmdExecConfigController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;

import java.util.List;

public interface AppCmdExecConfigRepository {

    AppCmdExecConfig get(String guid);

    List<AppCmdExecConfig> list();

    List<AppCmdExecConfig> listDetailed();

    AppCmdExecConfig create(AppCmdExecConfig arg);

    AppCmdExecConfig update(AppCmdExecConfig arg);

    void delete(String guid);

    /**
     * Builds a new Production on each call; since Production has no fields, separate instances
     * behave identically.
     */
    static AppCmdExecConfigRepository internalServer() {
        return new Production();
    }

    final class Production implements AppCmdExecConfigRepository {

        private Production() {
        } // fabric method only

        @Override
        public AppCmdExecConfig get(String guid) {
            return AppCmdExecConfigController.get(guid);
        }

        @Override
        public List<AppCmdExecConfig> list() {
            return AppCmdExecConfigController.list();
        }

        @Override
        public List<AppCmdExecConfig> listDetailed() {
            return AppCmdExecConfigController.listDetailed();
        }

        @Override
        public AppCmdExecConfig create(AppCmdExecConfig arg) {
            return AppCmdExecConfigController.create(arg);
        }

        @Override
        public AppCmdExecConfig update(AppCmdExecConfig arg) {
            return AppCmdExecConfigController.update(arg);
        }

        @Override
        public void delete(String guid) {
            AppCmdExecConfigController.delete(guid);
        }
    }
}
