/*
 * Abstract base that keeps the four views of a rating prompt in final fields: the rate button, the
 * not-interested text, the MaterialRatingBar and the footer text. A subclass finds them in its
 * layout and passes them in constructor order. It binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final AppCompatButton rateButton;

    public final AppCompatTextView notInterestedText;

    public final MaterialRatingBar ratingBar;

    public final AppCompatTextView footerText;

    public RatingBaseBinding(Object bindingComponent, View root, int index, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, MaterialRatingBar materialRatingBar, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, index);
        this.rateButton = appCompatButton;
        this.notInterestedText = appCompatTextView;
        this.ratingBar = materialRatingBar;
        this.footerText = appCompatTextView2;
    }
}
