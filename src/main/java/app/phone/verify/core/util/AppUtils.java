/*
 * Static helpers for the verification screens. The bind methods wrap a view in a setter and route
 * it through observe, which attaches a lifecycle-aware observer that skips null values. The
 * localized-text helpers post resolved strings into MutableLiveData for those bindings to show.
 * formatString builds styled text, and the rest are thin wrappers over view-model scope, coroutine
 * results, screen density and the package manager.
 */
package app.phone.verify.core.util;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.phone.verify.core.repository.localization.MessageResolver;
import app.ui.bind.ButtonTextSetter;
import app.ui.bind.NonNullForwarder;
import app.ui.bind.SpannableTextSetter;
import app.ui.bind.TextSetter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers of the verification screens: live data to views, localized texts, spans, sizes and the
 * installed-package check.
 */
public final class AppUtils {
    /**
     * Private, so the class is used only through its static methods.
     */
    private AppUtils() {
    }

    public static void bindText(LiveData<String> liveData, LifecycleOwner owner, TextView textView) {
        observe(liveData, owner, new TextSetter(textView));
    }

    public static void bindButtonText(LiveData<String> liveData, LifecycleOwner owner, Button button) {
        observe(liveData, owner, new ButtonTextSetter(button));
    }

    public static void bindSpannable(LiveData<SpannableString> liveData, LifecycleOwner owner, TextView textView) {
        observe(liveData, owner, new SpannableTextSetter(textView));
    }

    /** Observes for the owner's lifecycle, handing every non-null value to the handler. */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> handler) {
        // The observer stays attached until the owner is destroyed, so binding again with the same
        // owner adds a second observer rather than replacing the first.
        liveData.observe(owner, new NonNullForwarder<T>(handler));
    }

    public static <T> void observeEvent(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> handler) {
        // No one-shot handling: as in observe, a new observer receives the current value again.
        observe(liveData, owner, handler);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // The scope is cancelled when the view model is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /** Rethrows when a coroutine was resumed with a failure. */
    public static void throwOnFailure(Object result) {
        // Takes the raw result object a continuation receives: a success value passes through, a
        // failure rethrows its exception.
        ResultKt.throwOnFailure(result);
    }

    /** Posts the text of key (may be called off the main thread). */
    public static void setLocalizedText(MessageResolver resolver, String key, MutableLiveData<String> liveData) {
        // postValue hands the value to the main thread, so only the last of several quick posts
        // may be seen. A missing key posts null, which the non-null observer skips, leaving the
        // earlier text on screen.
        liveData.postValue(resolver.resolve(key));
    }

    /**
     * Same as setLocalizedText, under another name.
     */
    public static void bindString(MessageResolver resolver, String key, MutableLiveData<String> liveData) {
        setLocalizedText(resolver, key, liveData);
    }

    /**
     * Puts replacement in place of placeholder in template; the replacement is coloured (a "#rrggbb"
     * colour, or none) and bold when asked.
     */
    public static SpannableString formatString(String template, String placeholder, String replacement, String colour,
                                               boolean bold, int mask) {
        String text = template != null ? template : "";
        String value = replacement != null ? replacement : "";
        // Only the first occurrence is replaced; with none, the template comes back unchanged and
        // unstyled.
        int start = text.indexOf(placeholder);
        SpannableString result;
        if (start < 0) {
            return new SpannableString(text);
        }
        // E.g. template "Code sent to %s", placeholder "%s" and replacement "555" give "Code sent
        // to 555", with the spans over characters 13 to 16.
        result = new SpannableString(text.substring(0, start) + value + text.substring(start + placeholder.length()));
        int end = start + value.length();
        if (colour != null) {
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
            result.setSpan(new ForegroundColorSpan(Color.parseColor(colour)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the replacement out of the
            // styling.
            result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** formatString with defaults: bit 3 (8) no colour, bit 4 (16) not bold. */
    public static SpannableString formatSpannable$default(String template, String placeholder, String replacement, String colour,
                                                          boolean bold, int mask) {
        // Bit 16 forces bold off, whatever the caller passed.
        if ((mask & 16) != 0) {
            bold = false;
        }
        return formatString(template, placeholder, replacement, colour, bold, mask);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not a context's own; e.g. 16 dp at density 2.75 gives
        // 44 px after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            // Flag 0 asks for basic package info only. A package that is missing, or hidden by
            // package visibility rules, throws NameNotFoundException and reports false.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
