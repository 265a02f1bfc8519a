package app.api.client;

import com.squareup.moshi.Moshi;
import com.evtetra.sdk.core.network.BaseRequest;

import f0.a.b0_2;
import f0.a.o0;

import o.a.a.a.f1.l.y0;

import app.api.model.ApiPostBody;
import app.api.model.EmptyBody;

import app.verification.sdk.core.util.CryptoUtils;

/**
 * Shared base for API clients. It holds one Moshi instance, a reusable EmptyBody and a coroutine
 * scope.
 */
public abstract class ApiClientBase {
    public final EmptyBody emptyBody;
    public final Moshi moshi;
    public final b0_2 scope;

    public ApiClientBase() {
        Moshi.Builder builder = new Moshi.Builder();
        this.moshi = builder.build();
        this.emptyBody = new EmptyBody();
        this.scope = y0.a(o0.b_4);
    }

    // Serializes the request to JSON, encrypts it and wraps the result in an ApiPostBody
    public final String encodeRequest(BaseRequest baseRequest) {
        // The adapter is picked from the runtime class, so fields declared on subclasses of
        // BaseRequest are included.
        String requestJson = this.moshi.adapter((Class<BaseRequest>) baseRequest.getClass()).toJson(baseRequest);
        String encrypted = CryptoUtils.encrypt(requestJson);
        ApiPostBody apiPostBody = new ApiPostBody(encrypted);
        // The encrypted string is wrapped again, so the posted JSON has the shape
        // {"data":"<encrypted>"}.
        String postBodyJson = this.moshi.adapter(ApiPostBody.class).toJson(apiPostBody);
        return postBodyJson;
    }
}
