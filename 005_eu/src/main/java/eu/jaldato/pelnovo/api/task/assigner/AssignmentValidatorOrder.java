/*
 * Holds the numbers that validators return from priority(); CleanupCandidateValidator returns
 * CLEANUP. The values repeat across names, such as 100 for IMPORT_PARENT, NODE_AVAILABLE and
 * PREFERRED_NODE, so a number alone does not pick out one validator.
 */
package eu.jaldato.pelnovo.api.task.assigner;

final class AssignmentValidatorOrder {
    static final int IMPORT_PARENT = 100;
    static final int INVENTORY_SYNC = 200;
    static final int PROTECTED_ENTITY_WORKFLOW = 300;
    static final int EXPORT_POLICY = 400;
    /*
     * returned by CleanupCandidateValidator
     */
    static final int CLEANUP = 500;
    static final int BACKUP_DESTINATION_SYNC_CANDIDATE = 600;
    static final int NODE_AVAILABLE = 100;
    static final int PROTECTED_ENTITY_CONCURRENCY = 350;
    static final int PREFERRED_NODE = 100;
    static final int NODE_POLICY = 200;
    static final int NODE_CAPACITY = 300;
    static final int BACKUP_DESTINATION_SYNC_DETAIL = 350;
    static final int RESTORE_DETAIL = 400;
    static final int EXPORT_STAGING_SPACE = 450;
    static final int OPENSTACK_CONFIGURATION = 500;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private AssignmentValidatorOrder() {
    }
}
