/*
 * Carries the task and Ceph API handle that the factory passes to either import implementation,
 * built through a fluent builder. No field is checked, so a missing value stays null until an
 * implementation reads it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class CephImportFullConfig {
    private final Task task;
    private final CephApi cephApi;

    CephImportFullConfig(Task task, CephApi cephApi) {
        this.task = task;
        this.cephApi = cephApi;
    }

    public static CephImportFullConfigBuilder builder() {
        return new CephImportFullConfigBuilder();
    }

    public Task getTask() {
        return this.task;
    }

    public CephApi getCephApi() {
        return this.cephApi;
    }

    /**
     * Mutable builder where each setter returns the same builder for chaining. Build can be called
     * more than once, and each call yields a new config from the current values.
     */
    public static class CephImportFullConfigBuilder {
        private Task task;
        private CephApi cephApi;

        CephImportFullConfigBuilder() {
        }

        public CephImportFullConfigBuilder task(Task task) {
            this.task = task;
            return this;
        }

        public CephImportFullConfigBuilder cephApi(CephApi cephApi) {
            this.cephApi = cephApi;
            return this;
        }

        public CephImportFullConfig build() {
            return new CephImportFullConfig(this.task, this.cephApi);
        }

        @Override
        public String toString() {
            return "CephImportFullConfig.CephImportFullConfigBuilder(task=" + this.task + ", cephApi=" + this.cephApi + ")";
        }
    }
}
