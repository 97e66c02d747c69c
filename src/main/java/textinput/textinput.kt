/*
 * Names in package textinput: OffsetMapping is compose-ui's text input OffsetMapping.
 */
package textinput

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
