/*
 * Chooses which list the sheet shows. Tab position 0 maps to LIKERS and position 1 maps to
 * COMMENTS.
 */
package app.postdetail.likers

enum class TabType {
  LIKERS, COMMENTS
}
