package api;

/** Play services' Api under the name the app's copy of the location client uses; Client is a client of an API (Api.Client), whose members the app's copy calls on the client itself. */
public final class ServiceApi {
    private ServiceApi() {
    }

    public interface Client {
    }
}
