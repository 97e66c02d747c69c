/*
 * Names of package app.references: the app's one-argument function references.
 */
package app.references

/** Bound one-argument references; kind 1 is the tab bar's NavStack.selectTab(tab). */
typealias MethodReference = app.query.DispatchFunction
