/*
 * App names of package app.theme that stand for classes declared elsewhere in the app.
 */
package app.theme

typealias AppColors = theme.AppColors
