// Stand-in for StoriesProgressView (com.github.shts:StoriesProgressView, not served here): a bar of
// segments, one per story item, filled on a timer; the listener hears when a segment ends (onNext),
// when the user goes back (onPrev) and when the last segment ends (onComplete).
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The library's view is a LinearLayout with a progress bar child per segment; this one is a plain
 * View that draws the segments itself.
 */
public class StoriesProgressView extends View {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final long TICK_MS = 50L;
    private static final float GAP_DP = 4f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StoriesListener listener;
    private long[] durations = new long[0];
    private int current = -1;
    /** Time already spent on the current segment before the last start or resume. */
    private long elapsedBefore;
    /** Uptime of the last start or resume; negative while paused or stopped. */
    private long runningSince = -1L;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (runningSince < 0 || current < 0) return;
            if (elapsed() >= durations[current]) {
                next(true);
            } else {
                invalidate();
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(0x66FFFFFF);
        frontPaint.setColor(0xFFFFFFFF);
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** One segment per duration (milliseconds); stops any running progress. */
    public void setStoriesCountWithDurations(long[] durations) {
        stop();
        this.durations = durations.clone();
        current = -1;
        invalidate();
    }

    public void startStories() {
        startStories(0);
    }

    public void startStories(int from) {
        if (from < 0 || from >= durations.length) return;
        stop();
        current = from;
        elapsedBefore = 0L;
        resume();
    }

    public void pause() {
        if (runningSince < 0) return;
        elapsedBefore = elapsed();
        runningSince = -1L;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (current < 0 || runningSince >= 0) return;
        runningSince = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
        invalidate();
    }

    /** Ends the current segment at once and moves to the next. */
    public void skip() {
        if (current >= 0) next(true);
    }

    /** Restarts the previous segment (or the first one again). */
    public void reverse() {
        if (current < 0) return;
        startStories(Math.max(0, current - 1));
        if (listener != null) listener.onPrev();
    }

    public void destroy() {
        stop();
        listener = null;
    }

    private void stop() {
        handler.removeCallbacks(tick);
        runningSince = -1L;
        elapsedBefore = 0L;
    }

    private long elapsed() {
        return elapsedBefore + (runningSince < 0 ? 0L : SystemClock.uptimeMillis() - runningSince);
    }

    private void next(boolean notify) {
        stop();
        if (current + 1 >= durations.length) {
            current = durations.length;
            invalidate();
            if (notify && listener != null) listener.onComplete();
            return;
        }
        current++;
        resume();
        if (notify && listener != null) listener.onNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = durations.length;
        if (count == 0) return;
        float gap = GAP_DP * getResources().getDisplayMetrics().density;
        float width = (getWidth() - gap * (count - 1)) / count;
        for (int i = 0; i < count; i++) {
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), backPaint);
            float filled;
            if (i < current) {
                filled = 1f;
            } else if (i == current && durations[i] > 0) {
                filled = Math.min(1f, elapsed() / (float) durations[i]);
            } else {
                filled = 0f;
            }
            if (filled > 0f) canvas.drawRect(left, 0, left + width * filled, getHeight(), frontPaint);
        }
    }
}
