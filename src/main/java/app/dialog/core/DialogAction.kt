/*
 * Names the three dialog buttons, each carrying a distinct internal index.
 */
package app.dialog.core

enum class DialogAction(
  internal val value: Int
) {
  POSITIVE(0),
  NEGATIVE(1),
  NEUTRAL(2);

  companion object
}
