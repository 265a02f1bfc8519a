/*
 * Shows an AnalyzeViewState as a grid of statistics, where each row gets a count, an unsigned
 * change since the previous count, a text color and an indicator image. The constructor resolves
 * the layout's views into fields and superclass containers, sets bit 0x2 in dirtyFlags and
 * requests a rebind. setGridViewModel and setVariable store the state, set bit 0x1 and request one
 * too. executeBindings takes a copy of dirtyFlags and clears it under the object's lock, derives
 * every string, color and drawable from the state in one pass, and then writes them all to the
 * views. A previous count of -1 blanks a statistic's change text; for the statistics whose color
 * and image are chosen here, it also clears the image and picks the blue color.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnonia.followly.R;

import java.text.DecimalFormat;

import analyze.view.AnalyzeChangeType;
import analyze.view.AnalyzeViewState;
import kotlin.NoWhenBranchMatchedException;

/**
 * Keeps 54 views as its own fields: rootLayout plus the text and image views of each row. It hands
 * 36 row containers to the StatisticsGridBinding constructor. The variable it binds is the
 * inherited gridViewModel field, which is set only through setGridViewModel or setVariable.
 */
public class AnalysisBinding extends StatisticsGridBinding  {

    /**
     * Maps layout view IDs to slots 54 to 89 of the array that mapBindings fills. Each row has an
     * outer container and a right container on consecutive slots, for example linearLayoutPosts at
     * 72 and its right container at 73. The map is static and filled once in the static block, so
     * every instance shares it, and nothing here changes it after that.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    // 0x1: view state changed, 0x2: initial binding
    public long dirtyFlags = -1;
    /**
     * Root of the bound layout, taken from slot 0. executeBindings never writes to it.
     */
    public final LinearLayoutCompat rootLayout;
    /**
     * Shows the whoBlockedYouCount text. textView8 holds its change and imageView7 its indicator,
     * so the three views of this row are not numbered together.
     */
    public final AppCompatTextView textView0;
    /**
     * Shows the notFollowingsUsers change text. That row's count goes to textView35 and its image
     * to imageView0.
     */
    public final AppCompatTextView textView1;
    /**
     * Indicator for the notFollowingsUsers row. It gets a null drawable, and so shows nothing,
     * while notFollowingsUsersPreviousCount is -1.
     */
    public final AppCompatImageView imageView0;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatImageView imageView1;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    /**
     * Change text for the whoBlockedYou row, drawn in the same color as textView0.
     */
    public final AppCompatTextView textView8;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatImageView imageView4;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatImageView imageView5;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatImageView imageView6;
    /**
     * Indicator for the whoBlockedYou row, chosen from whoBlockedYouAnalyzeChangeType.
     */
    public final AppCompatImageView imageView7;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatImageView imageView8;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatImageView imageView9;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatImageView imageView10;
    public final AppCompatTextView textView21;
    /**
     * Shows either profileViewersCount or the question_mark string, depending on premiumUser. This
     * class sets no text color on it.
     */
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    public final AppCompatImageView imageView11;
    public final AppCompatTextView textView24;
    public final AppCompatTextView textView25;
    public final AppCompatImageView imageView12;
    public final AppCompatTextView textView26;
    public final AppCompatTextView textView27;
    public final AppCompatImageView imageView13;
    public final AppCompatTextView textView28;
    /**
     * Title shown with the profile viewers count, switched between two strings by
     * showProfileInteractors. This class sets no color on it either.
     */
    public final AppCompatTextView textView29;
    public final AppCompatTextView textView30;
    public final AppCompatImageView imageView14;
    public final AppCompatTextView textView31;
    public final AppCompatTextView textView32;
    public final AppCompatImageView imageView15;
    /**
     * Count for notFollowersUsers. Its color, and the color of textView34, come from the view
     * state's getNotFollowersUsersColor.
     */
    public final AppCompatTextView textView33;
    public final AppCompatTextView textView34;
    public final AppCompatImageView imageView16;
    /**
     * Count for notFollowingsUsers, and the last view that executeBindings writes.
     */
    public final AppCompatTextView textView35;

    static {
        // Only IDs listed here get container slots. A new row container needs its own slot number
        // here. The array size of 90 passed to mapBindings must also grow to cover it, or the slot
        // falls outside the array.
        indexByViewId.put(R.id.linearLayoutWhoBlockedYou, 54);
        indexByViewId.put(R.id.linearLayoutWhoBlockedYouRightContainer, 55);
        indexByViewId.put(R.id.linearLayoutProfileInteractors, 56);
        indexByViewId.put(R.id.linearLayoutProfileInteractorsRightContainer, 57);
        indexByViewId.put(R.id.linearLayoutNotFollowers, 58);
        indexByViewId.put(R.id.linearLayoutNotFollowersRightContainer, 59);
        indexByViewId.put(R.id.linearLayoutNotFollowing, 60);
        indexByViewId.put(R.id.linearLayoutNotFollowingsRightContainer, 61);
        indexByViewId.put(R.id.linearLayoutNewFollowers, 62);
        indexByViewId.put(R.id.linearLayoutNewFollowersRightContainer, 63);
        indexByViewId.put(R.id.linearLayoutLostFollowers, 64);
        indexByViewId.put(R.id.linearLayoutLostFollowersRightContainer, 65);
        indexByViewId.put(R.id.linearLayoutBlockedUsers, 66);
        indexByViewId.put(R.id.linearLayoutBlockedUsersRightContainer, 67);
        indexByViewId.put(R.id.linearLayoutBesties, 68);
        indexByViewId.put(R.id.linearLayoutBestiesRightContainer, 69);
        indexByViewId.put(R.id.linearLayoutTopLikers, 70);
        indexByViewId.put(R.id.linearLayoutTopLikersRightContainer, 71);
        indexByViewId.put(R.id.linearLayoutPosts, 72);
        indexByViewId.put(R.id.linearLayoutPostsRightContainer, 73);
        indexByViewId.put(R.id.linearLayoutTaggedPosts, 74);
        indexByViewId.put(R.id.linearLayoutTaggedPostsRightContainer, 75);
        indexByViewId.put(R.id.linearLayoutVideos, 76);
        indexByViewId.put(R.id.linearLayoutVideosRightContainer, 77);
        indexByViewId.put(R.id.linearLayoutCarouselMedias, 78);
        indexByViewId.put(R.id.linearLayoutCarouselMediasRightContainer, 79);
        indexByViewId.put(R.id.linearLayoutMostLikedPostsLikes, 80);
        indexByViewId.put(R.id.linearLayoutMostLikedPostsLikesRightContainer, 81);
        indexByViewId.put(R.id.linearLayoutComments, 82);
        indexByViewId.put(R.id.linearLayoutCommentsRightContainer, 83);
        indexByViewId.put(R.id.linearLayoutLikes, 84);
        indexByViewId.put(R.id.linearLayoutLikesRightContainer, 85);
        indexByViewId.put(R.id.linearLayoutCommentsPerPost, 86);
        indexByViewId.put(R.id.linearLayoutCommentsPerPostRightContainer, 87);
        indexByViewId.put(R.id.linearLayoutLikesPerPost, 88);
        indexByViewId.put(R.id.linearLayoutLikesPerPostRightContainer, 89);
    }

    /**
     * Public entry point. It lets mapBindings walk the view tree once, then passes the filled
     * array to the private constructor, which reads every slot by index.
     */
    public AnalysisBinding(DataBindingComponent bindingComponent, View root) {
        // The value 90 is the array length, giving one slot for each index from 0 to 89. The null
        // means no include layouts are mapped. The library places the views for slots 0 to 53 from
        // their binding tags, and the views for slots 54 to 89 from indexByViewId.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 90, null, indexByViewId));
    }
    /**
     * Takes the filled array so one array can supply both the superclass arguments and the field
     * assignments. A slot holding a view of the wrong type fails here with a ClassCastException.
     */
    private AnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the library's count of observable local fields, so no field listeners are
        // registered. The containers are passed in the superclass's parameter order, not slot
        // order: slots 68 and 69 come first, and 54 and 55 come last. Because every argument has
        // the same type, reordering these lines would hand the wrong containers to
        // StatisticsGridBinding without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[78]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[79]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[82]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[87]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[88]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[89]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[85]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[81]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[75]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[76]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[77]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
        );
        // Field names and slot numbers do not line up. Slot 0 is the root, and the text and image
        // views take slots 1 to 53 in the string order of their numbers: 1, 10, 11 … 19, 2, 20 and
        // so on. Check the index, not the field name, when matching a view to its slot.
        this.rootLayout =  (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag once the view has been captured, so the binding tag read by mapBindings
        // does not stay on the view.
        this.rootLayout.setTag(null);
        this.textView0 =  (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView0.setTag(null);
        // textView1 takes slot 10, not slot 1, following the string ordering of slot numbers.
        this.textView1 =  (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.textView1.setTag(null);
        this.imageView0 =  (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.imageView0.setTag(null);
        this.textView2 =  (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.textView2.setTag(null);
        this.textView3 =  (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.textView3.setTag(null);
        this.imageView1 =  (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.imageView1.setTag(null);
        this.textView4 =  (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.textView4.setTag(null);
        this.textView5 =  (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.textView5.setTag(null);
        this.imageView2 =  (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.imageView2.setTag(null);
        this.textView6 =  (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.textView6.setTag(null);
        this.textView7 =  (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.textView7.setTag(null);
        // textView8 comes from slot 2 and holds the whoBlockedYou change text, while textView0
        // from slot 1 holds that row's count.
        this.textView8 =  (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView8.setTag(null);
        this.imageView3 =  (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.imageView3.setTag(null);
        this.textView9 =  (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.textView9.setTag(null);
        this.textView10 =  (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.textView10.setTag(null);
        this.imageView4 =  (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.imageView4.setTag(null);
        this.textView11 =  (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.textView11.setTag(null);
        this.textView12 =  (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.textView12.setTag(null);
        this.imageView5 =  (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.imageView5.setTag(null);
        this.textView13 =  (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.textView13.setTag(null);
        this.textView14 =  (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.textView14.setTag(null);
        this.imageView6 =  (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.imageView6.setTag(null);
        // imageView7, from slot 3, is the whoBlockedYou indicator, even though it is declared
        // among the posts row views.
        this.imageView7 =  (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView7.setTag(null);
        this.textView15 =  (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.textView15.setTag(null);
        this.textView16 =  (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.textView16.setTag(null);
        this.imageView8 =  (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.imageView8.setTag(null);
        this.textView17 =  (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.textView17.setTag(null);
        this.textView18 =  (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.textView18.setTag(null);
        this.imageView9 =  (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.imageView9.setTag(null);
        this.textView19 =  (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.textView19.setTag(null);
        this.textView20 =  (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.textView20.setTag(null);
        this.imageView10 =  (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.imageView10.setTag(null);
        this.textView21 =  (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.textView21.setTag(null);
        this.textView22 =  (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textView22.setTag(null);
        this.textView23 =  (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.textView23.setTag(null);
        this.imageView11 =  (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.imageView11.setTag(null);
        this.textView24 =  (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.textView24.setTag(null);
        this.textView25 =  (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.textView25.setTag(null);
        this.imageView12 =  (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.imageView12.setTag(null);
        this.textView26 =  (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.textView26.setTag(null);
        this.textView27 =  (androidx.appcompat.widget.AppCompatTextView) bindings[46];
        this.textView27.setTag(null);
        this.imageView13 =  (androidx.appcompat.widget.AppCompatImageView) bindings[47];
        this.imageView13.setTag(null);
        this.textView28 =  (androidx.appcompat.widget.AppCompatTextView) bindings[48];
        this.textView28.setTag(null);
        this.textView29 =  (androidx.appcompat.widget.AppCompatTextView) bindings[49];
        this.textView29.setTag(null);
        this.textView30 =  (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textView30.setTag(null);
        this.imageView14 =  (androidx.appcompat.widget.AppCompatImageView) bindings[50];
        this.imageView14.setTag(null);
        this.textView31 =  (androidx.appcompat.widget.AppCompatTextView) bindings[51];
        this.textView31.setTag(null);
        this.textView32 =  (androidx.appcompat.widget.AppCompatTextView) bindings[52];
        this.textView32.setTag(null);
        this.imageView15 =  (androidx.appcompat.widget.AppCompatImageView) bindings[53];
        this.imageView15.setTag(null);
        this.textView33 =  (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textView33.setTag(null);
        this.textView34 =  (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.textView34.setTag(null);
        this.imageView16 =  (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.imageView16.setTag(null);
        // Slot 53 is the last one kept as a field; slots 54 to 89 went to the superclass.
        this.textView35 =  (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textView35.setTag(null);
        // Stores this object under the library's dataBinding tag on the root, so the binding can
        // be looked up later from the view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with just the 0x2 bit inside the lock. The first executeBindings
        // pass then sees that bit and writes every view even if no view state has been set yet.
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // Asks the library to schedule a binding pass. The views keep whatever the layout gave
        // them until executeBindings runs.
        requestRebind();
    }

    /**
     * Returns false for every field id. With 0 local fields passed to the superclass, there is no
     * observed field that could mark this binding dirty. A change made inside an AnalyzeViewState
     * object is therefore not shown until setGridViewModel or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Apart from invalidateAll, replacing the state is the only way to get the grid redrawn;
     * setVariable routes here too. Passing the same object again still forces a full pass, because
     * the bit is set without comparing old and new values.
     */
    @Override
    public void setGridViewModel(AnalyzeViewState variable) {
        // Writes the field before setting the bit. The lock release that follows, and the lock
        // taken in executeBindings, ensure that a pass which sees bit 0x1 also sees this value or
        // a newer one.
        this.gridViewModel = variable;
        synchronized(this) {
            // Uses OR instead of assignment, so a pending 0x2 bit from construction or
            // invalidateAll is kept.
            this.dirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(2);
        // Calls the superclass's requestRebind directly. Calls made before the scheduled pass runs
        // lead to one executeBindings, which reads the latest state.
        super.requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass. It is also true after any
     * setter or invalidateAll call, until the next pass runs. The library checks it to decide
     * whether executePendingBindings has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so a single set bit of either kind is enough.
            return dirtyFlags != 0;
        }
    }

    /**
     * Runs the binding pass in three steps: take and clear the flags, compute every value into
     * locals, then write all views in one block. If neither bit was set, no view is touched, for
     * example when the pass was triggered with no pending change.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one object even if setGridViewModel
        // replaces the field meanwhile.
        AnalyzeViewState gridViewModel = this.gridViewModel;
        // Each local keeps its default (null text, null drawable, color 0) when the state is null
        // or when no branch below assigns it. The views then receive those defaults.
        String gridViewModelWhoBlockedYouCountText = null;
        String gridViewModelWhoBlockedYouChangeText = null;
        Drawable gridViewModelWhoBlockedYouDrawable = null;
        // Color 0 is an ARGB value with zero alpha, so text given this color is fully transparent.
        // Every colored view gets it when gridViewModel is null.
        int gridViewModelWhoBlockedYouColor = 0;
        String gridViewModelProfileViewersCountText = null;
        String gridViewModelProfileViewersTitleText = null;
        String gridViewModelNotFollowersUsersCountText = null;
        String gridViewModelNotFollowersUsersChangeText = null;
        Drawable gridViewModelNotFollowersUsersDrawable = null;
        int gridViewModelNotFollowersUsersColor = 0;
        String gridViewModelNotFollowingsUsersCountText = null;
        String gridViewModelNotFollowingsUsersChangeText = null;
        Drawable gridViewModelNotFollowingsUsersDrawable = null;
        int gridViewModelNotFollowingsUsersColor = 0;
        String gridViewModelNewFollowersUsersCountText = null;
        String gridViewModelNewFollowersUsersChangeText = null;
        Drawable gridViewModelNewFollowersUsersDrawable = null;
        int gridViewModelNewFollowersUsersColor = 0;
        String gridViewModelLostFollowersUsersCountText = null;
        String gridViewModelLostFollowersUsersChangeText = null;
        Drawable gridViewModelLostFollowersUsersDrawable = null;
        int gridViewModelLostFollowersUsersColor = 0;
        String gridViewModelBlockedUsersCountText = null;
        String gridViewModelBlockedUsersChangeText = null;
        Drawable gridViewModelBlockedUsersDrawable = null;
        int gridViewModelBlockedUsersColor = 0;
        String gridViewModelBestiesUsersCountText = null;
        String gridViewModelBestiesUsersChangeText = null;
        Drawable gridViewModelBestiesUsersDrawable = null;
        int gridViewModelBestiesUsersColor = 0;
        String gridViewModelTopLikersUsersCountText = null;
        String gridViewModelTopLikersUsersChangeText = null;
        Drawable gridViewModelTopLikersUsersDrawable = null;
        int gridViewModelTopLikersUsersColor = 0;
        String gridViewModelPostsCountText = null;
        String gridViewModelPostsChangeText = null;
        Drawable gridViewModelPostsDrawable = null;
        int gridViewModelPostsColor = 0;
        String gridViewModelTaggedPostsCountText = null;
        String gridViewModelTaggedPostsChangeText = null;
        Drawable gridViewModelTaggedPostsDrawable = null;
        int gridViewModelTaggedPostsColor = 0;
        String gridViewModelVideoPostsCountText = null;
        String gridViewModelVideoPostsChangeText = null;
        Drawable gridViewModelVideoPostsDrawable = null;
        int gridViewModelVideoPostsColor = 0;
        String gridViewModelCarouselMediaPostsCountText = null;
        String gridViewModelCarouselMediaPostsChangeText = null;
        Drawable gridViewModelCarouselMediaPostsDrawable = null;
        int gridViewModelCarouselMediaPostsColor = 0;
        String gridViewModelMostLikedPostsCountText = null;
        String gridViewModelMostLikedPostsChangeText = null;
        Drawable gridViewModelMostLikedPostsDrawable = null;
        int gridViewModelMostLikedPostsColor = 0;
        String gridViewModelCommentsCountText = null;
        String gridViewModelCommentsChangeText = null;
        Drawable gridViewModelCommentsDrawable = null;
        int gridViewModelCommentsColor = 0;
        String gridViewModelLikesCountText = null;
        String gridViewModelLikesChangeText = null;
        Drawable gridViewModelLikesDrawable = null;
        int gridViewModelLikesColor = 0;
        String gridViewModelCommentsPerPostCountText = null;
        String gridViewModelCommentsPerPostChangeText = null;
        Drawable gridViewModelCommentsPerPostDrawable = null;
        int gridViewModelCommentsPerPostColor = 0;
        String gridViewModelLikesPerPostCountText = null;
        String gridViewModelLikesPerPostChangeText = null;
        Drawable gridViewModelLikesPerPostDrawable = null;
        int gridViewModelLikesPerPostColor = 0;

        // The 0x3 mask covers both bits, so a new state and an initial or forced pass are handled
        // the same way, by recomputing everything.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state none of the code below runs, and the views are written with the
            // defaults declared above. That empties every text and image.
            if (gridViewModel != null) {
                // Resource lookups use the root view's context, so strings, colors and drawables
                // follow that context's configuration and theme.
                Context context = getRoot().getContext();
                // Change types are read straight from public fields of the state. For the
                // statistics switched on below, a change type may be null only when that
                // statistic's previous count is -1, because otherwise ordinal() is called on it.
                AnalyzeChangeType whoBlockedYouChangeType = gridViewModel.whoBlockedYouAnalyzeChangeType;
                AnalyzeChangeType notFollowersUsersChangeType = gridViewModel.notFollowersUsersAnalyzeChangeType;
                AnalyzeChangeType notFollowingsUsersChangeType = gridViewModel.notFollowingsUsersAnalyzeChangeType;
                AnalyzeChangeType newFollowersUsersChangeType = gridViewModel.newFollowersUsersAnalyzeChangeType;
                AnalyzeChangeType lostFollowersUsersChangeType = gridViewModel.lostFollowersUsersAnalyzeChangeType;
                AnalyzeChangeType blockedUsersChangeType = gridViewModel.blockedUsersAnalyzeChangeType;
                AnalyzeChangeType bestiesUsersChangeType = gridViewModel.bestiesUsersAnalyzeChangeType;
                AnalyzeChangeType taggedPostsChangeType = gridViewModel.taggedPostsAnalyzeChangeType;
                AnalyzeChangeType videoPostsChangeType = gridViewModel.videoPostsAnalyzeChangeType;
                AnalyzeChangeType carouselMediaPostsChangeType = gridViewModel.carouselMediaPostsAnalyzeChangeType;
                AnalyzeChangeType mostLikedPostsChangeType = gridViewModel.mostLikedPostsAnalyzeChangeType;
                AnalyzeChangeType commentsChangeType = gridViewModel.commentsAnalyzeChangeType;
                AnalyzeChangeType likesChangeType = gridViewModel.likesAnalyzeChangeType;
                AnalyzeChangeType commentsPerPostChangeType = gridViewModel.commentsPerPostAnalyzeChangeType;
                AnalyzeChangeType likesPerPostChangeType = gridViewModel.likesPerPostAnalyzeChangeType;
                // The posts and topLikersUsers change types come from getters rather than fields.
                // Whatever those getters return is switched on in the same way as the others.
                AnalyzeChangeType postsChangeType = gridViewModel.getPostsAnalyzeChangeType();
                AnalyzeChangeType topLikersUsersChangeType = gridViewModel.getTopLikersUsersAnalyzeChangeType();

                // A previous count of -1 means there is nothing to compare with
                gridViewModelNotFollowingsUsersChangeText = "";
                // The text starts empty, so a missing previous count and an unchanged value both
                // show no change text.
                if (gridViewModel.notFollowingsUsersPreviousCount != -1) {
                    // Only the size of the change is shown; the color and image show its
                    // direction. For example, a count of 12 against a previous count of 15 gives
                    // 3, shown as 3.
                    int change = Math.abs(gridViewModel.notFollowingsUsersCount - gridViewModel.notFollowingsUsersPreviousCount);
                    // A difference of zero leaves the text empty rather than showing 0.
                    if (change != 0) {
                        gridViewModelNotFollowingsUsersChangeText = String.valueOf(change);
                    }
                }
                // Count texts are plain String.valueOf results, so a count of 0 shows as 0.
                // whoBlockedYouCount and profileViewersCount below are handled differently.
                gridViewModelLostFollowersUsersCountText = String.valueOf(gridViewModel.lostFollowersUsersCount);
                gridViewModelWhoBlockedYouChangeText = "";
                // whoBlockedYou follows the same rule. A count of 4 against a previous count of 4
                // gives 0 and no text. A previous count of -1 gives no text whatever the count is.
                if (gridViewModel.whoBlockedYouPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.whoBlockedYouCount - gridViewModel.whoBlockedYouPreviousCount);
                    if (change != 0) {
                        gridViewModelWhoBlockedYouChangeText = String.valueOf(change);
                    }
                }
                gridViewModelNotFollowersUsersCountText = String.valueOf(gridViewModel.notFollowersUsersCount);
                gridViewModelTopLikersUsersCountText = String.valueOf(gridViewModel.topLikersUsersCount);
                gridViewModelTaggedPostsCountText = String.valueOf(gridViewModel.taggedPostsCount);
                gridViewModelLikesPerPostCountText = String.valueOf(gridViewModel.likesPerPostCount);
                // A count of 0 shows the question_mark string instead of 0, while the change text
                // above may still show a number. For example, a count of 0 with a previous count
                // of 2 shows the question_mark string as the count and 2 as the change.
                if (gridViewModel.whoBlockedYouCount == 0) {
                    gridViewModelWhoBlockedYouCountText = context.getString(R.string.question_mark);
                } else {
                    gridViewModelWhoBlockedYouCountText = String.valueOf(gridViewModel.whoBlockedYouCount);
                }
                gridViewModelNotFollowersUsersChangeText = "";
                if (gridViewModel.notFollowersUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.notFollowersUsersCount - gridViewModel.notFollowersUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelNotFollowersUsersChangeText = String.valueOf(change);
                    }
                }
                gridViewModelLostFollowersUsersChangeText = "";
                if (gridViewModel.lostFollowersUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.lostFollowersUsersCount - gridViewModel.lostFollowersUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelLostFollowersUsersChangeText = String.valueOf(change);
                    }
                }
                gridViewModelMostLikedPostsChangeText = "";
                if (gridViewModel.mostLikedPostsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.mostLikedPostsCount - gridViewModel.mostLikedPostsPreviousCount);
                    if (change != 0) {
                        gridViewModelMostLikedPostsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelCommentsPerPostChangeText = "";
                // The per-post averages compare against -1.0, so a previous value counts as
                // missing only when it is exactly -1.0.
                if (gridViewModel.commentsPerPostPreviousCount != -1.0) {
                    // The difference is a double. For example, 3.5 against a previous value of
                    // 2.25 gives 1.25.
                    double change = Math.abs(gridViewModel.commentsPerPostCount - gridViewModel.commentsPerPostPreviousCount);
                    if (change != 0.0) {
                        // Formats with at least one integer digit and exactly two decimals, using
                        // the default locale's symbols, so 1.25 may appear as 1,25. A tiny nonzero
                        // change such as 0.004 passes the check above and still shows as 0.00.
                        gridViewModelCommentsPerPostChangeText = new DecimalFormat("#0.00").format(change);
                    }
                }
                gridViewModelNewFollowersUsersCountText = String.valueOf(gridViewModel.newFollowersUsersCount);
                gridViewModelBestiesUsersChangeText = "";
                if (gridViewModel.bestiesUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.bestiesUsersCount - gridViewModel.bestiesUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelBestiesUsersChangeText = String.valueOf(change);
                    }
                }
                gridViewModelPostsCountText = String.valueOf(gridViewModel.postsCount);
                gridViewModelBlockedUsersCountText = String.valueOf(gridViewModel.blockedUsersCount);
                gridViewModelVideoPostsCountText = String.valueOf(gridViewModel.videoPostsCount);
                gridViewModelNotFollowingsUsersCountText = String.valueOf(gridViewModel.notFollowingsUsersCount);
                gridViewModelCommentsChangeText = "";
                if (gridViewModel.commentsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.commentsCount - gridViewModel.commentsPreviousCount);
                    if (change != 0) {
                        gridViewModelCommentsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelLikesPerPostChangeText = "";
                // likesPerPost uses the same two-decimal rule. For example, 10.0 against a
                // previous value of 12.5 gives 2.5, shown as 2.50.
                if (gridViewModel.likesPerPostPreviousCount != -1.0) {
                    double change = Math.abs(gridViewModel.likesPerPostCount - gridViewModel.likesPerPostPreviousCount);
                    if (change != 0.0) {
                        gridViewModelLikesPerPostChangeText = new DecimalFormat("#0.00").format(change);
                    }
                }
                gridViewModelBlockedUsersChangeText = "";
                if (gridViewModel.blockedUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.blockedUsersCount - gridViewModel.blockedUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelBlockedUsersChangeText = String.valueOf(change);
                    }
                }
                gridViewModelNewFollowersUsersChangeText = "";
                if (gridViewModel.newFollowersUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.newFollowersUsersCount - gridViewModel.newFollowersUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelNewFollowersUsersChangeText = String.valueOf(change);
                    }
                }
                // postsCount feeds both the count text and the change. For example, 40 posts
                // against a previous count of 37 shows 40 and 3.
                gridViewModelPostsChangeText = "";
                if (gridViewModel.postsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.postsCount - gridViewModel.postsPreviousCount);
                    if (change != 0) {
                        gridViewModelPostsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelVideoPostsChangeText = "";
                if (gridViewModel.videoPostsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.videoPostsCount - gridViewModel.videoPostsPreviousCount);
                    if (change != 0) {
                        gridViewModelVideoPostsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelCarouselMediaPostsChangeText = "";
                if (gridViewModel.carouselMediaPostsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.carouselMediaPostsCount - gridViewModel.carouselMediaPostsPreviousCount);
                    if (change != 0) {
                        gridViewModelCarouselMediaPostsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelBestiesUsersCountText = String.valueOf(gridViewModel.bestiesUsersCount);
                // Only the title depends on showProfileInteractors. The count below depends on
                // premiumUser, so the two flags act independently.
                if (gridViewModel.showProfileInteractors) {
                    gridViewModelProfileViewersTitleText = context.getString(R.string.profile_interactors);
                } else {
                    gridViewModelProfileViewersTitleText = context.getString(R.string.profile_viewers);
                }
                // Users without premiumUser see the question_mark string instead of
                // profileViewersCount, whatever its value is.
                if (gridViewModel.premiumUser) {
                    gridViewModelProfileViewersCountText = String.valueOf(gridViewModel.profileViewersCount);
                } else {
                    gridViewModelProfileViewersCountText = context.getString(R.string.question_mark);
                }
                gridViewModelTopLikersUsersChangeText = "";
                if (gridViewModel.topLikersUsersPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.topLikersUsersCount - gridViewModel.topLikersUsersPreviousCount);
                    if (change != 0) {
                        gridViewModelTopLikersUsersChangeText = String.valueOf(change);
                    }
                }
                gridViewModelCarouselMediaPostsCountText = String.valueOf(gridViewModel.carouselMediaPostsCount);
                gridViewModelLikesCountText = String.valueOf(gridViewModel.likesCount);
                gridViewModelCommentsCountText = String.valueOf(gridViewModel.commentsCount);
                gridViewModelMostLikedPostsCountText = String.valueOf(gridViewModel.mostLikedPostsCount);
                gridViewModelTaggedPostsChangeText = "";
                if (gridViewModel.taggedPostsPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.taggedPostsCount - gridViewModel.taggedPostsPreviousCount);
                    if (change != 0) {
                        gridViewModelTaggedPostsChangeText = String.valueOf(change);
                    }
                }
                gridViewModelLikesChangeText = "";
                if (gridViewModel.likesPreviousCount != -1) {
                    int change = Math.abs(gridViewModel.likesCount - gridViewModel.likesPreviousCount);
                    if (change != 0) {
                        gridViewModelLikesChangeText = String.valueOf(change);
                    }
                }
                // Unlike its change text, the per-post count goes through String.valueOf rather
                // than the two-decimal pattern, so its digits are not cut to two places.
                gridViewModelCommentsPerPostCountText = String.valueOf(gridViewModel.commentsPerPostCount);

                // Change type ordinals: 0 unchanged, 1 increased, 2 decreased
                if (gridViewModel.notFollowingsUsersPreviousCount != -1) {
                    // Switches on the enum ordinal, which follows the declaration order of the
                    // AnalyzeChangeType constants. Reordering or inserting constants there changes
                    // which image and color each case gets. The switch runs only when a previous
                    // count exists, because the change type is dereferenced here.
                    switch (notFollowingsUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelNotFollowingsUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelNotFollowingsUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelNotFollowingsUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        // An ordinal above 2 throws Kotlin's NoWhenBranchMatchedException and
                        // aborts the whole pass before any view is written. The flags were already
                        // cleared, so the views stay as they were until the next change.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Without a previous count the color is analyze_blue, the same as the unchanged
                // case, while the image stays null. A first run therefore shows blue text with no
                // indicator.
                if (gridViewModel.notFollowingsUsersPreviousCount == -1) {
                    gridViewModelNotFollowingsUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (notFollowingsUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelNotFollowingsUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelNotFollowingsUsersColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelNotFollowingsUsersColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // commentsPerPost picks its image here from its change type, but takes its color
                // from the view state's getCommentsPerPostColor further down, so the two are
                // decided in different places.
                if (gridViewModel.commentsPerPostPreviousCount != -1.0) {
                    switch (commentsPerPostChangeType.ordinal()) {
                        case 0:
                            gridViewModelCommentsPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelCommentsPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelCommentsPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.likesPreviousCount != -1) {
                    switch (likesChangeType.ordinal()) {
                        case 0:
                            gridViewModelLikesDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelLikesDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelLikesDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.bestiesUsersPreviousCount != -1) {
                    switch (bestiesUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelBestiesUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelBestiesUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelBestiesUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.bestiesUsersPreviousCount == -1) {
                    gridViewModelBestiesUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (bestiesUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelBestiesUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelBestiesUsersColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelBestiesUsersColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Each statistic handled here repeats the same pair: an image switch guarded by !=
                // -1 and a color choice with its own -1 branch. Changing the mapping for one row
                // means editing both blocks.
                if (gridViewModel.videoPostsPreviousCount != -1) {
                    switch (videoPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelVideoPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelVideoPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelVideoPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.videoPostsPreviousCount == -1) {
                    gridViewModelVideoPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (videoPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelVideoPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelVideoPostsColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelVideoPostsColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.postsPreviousCount != -1) {
                    switch (postsChangeType.ordinal()) {
                        case 0:
                            gridViewModelPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.postsPreviousCount == -1) {
                    gridViewModelPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (postsChangeType.ordinal()) {
                        case 0:
                            gridViewModelPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelPostsColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelPostsColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // For mostLikedPosts the color is chosen before the image. The order does not
                // matter, because each branch assigns only its own local.
                if (gridViewModel.mostLikedPostsPreviousCount == -1) {
                    gridViewModelMostLikedPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (mostLikedPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelMostLikedPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelMostLikedPostsColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelMostLikedPostsColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.mostLikedPostsPreviousCount != -1) {
                    switch (mostLikedPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelMostLikedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelMostLikedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelMostLikedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.lostFollowersUsersPreviousCount == -1) {
                    gridViewModelLostFollowersUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (lostFollowersUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelLostFollowersUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelLostFollowersUsersColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelLostFollowersUsersColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.lostFollowersUsersPreviousCount != -1) {
                    switch (lostFollowersUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelLostFollowersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelLostFollowersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelLostFollowersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.taggedPostsPreviousCount != -1) {
                    switch (taggedPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelTaggedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelTaggedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelTaggedPostsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.taggedPostsPreviousCount == -1) {
                    gridViewModelTaggedPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (taggedPostsChangeType.ordinal()) {
                        case 0:
                            gridViewModelTaggedPostsColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelTaggedPostsColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelTaggedPostsColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.topLikersUsersPreviousCount == -1) {
                    gridViewModelTopLikersUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (topLikersUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelTopLikersUsersColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelTopLikersUsersColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelTopLikersUsersColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.topLikersUsersPreviousCount != -1) {
                    switch (topLikersUsersChangeType.ordinal()) {
                        case 0:
                            gridViewModelTopLikersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelTopLikersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelTopLikersUsersDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.likesPerPostPreviousCount == -1.0) {
                    gridViewModelLikesPerPostColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (likesPerPostChangeType.ordinal()) {
                        case 0:
                            gridViewModelLikesPerPostColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelLikesPerPostColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelLikesPerPostColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.likesPreviousCount == -1) {
                    gridViewModelLikesColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (likesChangeType.ordinal()) {
                        case 0:
                            gridViewModelLikesColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelLikesColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelLikesColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.likesPerPostPreviousCount != -1.0) {
                    switch (likesPerPostChangeType.ordinal()) {
                        case 0:
                            gridViewModelLikesPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelLikesPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelLikesPerPostDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // whoBlockedYou's color and image depend on its previous count and change type,
                // not on whether its count is 0. A count of 0 with a previous value can therefore
                // show the question_mark string beside an arrow image.
                if (gridViewModel.whoBlockedYouPreviousCount == -1) {
                    gridViewModelWhoBlockedYouColor = ContextCompat.getColor(context, R.color.analyze_blue);
                } else {
                    switch (whoBlockedYouChangeType.ordinal()) {
                        case 0:
                            gridViewModelWhoBlockedYouColor = ContextCompat.getColor(context, R.color.analyze_blue);
                            break;
                        case 1:
                            gridViewModelWhoBlockedYouColor = ContextCompat.getColor(context, R.color.analyze_green);
                            break;
                        case 2:
                            gridViewModelWhoBlockedYouColor = ContextCompat.getColor(context, R.color.analyze_red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (gridViewModel.whoBlockedYouPreviousCount != -1) {
                    switch (whoBlockedYouChangeType.ordinal()) {
                        case 0:
                            gridViewModelWhoBlockedYouDrawable = ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue);
                            break;
                        case 1:
                            gridViewModelWhoBlockedYouDrawable = ContextCompat.getDrawable(context, R.drawable.ic_up_arrow);
                            break;
                        case 2:
                            gridViewModelWhoBlockedYouDrawable = ContextCompat.getDrawable(context, R.drawable.ic_down_arrow);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // For these statistics the color and image come from methods on the view state
                // that take the change type. The previous-count test used for the others is not
                // made here, so any such rule, and how a null change type is handled, is up to
                // those methods.
                gridViewModelNotFollowersUsersColor = gridViewModel.getNotFollowersUsersColor(getRoot().getContext(), notFollowersUsersChangeType);
                gridViewModelNotFollowersUsersDrawable = gridViewModel.getNotFollowersUsersDrawable(getRoot().getContext(), notFollowersUsersChangeType);
                gridViewModelNewFollowersUsersDrawable = gridViewModel.getNewFollowersUsersDrawable(getRoot().getContext(), newFollowersUsersChangeType);
                gridViewModelNewFollowersUsersColor = gridViewModel.getNewFollowersUsersColor(getRoot().getContext(), newFollowersUsersChangeType);
                gridViewModelCommentsDrawable = gridViewModel.getCommentsDrawable(getRoot().getContext(), commentsChangeType);
                gridViewModelCommentsColor = gridViewModel.getCommentsColor(getRoot().getContext(), commentsChangeType);
                // Only the color of commentsPerPost comes from a method; its image was set by the
                // switch above.
                gridViewModelCommentsPerPostColor = gridViewModel.getCommentsPerPostColor(getRoot().getContext(), commentsPerPostChangeType);
                gridViewModelBlockedUsersColor = gridViewModel.getBlockedUsersColor(getRoot().getContext(), blockedUsersChangeType);
                gridViewModelBlockedUsersDrawable = gridViewModel.getBlockedUsersDrawable(getRoot().getContext(), blockedUsersChangeType);
                gridViewModelCarouselMediaPostsDrawable = gridViewModel.getCarouselMediaPostsDrawable(getRoot().getContext(), carouselMediaPostsChangeType);
                gridViewModelCarouselMediaPostsColor = gridViewModel.getCarouselMediaPostsColor(getRoot().getContext(), carouselMediaPostsChangeType);
            }
        }
        // Checks the same mask again. Every view below is written on each pass, whether or not its
        // own value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and
            // treats null on a view that already shows empty text as unchanged, which avoids
            // needless text and layout updates.
            TextViewBindingAdapter.setText(this.textView0, gridViewModelWhoBlockedYouCountText);
            // The count and change texts of a row share one color, as textView0 and textView8 do
            // here.
            this.textView0.setTextColor(gridViewModelWhoBlockedYouColor);
            TextViewBindingAdapter.setText(this.textView1, gridViewModelNotFollowingsUsersChangeText);
            this.textView1.setTextColor(gridViewModelNotFollowingsUsersColor);
            // A null drawable, as when the previous count is -1, clears the image.
            this.imageView0.setImageDrawable(gridViewModelNotFollowingsUsersDrawable);
            TextViewBindingAdapter.setText(this.textView2, gridViewModelNewFollowersUsersCountText);
            this.textView2.setTextColor(gridViewModelNewFollowersUsersColor);
            TextViewBindingAdapter.setText(this.textView3, gridViewModelNewFollowersUsersChangeText);
            this.textView3.setTextColor(gridViewModelNewFollowersUsersColor);
            this.imageView1.setImageDrawable(gridViewModelNewFollowersUsersDrawable);
            TextViewBindingAdapter.setText(this.textView4, gridViewModelLostFollowersUsersCountText);
            this.textView4.setTextColor(gridViewModelLostFollowersUsersColor);
            TextViewBindingAdapter.setText(this.textView5, gridViewModelLostFollowersUsersChangeText);
            this.textView5.setTextColor(gridViewModelLostFollowersUsersColor);
            this.imageView2.setImageDrawable(gridViewModelLostFollowersUsersDrawable);
            TextViewBindingAdapter.setText(this.textView6, gridViewModelBlockedUsersCountText);
            this.textView6.setTextColor(gridViewModelBlockedUsersColor);
            TextViewBindingAdapter.setText(this.textView7, gridViewModelBlockedUsersChangeText);
            this.textView7.setTextColor(gridViewModelBlockedUsersColor);
            // The whoBlockedYou change text goes to textView8 between the blockedUsers row writes,
            // so rows are not written in field order.
            TextViewBindingAdapter.setText(this.textView8, gridViewModelWhoBlockedYouChangeText);
            this.textView8.setTextColor(gridViewModelWhoBlockedYouColor);
            this.imageView3.setImageDrawable(gridViewModelBlockedUsersDrawable);
            TextViewBindingAdapter.setText(this.textView9, gridViewModelBestiesUsersCountText);
            this.textView9.setTextColor(gridViewModelBestiesUsersColor);
            TextViewBindingAdapter.setText(this.textView10, gridViewModelBestiesUsersChangeText);
            this.textView10.setTextColor(gridViewModelBestiesUsersColor);
            this.imageView4.setImageDrawable(gridViewModelBestiesUsersDrawable);
            TextViewBindingAdapter.setText(this.textView11, gridViewModelTopLikersUsersCountText);
            this.textView11.setTextColor(gridViewModelTopLikersUsersColor);
            TextViewBindingAdapter.setText(this.textView12, gridViewModelTopLikersUsersChangeText);
            this.textView12.setTextColor(gridViewModelTopLikersUsersColor);
            this.imageView5.setImageDrawable(gridViewModelTopLikersUsersDrawable);
            TextViewBindingAdapter.setText(this.textView13, gridViewModelPostsCountText);
            this.textView13.setTextColor(gridViewModelPostsColor);
            TextViewBindingAdapter.setText(this.textView14, gridViewModelPostsChangeText);
            this.textView14.setTextColor(gridViewModelPostsColor);
            this.imageView6.setImageDrawable(gridViewModelPostsDrawable);
            // imageView7 gets the whoBlockedYou image, placed among the posts and taggedPosts
            // writes.
            this.imageView7.setImageDrawable(gridViewModelWhoBlockedYouDrawable);
            TextViewBindingAdapter.setText(this.textView15, gridViewModelTaggedPostsCountText);
            this.textView15.setTextColor(gridViewModelTaggedPostsColor);
            TextViewBindingAdapter.setText(this.textView16, gridViewModelTaggedPostsChangeText);
            this.textView16.setTextColor(gridViewModelTaggedPostsColor);
            this.imageView8.setImageDrawable(gridViewModelTaggedPostsDrawable);
            TextViewBindingAdapter.setText(this.textView17, gridViewModelVideoPostsCountText);
            this.textView17.setTextColor(gridViewModelVideoPostsColor);
            TextViewBindingAdapter.setText(this.textView18, gridViewModelVideoPostsChangeText);
            this.textView18.setTextColor(gridViewModelVideoPostsColor);
            this.imageView9.setImageDrawable(gridViewModelVideoPostsDrawable);
            TextViewBindingAdapter.setText(this.textView19, gridViewModelCarouselMediaPostsCountText);
            this.textView19.setTextColor(gridViewModelCarouselMediaPostsColor);
            TextViewBindingAdapter.setText(this.textView20, gridViewModelCarouselMediaPostsChangeText);
            this.textView20.setTextColor(gridViewModelCarouselMediaPostsColor);
            this.imageView10.setImageDrawable(gridViewModelCarouselMediaPostsDrawable);
            TextViewBindingAdapter.setText(this.textView21, gridViewModelMostLikedPostsCountText);
            this.textView21.setTextColor(gridViewModelMostLikedPostsColor);
            // The profile viewers count gets text only; no color is computed for it in this pass.
            TextViewBindingAdapter.setText(this.textView22, gridViewModelProfileViewersCountText);
            TextViewBindingAdapter.setText(this.textView23, gridViewModelMostLikedPostsChangeText);
            this.textView23.setTextColor(gridViewModelMostLikedPostsColor);
            this.imageView11.setImageDrawable(gridViewModelMostLikedPostsDrawable);
            TextViewBindingAdapter.setText(this.textView24, gridViewModelCommentsCountText);
            this.textView24.setTextColor(gridViewModelCommentsColor);
            TextViewBindingAdapter.setText(this.textView25, gridViewModelCommentsChangeText);
            this.textView25.setTextColor(gridViewModelCommentsColor);
            this.imageView12.setImageDrawable(gridViewModelCommentsDrawable);
            TextViewBindingAdapter.setText(this.textView26, gridViewModelLikesCountText);
            this.textView26.setTextColor(gridViewModelLikesColor);
            TextViewBindingAdapter.setText(this.textView27, gridViewModelLikesChangeText);
            this.textView27.setTextColor(gridViewModelLikesColor);
            this.imageView13.setImageDrawable(gridViewModelLikesDrawable);
            TextViewBindingAdapter.setText(this.textView28, gridViewModelCommentsPerPostCountText);
            this.textView28.setTextColor(gridViewModelCommentsPerPostColor);
            TextViewBindingAdapter.setText(this.textView29, gridViewModelCommentsPerPostChangeText);
            this.textView29.setTextColor(gridViewModelCommentsPerPostColor);
            // Title for the profile viewers count, chosen by showProfileInteractors.
            TextViewBindingAdapter.setText(this.textView30, gridViewModelProfileViewersTitleText);
            this.imageView14.setImageDrawable(gridViewModelCommentsPerPostDrawable);
            TextViewBindingAdapter.setText(this.textView31, gridViewModelLikesPerPostCountText);
            this.textView31.setTextColor(gridViewModelLikesPerPostColor);
            TextViewBindingAdapter.setText(this.textView32, gridViewModelLikesPerPostChangeText);
            this.textView32.setTextColor(gridViewModelLikesPerPostColor);
            this.imageView15.setImageDrawable(gridViewModelLikesPerPostDrawable);
            TextViewBindingAdapter.setText(this.textView33, gridViewModelNotFollowersUsersCountText);
            this.textView33.setTextColor(gridViewModelNotFollowersUsersColor);
            TextViewBindingAdapter.setText(this.textView34, gridViewModelNotFollowersUsersChangeText);
            this.textView34.setTextColor(gridViewModelNotFollowersUsersColor);
            this.imageView16.setImageDrawable(gridViewModelNotFollowersUsersDrawable);
            // The notFollowingsUsers count goes to textView35, while its change and image went to
            // textView1 and imageView0 at the start of this block.
            TextViewBindingAdapter.setText(this.textView35, gridViewModelNotFollowingsUsersCountText);
            this.textView35.setTextColor(gridViewModelNotFollowingsUsersColor);
        }
    }

    /**
     * Forces a full rebind without changing the state, for example after the view state object was
     * changed in place, which onFieldChange does not pick up.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than using OR. Dropping a pending 0x1 bit loses nothing, because
            // executeBindings treats either bit the same way.
            dirtyFlags = 0x2L;
        }
        // Schedules the pass. hasPendingBindings reports true until it runs.
        requestRebind();
    }

    /**
     * Lets callers set the variable by id without knowing this class, and reports whether the id
     * belongs to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only one accepted, the same id that setGridViewModel passes to
        // notifyPropertyChanged. The value must be an AnalyzeViewState or null, otherwise the cast
        // throws ClassCastException.
        if (2 == variableId) {
            setGridViewModel((AnalyzeViewState) variable);
        } else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // that the variable was not applied.
            variableSet = false;
        }
        // True only when the id matched and setGridViewModel ran.
        return variableSet;
    }
}
