/*
 * Concrete data binding that shows one UserListItemViewState as a circular avatar and two text
 * lines. setDetail stores the state, sets bit 1 in dirtyFlags under the lock, notifies property 34
 * and requests a rebind. executeBindings then snapshots and clears the flags. If bit 1 or the
 * full-bind bit 2 is set, it loads the avatar and writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.ImageBindings;
import app.home.userlist.viewmodel.UserListItemViewState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfileBinding extends DetailBaseBinding {

  // Bit 1: detail changed, bit 2: initial full bind
  public long dirtyFlags = -1L;

  @NonNull public final LinearLayoutCompat container;
  @NonNull public final AppCompatTextView nameText;
  @NonNull public final CircleImageView avatarImage;
  @NonNull public final AppCompatTextView dateText;

  public UserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves 4 views, which the private constructor reads by index: 0 container, 1
    // avatarImage, 2 nameText, 3 dateText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views already mapped from the layout root
  private UserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    container =
        (LinearLayoutCompat) bindings[0];

    container.setTag(null);
    avatarImage =
        (CircleImageView) bindings[1];

    avatarImage.setTag(null);
    nameText =
        (AppCompatTextView) bindings[2];

    nameText.setTag(null);
    dateText =
        (AppCompatTextView) bindings[3];

    dateText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Only the full-bind bit is set, so the first executeBindings passes mask 3 and writes all
      // three views even before setDetail is called.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object o, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never cause a
    // rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }



  @Override
  public void setDetail(@Nullable UserListItemViewState detail) {
    this.mDetail = detail;

    synchronized (this) {
      dirtyFlags |= 1;
    }
    this.notifyPropertyChanged(34);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {

    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are cleared under the same lock that setDetail uses, so a concurrent setDetail
      // leaves its bit for the next pass.
      this.dirtyFlags = 0;
    }
    UserListItemViewState detail = this.mDetail;
    // Mask 3 covers both bits. After setDetail alone the flags are 1, and 1 & 3 = 1; after
    // invalidateAll they are 2, and 2 & 3 = 2.
    long detailDirtyFlags = dirtyFlags & 3;

    String detailName = null;
    String detailDetailUserInfoUsername = null;
    String detailEmptyDetailUserInfoProfilePictureUrlDetailDetailUserInfoProfilePictureUrl = null;

    if ((detailDirtyFlags != 0)) {

      // When detail is null the locals stay null, so both texts are set to null and
      // loadCircleImage receives null rather than the empty string.
      if (detail != null) {

        detailDetailUserInfoUsername = detail.userInfo.getUsername();
        String detailDetailUserInfoProfilePictureUrl = detail.userInfo.getProfilePictureUrl();
        // A null profile URL becomes an empty string before it reaches loadCircleImage.
        detailEmptyDetailUserInfoProfilePictureUrlDetailDetailUserInfoProfilePictureUrl = detailDetailUserInfoProfilePictureUrl == null ? "" : detailDetailUserInfoProfilePictureUrl;
        detailName = detail.getFullName();
      }
    }

    if ((detailDirtyFlags != 0)) {
      ImageBindings.loadCircleImage(this.avatarImage, detailEmptyDetailUserInfoProfilePictureUrlDetailDetailUserInfoProfilePictureUrl);
      // nameText shows the username, while dateText shows the full name.
      TextViewBindingAdapter.setText(this.nameText, detailDetailUserInfoUsername);
      TextViewBindingAdapter.setText(this.dateText, detailName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 34 must match the id notified in setDetail; any other id returns false and changes nothing.
    if (34 == variableId) {
      setDetail((UserListItemViewState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
