/*
 * Marks the receiver of provider taps. ProviderItemClickListener casts it to
 * ProviderSelectionFragmentListener, so any implementation passed in must be that type.
 */
package app.ui.adapter;

public interface ProviderClickListener {
}
