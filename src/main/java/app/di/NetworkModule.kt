/*
 * Sets up the app's HTTP stack for Dagger. Interceptors are provided first. Each OkHttpClient
 * pairs the shared ChuckInterceptor with fixed timeouts, plus an optional header interceptor,
 * authenticator or certificate pin. Each Retrofit binds a client and Gson to one base URL, and
 * each API interface is created from a Retrofit and wrapped in a repository. Every provider is
 * @Singleton, so each object is built once per component and then reused, including any
 * remote-config value read while a client is built.
 */
package app.di

import app.ares.api.AresApi
import app.network.BlockerApi
import app.network.AuthHeaderInterceptor
import app.network.auth.InstagramApi
import app.network.auth.LoginRedirectAuthenticator
import app.network.auth.SessionCookieInterceptor
import app.network.landing.FollowlyApi
import app.network.ralnezo.ApiKeyInterceptor
import app.network.ralnezo.RalnezoApiService
import app.network.evtetra.VerifyApi
import app.network.galdenor.GaldenorApiService
import app.network.galdenor.GaldenorHeaderInterceptor
import e.b.a.r.a.prefs.PrefsStore
import app.repository.ares.AresRepository
import app.repository.ares.AresRepositoryImpl
import app.repository.blocker.BlockerRepository
import app.repository.blocker.BlockerRepositoryImpl
import app.repository.instagram.InstagramRepository
import app.repository.instagram.InstagramRepositoryImpl
import app.landing.repository.LandingApi
import app.landing.repository.LandingApiRepository
import app.ralnezo.repository.RalnezoApiRepository
import app.ralnezo.repository.RalnezoApi
import app.repository.remoteconfig.RemoteConfigRepository
import app.evtetra.repository.EvteTraApi
import app.evtetra.repository.EvteTraApiRepositoryImpl
import app.galdenor.repository.GaldenorApi
import app.galdenor.repository.GaldenorApiRepositoryImpl
import app.network.ServerSetting
import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor
import com.telnonia.followly.App
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    /**
     * Retrofit generates the AresApi implementation from the interface's annotations, and relative
     * endpoint paths resolve against the injected Retrofit's base URL.
     */
    @Provides
    @Singleton
    fun provideAresApiService(
        retrofit: Retrofit
    ): AresApi = retrofit.create(AresApi::class.java)

    /**
     * Callers depend on the AresRepository interface, and the singleton service is handed to
     * AresRepositoryImpl unchanged.
     */
    @Provides
    @Singleton
    fun provideAresRepository(
        aresApiService: AresApi
    ): AresRepository = AresRepositoryImpl(aresApiService)


    /**
     * The base URL goes through ServerSetting.url before use. Retrofit throws if the final URL's
     * path does not end in a slash, so relative endpoints land under "api/". Gson converts bodies,
     * and the RxJava2 adapter lets service methods return Rx types.
     */
    @Provides
    @Singleton
    fun provideSubscriptionRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://subscription-host.example/api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


    /**
     * VerifyApi is created here and exposed to the rest of the graph under the EvteTra names.
     */
    @Provides
    @Singleton
    fun provideEvteTraApiService(retrofit: Retrofit): VerifyApi {
        return retrofit.create(VerifyApi::class.java)
    }

    /**
     * EvteTraApiRepositoryImpl receives the singleton VerifyApi and is exposed as EvteTraApi.
     */
    @Provides
    @Singleton
    fun provideEvteTraRepository(evteTraApiService: VerifyApi): EvteTraApi =
        EvteTraApiRepositoryImpl(evteTraApiService)


    /**
     * Chuck is added ahead of the Galdenor header interceptor. Application interceptors run in the
     * order added, so Chuck records the request before any change that interceptor makes. The
     * connect timeout keeps OkHttp's default.
     */
    @Provides
    @Singleton
    fun provideGaldenorClient(
        chuckInterceptor: ChuckInterceptor,
        galdenorApiInterceptor: GaldenorHeaderInterceptor
    ): OkHttpClient {
        // Galdenor calls get 60 second read and write timeouts, double the 30 seconds used by most
        // other clients here.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(galdenorApiInterceptor)
            .build()
    }

    /**
     * Chuck is added before the auth header interceptor, so the request it records lacks anything
     * that interceptor adds. Pinning depends on a remote-config string read here.
     */
    @Provides
    @Singleton
    fun provideBlockerClient(
        chuckInterceptor: ChuckInterceptor,
        remoteConfigRepository: RemoteConfigRepository,
        blockerApiInterceptor: AuthHeaderInterceptor,
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(blockerApiInterceptor)

        // The certificate is pinned only when remote config holds a pin value
        remoteConfigRepository.firebaseRemoteConfig.getValue("android_blockerSslSha256").asString().also { pin ->
            if ("sha256/" in pin || "sha1" in pin) {
                // The value must contain "sha256/" or "sha1". An empty or unset key contains
                // neither, so the client gets no pinner and accepts any certificate the platform
                // trusts. A single pin covers both the subdomains and the bare host.
                val certPinning = CertificatePinner.Builder()
                    .add("*.blocker-host.example", pin)
                    .add("blocker-host.example", pin)
                    .build()

                clientBuilder.certificatePinner(certPinning)
            }
        }
        // The config value is read only when this singleton is first built, so a pin fetched later
        // takes effect only after the component is recreated.
        return clientBuilder.build()
    }

    /**
     * Same converter and adapter setup as the other Retrofit providers, pointed at the Galdenor
     * host.
     */
    @Provides
    @Singleton
    fun provideGaldenorRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://api.zotlo.com/v1/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Same 60 second timeouts as the Galdenor client but with no auth interceptor.
     */
    @Provides
    @Singleton
    fun provideLongTimeoutClient(
        chuckInterceptor: ChuckInterceptor,
    ) = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(chuckInterceptor)
        .build()

    /**
     * Built like the other Retrofit providers; only the base URL differs.
     */
    @Provides
    @Singleton
    fun provideAppApiRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://app-api.example/api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The host here matches the names pinned in provideBlockerClient, so requests through a pinned
     * client to this URL are checked against that pin.
     */
    @Provides
    @Singleton
    fun provideBlockerRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://blocker-host.example/api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

        /**
         * One ChuckInterceptor, built from the App instance, is shared by every client that
         * injects it.
         */
        @Provides
    @Singleton
    fun provideChuckInterceptor(
        context: App
    ) = ChuckInterceptor(context)

    /**
     * The session cookie interceptor takes the App and PrefsStore singletons and is itself a
     * singleton.
     */
    @Provides
    @Singleton
    fun provideInstagramInterceptor(
        context: App,
        preferencesRepository: PrefsStore
    ): SessionCookieInterceptor {
        return SessionCookieInterceptor(context, preferencesRepository)
    }

    /**
     * Built with no arguments; the interceptor class decides which headers it sets.
     */
    @Provides
    @Singleton
    fun provideGaldenorInterceptor(
    ): GaldenorHeaderInterceptor {
        return GaldenorHeaderInterceptor()
    }

    /**
     * Built with no arguments, like the Galdenor and Ralnezo interceptors.
     */
    @Provides
    @Singleton
    fun provideBlockerInterceptor(
    ): AuthHeaderInterceptor {
        return AuthHeaderInterceptor()
    }

    /**
     * Here the session interceptor runs before Chuck, so Chuck records the request after that
     * interceptor has changed it. OkHttp consults the authenticator when a response is 401. It may
     * return a new request to retry or null to stop.
     */
    @Provides
    @Singleton
    fun provideInstagramClient(
        instagramApiInterceptor: SessionCookieInterceptor,
        instagramApiTokenAuthenticator: LoginRedirectAuthenticator,
        chuckInterceptor: ChuckInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(instagramApiInterceptor)
            .addInterceptor(chuckInterceptor)
            .authenticator(instagramApiTokenAuthenticator)
            .build()
    }

    /**
     * Only Chuck and 30 second read and write timeouts, with no auth interceptor, authenticator or
     * pin.
     */
    @Provides
    @Singleton
    fun provideChuckClient(chuckInterceptor: ChuckInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)
            .build()
    }

    /**
     * No auth interceptor is added. The only extra beyond Chuck and the timeouts is the optional
     * pin read from remote config.
     */
    @Provides
    @Singleton
    fun provideLandingClient(
        chuckInterceptor: ChuckInterceptor,
        remoteConfigRepository: RemoteConfigRepository,
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)

        // The certificate is pinned only when remote config holds a pin value
        remoteConfigRepository.firebaseRemoteConfig.getValue("android_landingSslSha256").asString().also { pin ->
            if ("sha256/" in pin || "sha1" in pin) {
                // The wildcard "*.landing-host.example" matches exactly one subdomain label, so
                // the bare host used by the landing Retrofit base URL is pinned by its own entry.
                val certPinning = CertificatePinner.Builder()
                    .add("*.landing-host.example", pin)
                    .add("landing-host.example", pin)
                    .build()

                // The pinner is attached only inside the check, so a missing or malformed config
                // value leaves the builder unpinned.
                clientBuilder.certificatePinner(certPinning)
            }
        }
        // As with the blocker client, the pin is fixed once this singleton is built.
        return clientBuilder.build()
    }

    /**
     * Chuck sees the request before the API key interceptor runs, so any key it adds does not
     * appear in the recorded request.
     */
    @Provides
    @Singleton
    fun provideRalnezoClient(
        chuckInterceptor: ChuckInterceptor,
        ralnezoApiInterceptor: ApiKeyInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(ralnezoApiInterceptor)
            .build()
    }

    /**
     * GaldenorApiService is generated from its interface. Its paths resolve against whichever
     * Retrofit base URL is injected.
     */
    @Provides
    @Singleton
    fun provideGaldenorApiService(
        retrofit: Retrofit
    ): GaldenorApiService = retrofit.create(GaldenorApiService::class.java)


    /**
     * GaldenorApiRepositoryImpl wraps the service and is exposed as GaldenorApi.
     */
    @Provides
    @Singleton
    fun provideGaldenorRepository(
        galdenorApiService: GaldenorApiService
    ): GaldenorApi = GaldenorApiRepositoryImpl(galdenorApiService)

    /**
     * BlockerApi is generated from its interface annotations like the other services.
     */
    @Provides
    @Singleton
    fun provideBlockerApiService(
        retrofit: Retrofit
    ): BlockerApi = retrofit.create(BlockerApi::class.java)

    /**
     * BlockerRepositoryImpl receives the singleton BlockerApi and is exposed as BlockerRepository.
     */
    @Provides
    @Singleton
    fun provideBlockerRepository(
        blockerApiService: BlockerApi
    ): BlockerRepository = BlockerRepositoryImpl(blockerApiService)

    /**
     * Points at the public Instagram host, so no certificate pin from remote config applies to
     * this URL.
     */
    @Provides
    @Singleton
    fun provideInstagramRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://i.instagram.com/api/v1/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Both landing providers use the same ServerSetting.url input, client, Gson converter and Rx
     * adapter.
     */
    @Provides
    @Singleton
    fun provideLandingRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://landing-host.example/app/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Identical in configuration to provideLandingRetrofit. A change to one must be mirrored in
     * the other to keep them matching.
     */
    @Provides
    @Singleton
    fun provideLandingHostRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://landing-host.example/app/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * InstagramApi is generated from its interface annotations.
     */
    @Provides
    @Singleton
    fun provideInstagramApiService(
        retrofit: Retrofit
    ): InstagramApi = retrofit.create(InstagramApi::class.java)

    /**
     * InstagramRepositoryImpl receives the singleton InstagramApi and is exposed as
     * InstagramRepository.
     */
    @Provides
    @Singleton
    fun provideInstagramRepository(
        instagramApiService: InstagramApi
    ): InstagramRepository = InstagramRepositoryImpl(instagramApiService)

    /**
     * RalnezoApiService is generated from its interface annotations.
     */
    @Provides
    @Singleton
    fun provideRalnezoApiService(
        retrofit: Retrofit
    ): RalnezoApiService = retrofit.create(RalnezoApiService::class.java)

    /**
     * Built with no arguments; whatever key it attaches comes from inside the interceptor class.
     */
    @Provides
    @Singleton
    fun provideRalnezoInterceptor(
    ): ApiKeyInterceptor {
        return ApiKeyInterceptor()
    }

    /**
     * RalnezoApiRepository wraps the service and is exposed as RalnezoApi.
     */
    @Provides
    @Singleton
    fun provideRalnezoRepository(
        ralnezoApiService: RalnezoApiService
    ): RalnezoApi = RalnezoApiRepository(ralnezoApiService)

    /**
     * The landing service interface is FollowlyApi, and it is exposed to repositories under that
     * type.
     */
    @Provides
    @Singleton
    fun provideLandingApiService(
        retrofit: Retrofit
    ): FollowlyApi = retrofit.create(FollowlyApi::class.java)

    /**
     * LandingApiRepository wraps FollowlyApi and is exposed as LandingApi.
     */
    @Provides
    @Singleton
    fun provideLandingRepository(
        landingApiService: FollowlyApi
    ): LandingApi = LandingApiRepository(landingApiService)

    /**
     * Takes the same App and PrefsStore singletons as the session cookie interceptor but is a
     * separate object. It is a singleton, so every request on the Instagram client uses this one
     * instance.
     */
    @Provides
    @Singleton
    fun provideInstagramAuthenticator(
        context: App,
        preferencesRepository: PrefsStore
    ) = LoginRedirectAuthenticator(context, preferencesRepository)
}
