/*
 * Suspend-lambda body that fetches a URL with a GET request through the client's OkHttp instance.
 * It returns the body as an InputStream, or null when the status is not successful, the body is
 * missing or anything throws. create copies the client and URL into a new instance bound to the
 * given continuation, and invoke runs that copy's invokeSuspend at once, so each call keeps its
 * own state. The body has no suspension point, so the whole download request finishes inside one
 * invokeSuspend call.
 */
package app.api.client;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.phone.verify.core.util.AppUtils;
import app.util.DebugFlags;

// Coroutine body that downloads the given URL and returns the response stream, or null on failure
@DebugMetadata(c = "com.evtetra.sdk.core.network.client.CustomOkHttpClient$downloadFile$2", f = "CustomOkHttpClient.kt", l = {}, m = "invokeSuspend")
public final class DownloadFileSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyApiClient client;
    public final String url;

    public DownloadFileSuspend(VerifyApiClient client, String url, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DownloadFileSuspend downloadFileSuspend = new DownloadFileSuspend(this.client, this.url, completion);
        return (Continuation<Unit>) (Continuation) downloadFileSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFileSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        try {
            Request request = new Request.Builder().url(this.url).build();
            // The call runs synchronously with execute(), so this body must run on a thread that
            // may block. HTTP error statuses yield null, and any successful body is streamed.
            Response response = this.client.httpClient.getValue().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            ResponseBody body = response.body();
            if (body != null) {
                // The response stays open while the stream is read. The caller owns the stream and
                // must close it to release the connection.
                return body.byteStream();
            }
            // Reached only for a successful status whose response carries no body.
            return null;
        } catch (Exception e) {
            // Exceptions are swallowed, including IO failures and the IllegalArgumentException
            // that Request.Builder.url throws for a malformed URL. The message is logged only in
            // debug mode and only when it is not null.
            String message = e.getMessage();
            if (DebugFlags.isDebug() && message != null) {
                Log.e("OtpSdk", message);
            }
            return null;
        }
    }
}
