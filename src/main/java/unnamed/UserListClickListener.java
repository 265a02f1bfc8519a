/*
 * Sends the user list screen's rating prompt clicks to the fragment's shared view model: action 0
 * dismisses, and actions 1 and 2 both call rate. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telnonia.followly.ui.home.userlist.UserListFragment;

/**
 * Click listener for the user list screen's rating prompt; {@code actionId} selects the action.
 */
public final class UserListClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public UserListClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fixed at construction, so each button gets its own instance.
        int i = this.actionId;
        if (i == 0) {
            ((UserListFragment) this.target).getSharedViewModel().dismiss();
        } else if (i == 1) {
            ((UserListFragment) this.target).getSharedViewModel().rate();
        } else if (i == 2) {
            ((UserListFragment) this.target).getSharedViewModel().rate();
        } else {
            throw null;
        }
    }
}
