/*
 * Suspend-lambda body for a POST call. It encodes the request into the encrypted JSON wrapper and
 * posts it to a fixed base address plus the given path, passed through ServerSetting.url. It then
 * hands the built request, the header, the response class and the plain request JSON to
 * VerifyApiClient.executeRequest. As with the download body, create copies all fields into a new
 * instance for each continuation, and invoke runs it at once. The returned value is either what
 * executeRequest gives back or a Failure that wraps UnexpectedException.
 */
package app.api.client;

import com.evtetra.sdk.base.EvteTraError;
import com.evtetra.sdk.core.network.BaseRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.api.model.ApiResult;
import app.api.model.RequestHeader;

import app.network.ServerSetting;
import app.phone.verify.core.util.AppUtils;

// Coroutine body of a POST call: sends the encoded request and turns any exception into a failure result
@DebugMetadata(c = "com.evtetra.sdk.core.network.client.CustomOkHttpClient$post$2", f = "CustomOkHttpClient.kt", l = {}, m = "invokeSuspend")
public final class PostSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyApiClient client;
    public final String baseUrl;
    public final RequestHeader header;
    public final BaseRequest request;
    // Raw Class passed unchanged to executeRequest together with the header.
    public final Class responseClass;

    public PostSuspend(VerifyApiClient verifyApiClient, BaseRequest baseRequest, RequestHeader requestHeader, String baseUrl, Class responseClass, Continuation completion) {
        super(2, completion);
        this.client = verifyApiClient;
        this.request = baseRequest;
        this.header = requestHeader;
        this.baseUrl = baseUrl;
        this.responseClass = responseClass;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        PostSuspend postSuspend = new PostSuspend(this.client, this.request, this.header, this.baseUrl, this.responseClass, completion);
        return (Continuation<Unit>) (Continuation) postSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult;
        AppUtils.throwOnFailure(obj);
        try {
            // The request is serialized twice. This unencrypted JSON only goes to executeRequest,
            // while the network body comes from encodeRequest on the next line.
            String requestAsJson = this.client.moshi.adapter((Class<BaseRequest>) this.request.getClass()).toJson(this.request);
            String encodeRequest = this.client.encodeRequest(this.request);
            RequestBody body = RequestBody.Companion.create(encodeRequest, MediaType.Companion.parse("application/json; charset=utf-8"));
            // The path is appended as is, with no slash added or stripped. A baseUrl of "start"
            // ends the string with "v1.0/start" before ServerSetting.url sees it.
            Request httpRequest = new Request.Builder().url(ServerSetting.url("https://api.otpsdk.example/v1.0/" + this.baseUrl)).post(body).build();
            apiResult = VerifyApiClient.executeRequest(this.client, httpRequest, this.responseClass, this.header, requestAsJson);
        } catch (Exception exception) {
            // Any exception from serialization, encryption, URL building or executeRequest becomes
            // a Failure instead of propagating to the coroutine. The wrapped message may be null.
            apiResult = new ApiResult.Failure(new EvteTraError.UnexpectedException(exception.getMessage()));
        }
        return apiResult;
    }
}
