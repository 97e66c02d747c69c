/*
 * Stand-in (not Firestore's code): Firestore's core.QueryOrPipeline, what a listen target watches:
 * a query target (core.QueryTargetVariant) or a pipeline (core.PipelineVariant).
 */
package target

abstract class QueryOrPipeline
