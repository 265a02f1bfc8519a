/*
 * Shared base for the API clients. The constructor builds one Moshi instance with Kotlin
 * reflection support, one EmptyBody and a coroutine scope on the IO dispatcher, and keeps them in
 * public final fields that the coroutine bodies read through the client. encodeRequest produces
 * the string that a POST sends as its body.
 */
package app.api.client;

import com.squareup.moshi.Moshi;
import com.evtetra.sdk.core.network.BaseRequest;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.api.model.ApiPostBody;
import app.api.model.EmptyBody;

import app.util.CryptoUtils;

public abstract class ApiClientBase extends ApiCalls {
    public final EmptyBody emptyBody;
    public final Moshi moshi;
    public final CoroutineScope scope;

    public ApiClientBase() {
        Moshi.Builder builder = new Moshi.Builder();
        // Kotlin models (Meta, the results) are read through kotlin-reflect.
        builder.add(new KotlinJsonAdapterFactory());
        this.moshi = builder.build();
        this.emptyBody = new EmptyBody();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    // Serializes the request to JSON, encrypts it and wraps the result in an ApiPostBody
    public final String encodeRequest(BaseRequest baseRequest) {
        // The adapter is looked up by the runtime class rather than BaseRequest, so the fields
        // declared on the concrete request subclass are serialized too.
        String requestJson = this.moshi.adapter((Class<BaseRequest>) baseRequest.getClass()).toJson(baseRequest);
        String encrypted = CryptoUtils.encrypt(requestJson);
        ApiPostBody apiPostBody = new ApiPostBody(encrypted);
        // The body on the wire is a JSON object whose single "data" key holds the encrypted text,
        // not the request's own fields.
        String postBodyJson = this.moshi.adapter(ApiPostBody.class).toJson(apiPostBody);
        return postBodyJson;
    }
}
