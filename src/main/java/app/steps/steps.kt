/*
 * App names of package app.steps: the onboarding steps' button click (ui/SectionRowsContent).
 */
package app.steps

/** An onboarding step's button: runs the action of its (label, action) pair. */
class StepAction(private val action: Pair<*, *>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (action.second as () -> Any?)()
}
