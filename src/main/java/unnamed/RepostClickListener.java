/*
 * Routes the repost screen's rating prompt clicks to the fragment's toolbar view model: action 0
 * dismisses and 1 rates. Any other id throws a NullPointerException, and a target that is not a
 * RepostFragment fails at the cast.
 */
package unnamed;

import android.view.View;

import com.telnonia.followly.ui.repost.RepostFragment;

import app.rate.viewmodel.RatingDrawableViewModel;

/**
 * Click listener for the repost screen; {@code actionId} selects the action.
 */
public final class RepostClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public RepostClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            ((RepostFragment) this.target).getToolbarViewModel().dismiss();
        } else if (i == 1) {
            ((RepostFragment) this.target).getToolbarViewModel().rate();
        } else {
            throw null;
        }
    }
}
