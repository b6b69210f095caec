package serviceclient;

/** Stand-in for Play services' ClientSettings (renamed serviceclient.ClientSettings), the account settings a bound client is built with; the app's copy reads none of them. */
public final class ClientSettings {
}
