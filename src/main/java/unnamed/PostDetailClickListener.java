/*
 * Handles three clicks on the post detail screen. Action 0 sends a clear event through the home
 * view model. Action 1 downloads the post, and on API 23 and above it asks for storage permissions
 * first. Action 2 opens the likers-and-comments dialog, unless the post has neither likers nor
 * comments, in which case it fetches the post and its comments again. The dialog gets its lists
 * through static fields on LikersCommentsDialog that are set just before it is shown. Other ids
 * throw a NullPointerException.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telnonia.followly.data.remote.model.response.comment.Comment;
import com.telnonia.followly.data.remote.model.response.posts.Post;
import com.telnonia.followly.data.remote.model.response.posts.PostType;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment;

import app.postdetail.FetchPostsAndComments;
import app.postdetail.PermissionConsumer;
import app.postdetail.PostDetailPageViewState;
import app.postdetail.PostDetailViewModel;
import app.postdetail.likers.LikersCommentsDialog;

import androidx.lifecycle.ViewModelKt;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Click listener for the post detail screen; {@code actionId} selects the action.
 */
public final class PostDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public PostDetailClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((PostDetailFragment) this.target).getHomeViewModel().sendClearEvent();
                return;
            case 1:
                PostDetailPageViewState state = ((PostDetailFragment) this.target).getPostDetailViewModel().viewState.getValue();
                // Video posts are not downloaded here. A missing state gives a null type, which
                // differs from VIDEO, so the download path still runs.
                if ((state != null ? state.getPostType() : null) != PostType.VIDEO) {
                    // Runtime permission requests exist only from API 23; on older versions the
                    // permissions are granted at install, so the download starts at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PostDetailFragment fragment = (PostDetailFragment) this.target;
                        RxPermissions permissions = fragment.getPermissions().getValue();
                        String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        // ensureEach emits one result per requested permission, and each result is
                        // handed to a PermissionConsumer built on this fragment.
                        Disposable disposable = Observable.just(RxPermissions.TRIGGER).compose(permissions.ensureEach(requested))
                                .subscribe(new PermissionConsumer(fragment));
                        CompositeDisposable disposables = fragment.getDisposables();
                        // The subscription is kept in the fragment's CompositeDisposable, so its
                        // lifetime is tied to that container.
                        disposables.add(disposable);
                    } else {
                        ((PostDetailFragment) this.target).downloadPost();
                    }
                }
                return;
            case 2:
                PostDetailPageViewState d = ((PostDetailFragment) this.target).getPostDetailViewModel().viewState.getValue();
                Boolean isEmpty;
                if (d != null) {
                    // true only when the post has neither likers nor comments
                    boolean bothEmpty = true;
                    List<UserInfo> likers = d.post.getLikers();
                    // A null list counts as empty. For example, null likers and two comments give
                    // bothEmpty false, so the dialog opens.
                    if ((likers == null ? EmptyList.INSTANCE : likers).isEmpty()) {
                        List<Comment> comments = d.post.getComments();
                        if (!(comments == null ? EmptyList.INSTANCE : comments).isEmpty()) {
                            bothEmpty = false;
                        }
                    } else {
                        bothEmpty = false;
                    }
                    isEmpty = bothEmpty;
                } else {
                    isEmpty = null;
                }
                // A null state leaves isEmpty null, which falls to the dialog branch rather than
                // the refetch.
                if (Boolean.TRUE.equals(isEmpty)) {
                    PostDetailViewModel postDetailViewModel = ((PostDetailFragment) this.target).getPostDetailViewModel();
                    Post currentPost = d.post;
                    String postId = currentPost != null ? currentPost.getPostId() : null;
                    // A missing post id becomes the empty string before it is passed to the fetch.
                    String s = postId == null ? "" : postId;
                    // The page is marked as not loaded before the fetch starts in the view model's
                    // scope.
                    postDetailViewModel.loaded.setValue(Boolean.FALSE);
                    new FetchPostsAndComments(postDetailViewModel, s).start(ViewModelKt.getViewModelScope(postDetailViewModel));
                } else {
                    PostDetailFragment fragment = (PostDetailFragment) this.target;
                    FragmentActivity activity = fragment.requireActivity();
                    // The tag check keeps a second click from stacking another dialog while one is
                    // already attached.
                    if (activity.getSupportFragmentManager().findFragmentByTag(LikersCommentsDialog.class.getSimpleName()) == null) {
                        // The state is read again here, and a missing state or post leaves null
                        // lists in the dialog's static fields.
                        PostDetailPageViewState d2 = fragment.getPostDetailViewModel().viewState.getValue();
                        List<UserInfo> likers2 = d2 != null && d2.post != null ? d2.post.getLikers() : null;
                        List<Comment> comments2 = d2 != null && d2.post != null ? d2.post.getComments() : null;
                        LikersCommentsDialog.cachedLikers = likers2;
                        LikersCommentsDialog.cachedComments = comments2;
                        DialogFragment likersCommentsDialog = new LikersCommentsDialog();
                        FragmentActivity activity2 = fragment.requireActivity();
                        likersCommentsDialog.show(activity2.getSupportFragmentManager(), LikersCommentsDialog.class.getSimpleName());
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
