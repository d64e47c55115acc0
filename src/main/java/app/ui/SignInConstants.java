/*
 * Holds the shared sign-in definitions: two client keys, two client factories, the profile and
 * email scopes, and two PlayApi entries that each pair a name with one factory and one key.
 */
package app.ui;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final PlayApi.Key apiClientKey = new PlayApi.Key();
    public static final PlayApi.Key internalClientKey = new PlayApi.Key();

    public static final PlayApi.ClientFactory apiCallbacks = new PlayServicesClientFactory();
    public static final PlayApi.ClientFactory internalCallbacks = new ClientBuilder();

    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * Static fields initialise in textual order, so the keys and factories must stay above these
     * entries or the entries would receive nulls.
     */
    public static final PlayApi SIGN_IN_API = new PlayApi("SignIn.API", apiCallbacks, apiClientKey);

    public static final PlayApi SIGN_IN_INTERNAL_API = new PlayApi("SignIn.INTERNAL_API", internalCallbacks, internalClientKey);
}
