/*
 * Declares the binding contract for a profile header layout. It holds ten view references fixed at
 * construction and two view-state variables, a profile page state and an account state. Both
 * states are stored in public fields and read back through getters, while their setters are left
 * to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feature.toolbar.AccountViewState;
import app.follow.ProfilePageViewState;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * Both state fields are public and mutable. Writing them directly skips whatever the subclass
   * setters do to refresh the views.
   */
  public ProfilePageViewState mProfileViewModel;

  public AccountViewState mHeaderViewModel;

  public final AppCompatButton editButton;

  public final AppCompatImageButton menuButton;

  public final AppCompatImageButton shareButton;

  public final AppCompatImageView coverImage;

  public final Toolbar toolbar;

  public final CircleImageView avatarImage;

  public final RecyclerView postsList;

  public final AppCompatTextView nameText;

  public final AppCompatTextView bioText;

  public final AppCompatTextView statsText;

  /**
   * Views are taken by position, and several share a type: two image buttons and three text views.
   * Reordering these parameters, or the arguments passed to them, would swap views with no compile
   * error.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton editButton, AppCompatImageButton menuButton,
      AppCompatImageButton shareButton, AppCompatImageView coverImage, Toolbar toolbar,
      CircleImageView avatarImage, RecyclerView postsList, AppCompatTextView nameText,
      AppCompatTextView bioText, AppCompatTextView statsText) {
    // The superclass is set up with the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.postsList = postsList;
    this.nameText = nameText;
    this.bioText = bioText;
    this.statsText = statsText;
  }

  public abstract void setProfileViewModel(ProfilePageViewState profileViewModel);

  public abstract void setHeaderViewModel(AccountViewState headerViewModel);

  /**
   * Returns the last stored state, which is null until one is assigned.
   */
  public ProfilePageViewState getProfileViewModel() {
    return mProfileViewModel;
  }

  public AccountViewState getHeaderViewModel() {
    return mHeaderViewModel;
  }
}
