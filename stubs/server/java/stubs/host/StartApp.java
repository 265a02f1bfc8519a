/*
 * The start command's runner (README): plays the host's part for the app under Robolectric and no more. The local
 * stand-in server runs (TestApp starts it before the app), and the runner launches the activity that the manifest names as the
 * launcher through its intent, as Android would, then runs the main looper, starting each activity the app starts.
 * At the end it prints the screen it reached and saves a screenshot under target/screenshots/.
 * Robolectric's WebView shows no page: where the app opens one, the runner loads it as a browser engine would and,
 * given -Dlogin=USER:PASSWORD, submits its login form and hands the cookies to CookieManager.
 * When an activity started for a result finishes, its result goes back to the activity that started it, as Android does.
 * Options: -Dseconds=N (how long to run, default 20), -Dtap=ID_NAME[,ID_NAME...] (the app's id names, or the platform's such
 * as closeButton, or text:WORDS for the text showing those words, where a comma before a space stays in the words:
 * click those views as they show, in
 * turn, on the screen or a dialog over it; a view that takes no click passes it to its parent, as a touch does;
 * ID_NAME=TEXT types TEXT into that view instead, and TEXT sms:NUMBER is the code of the SMS the server sent to NUMBER;
 * back presses the device's back key; wait:N lets N seconds pass first), -Dlocale=QUALIFIERS (the device's locale, e.g. tr-rTR).
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** the request code each activity on the stack was started with (-1: not for a result) */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    @Test
    public void start() throws Exception {
        LocalServer.shared();
        {
            android.app.Application app = RuntimeEnvironment.getApplication();
            if (!System.getProperty("locale", "").isEmpty()) RuntimeEnvironment.setQualifiers("+" + System.getProperty("locale"));
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            launch(launch, -1);
            long seconds = Long.getLong("seconds", 20);
            String[] taps = System.getProperty("tap", "").isEmpty() ? new String[0] : System.getProperty("tap").split(",(?! )");
            int tapped = 0;
            String loaded = null;
            long waited = 0;
            for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the device's clock runs on
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    launch(next, shadowOf(stack.peek().get()).getNextStartedActivityForResult().requestCode);
                }
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    Activity done = stack.pop().pause().stop().destroy().get();
                    if (stack.isEmpty()) break;
                    stack.peek().restart();
                    if (requestCodes.remove(done) >= 0) {
                        shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    stack.peek().resume();
                }
                if (stack.isEmpty()) break;
                Activity top = stack.peek().get();
                if (tapped < taps.length && taps[tapped].startsWith("wait:")) {
                    if (waited == 0) waited = System.currentTimeMillis() + Long.parseLong(taps[tapped].substring(5)) * 1000;
                    else if (System.currentTimeMillis() >= waited) { tapped++; waited = 0; }
                } else if (tapped < taps.length) {
                    String[] tap = taps[tapped].split("=", 2);
                    View view = tap[0].equals("back") ? top.getWindow().getDecorView() : findShown(top, tap[0]);
                    String text = tap.length < 2 ? null : !tap[1].startsWith("sms:") ? tap[1]
                            : LocalServer.shared().verification.lastCodes.get(tap[1].substring(4));
                    if (view != null && (tap.length < 2 || text != null)) {
                        while (text == null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                        // The back tap goes straight to the activity even when a dialog shows over
                        // it; on a device the dialog gets the back key first.
                        if (tap[0].equals("back")) top.onBackPressed();
                        else if (text == null) view.performClick();
                        else ((android.widget.TextView) view).setText(text);
                        System.out.println("[host] tap " + taps[tapped++] + " on " + top.getClass().getSimpleName());
                    }
                }
                WebView web = findWebView(top.getWindow().getDecorView());
                if (web != null) {
                    String url = shadowOf(web).getLastLoadedUrl();
                    if (url != null && !url.equals(loaded)) {
                        loaded = url;
                        String finished = browse(url);
                        ShadowWebView shadow = shadowOf(web);
                        // Only onPageFinished is called, once per new address and with the address
                        // the login ended on; a WebView would also call onPageStarted and the
                        // client's other callbacks as it loads.
                        if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(web, finished);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            report();
        }
    }

    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
        // Here FLAG_ACTIVITY_CLEAR_TASK empties the stack on its own and other flags such as
        // CLEAR_TOP or SINGLE_TOP are ignored; on Android, CLEAR_TASK acts only together with
        // FLAG_ACTIVITY_NEW_TASK, and those flags reuse or clear existing activities.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        // Every launch pushes a new instance, whatever the activity's launch mode in the manifest,
        // unlike Android.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requestCodes.put(stack.peek().get(), requestCode);
    }

    /** The view of that id name (text:WORDS: the text showing those words) shown on the activity or on a dialog over it, or null. */
    private static View findShown(Activity top, String name) {
        if (name.startsWith("text:")) {
            View found = findText(top.getWindow().getDecorView(), name.substring(5));
            for (android.app.Dialog dialog : dialogsOf(top)) {
                if (found == null) found = findText(dialog.getWindow().getDecorView(), name.substring(5));
            }
            return found;
        }
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        if (id == 0) id = top.getResources().getIdentifier(name, "id", "android");
        View view = id == 0 ? null : top.findViewById(id);
        for (android.app.Dialog dialog : dialogsOf(top)) {
            if (id != 0 && (view == null || !view.isShown())) view = dialog.findViewById(id);
        }
        return view != null && view.isShown() ? view : null;
    }

    /** The dialogs showing over that activity. */
    private static List<android.app.Dialog> dialogsOf(Activity activity) {
        List<android.app.Dialog> dialogs = new ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == activity) dialogs.add(dialog);
        }
        return dialogs;
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Loads a page as the browser engine would; logs in when asked. Returns the address of the page it ends on. */
    private static String browse(String url) throws Exception {
        String login = System.getProperty("login", "");
        // Unlike a browser engine, no script runs and the page is fetched without CookieManager's
        // cookies; only a password field in the page leads to a login.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        String page = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("[host] page " + url);
        if (login.isEmpty() || !page.contains("name=\"password\"")) return url;
        String[] credentials = login.split(":", 2);
        String action = page.replaceAll("(?s).*<form[^>]*action=\"([^\"]*)\".*", "$1");
        URL target = new URL(new URL(url), action);
        HttpURLConnection post = (HttpURLConnection) target.openConnection();
        // The login reply's redirect is not followed; its Location only becomes the address
        // reported as finished.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(credentials[0], "UTF-8") + "&password="
                    + URLEncoder.encode(credentials[1], "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        post.getResponseCode();
        for (Map.Entry<String, List<String>> header : post.getHeaderFields().entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                for (String cookie : header.getValue()) CookieManager.getInstance().setCookie(url, cookie);
            }
        }
        String location = post.getHeaderField("Location");
        return location == null ? url : new URL(target, location).toString();
    }

    private void report() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("[host] the app closed every screen");
            return;
        }
        Activity top = stack.peek().get();
        View root = top.getWindow().getDecorView();
        System.out.println("[host] screen reached: " + top.getClass().getName());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (android.app.Dialog dialog : dialogsOf(top)) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.translate((window.getWidth() - root.getWidth()) / 2f, (window.getHeight() - root.getHeight()) / 2f);
        }
        File file = new File("target/screenshots/" + top.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] screenshot: " + file.getAbsolutePath());
    }
}
