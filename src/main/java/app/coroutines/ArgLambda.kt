/*
 * The name j0_2 case 3 gives DbTask when it builds the download progress callback (kind 11).
 */
package app.coroutines

typealias ArgLambda = DbTask
