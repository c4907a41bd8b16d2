package eu.jaldato.pelnovo.api.task.assigner;

/**
 * A check that a queued task may be assigned now; checks run by ascending priority
 * (AssignmentValidatorOrder).
 */
interface AssignmentCandidateValidator {

    AssignmentValidationResult validate(CandidateValidationContext context);

    int priority();
}
