/*
 * Sends clicks on the home screen's rating prompt to the fragment's analyze view model: action 0
 * dismisses the prompt and 1 rates. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telnonia.followly.ui.home.home.HomeFragment;

/**
 * Click listener for the home screen's rating prompt; {@code actionId} selects the action.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public HomeClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is fixed at construction, so each instance serves one button.
        int i = this.actionId;
        if (i == 0) {
            HomeFragment.analyzeViewModelOf((HomeFragment) this.target).dismiss();
        } else if (i == 1) {
            HomeFragment.analyzeViewModelOf((HomeFragment) this.target).rate();
        } else {
            throw null;
        }
    }
}
