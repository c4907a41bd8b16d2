package eu.jaldato.pelnovo.api.task.assigner;

/**
 * Whether a validator lets the candidate be assigned.
 */
record AssignmentValidationResult(boolean allowed) {

    static AssignmentValidationResult allow() {
        return new AssignmentValidationResult(true);
    }

    static AssignmentValidationResult reject() {
        return new AssignmentValidationResult(false);
    }
}
