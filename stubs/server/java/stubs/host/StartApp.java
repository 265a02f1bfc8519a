/*
 * The start command's runner (README): plays the host's part for the app under Robolectric and no more. The local
 * stand-in server runs (TestApp starts it before the app), and the runner launches the activity that the manifest names as the
 * launcher through its intent, as Android would, then runs the main looper, starting each activity the app starts.
 * At the end it prints the screen it reached and saves a screenshot under target/screenshots/.
 * Robolectric's WebView shows no page: where the app opens one, the runner loads it as a browser engine would and,
 * given -Dlogin=USER:PASSWORD, submits its login form and hands the cookies to CookieManager.
 * Options: -Dseconds=N (how long to run, default 20), -Dtap=ID_NAME[,ID_NAME...] (click those views as they show).
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        LocalServer.shared();
        {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            launch(launch);
            long seconds = Long.getLong("seconds", 20);
            String[] taps = System.getProperty("tap", "").isEmpty() ? new String[0] : System.getProperty("tap").split(",");
            int tapped = 0;
            String loaded = null;
            for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    launch(next);
                }
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    stack.pop().pause().stop().destroy();
                    if (!stack.isEmpty()) stack.peek().restart().resume();
                }
                if (stack.isEmpty()) break;
                Activity top = stack.peek().get();
                if (tapped < taps.length) {
                    int id = top.getResources().getIdentifier(taps[tapped], "id", top.getPackageName());
                    View view = id == 0 ? null : top.findViewById(id);
                    if (view != null && view.isShown()) {
                        view.performClick();
                        tapped++;
                    }
                }
                WebView web = findWebView(top.getWindow().getDecorView());
                if (web != null) {
                    String url = shadowOf(web).getLastLoadedUrl();
                    if (url != null && !url.equals(loaded)) {
                        loaded = url;
                        String finished = browse(url);
                        ShadowWebView shadow = shadowOf(web);
                        if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(web, finished);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            report();
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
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
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        String page = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("[host] page " + url);
        if (login.isEmpty() || !page.contains("name=\"password\"")) return url;
        String[] credentials = login.split(":", 2);
        String action = page.replaceAll("(?s).*<form[^>]*action=\"([^\"]*)\".*", "$1");
        URL target = new URL(new URL(url), action);
        HttpURLConnection post = (HttpURLConnection) target.openConnection();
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
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + top.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] screenshot: " + file.getAbsolutePath());
    }
}
