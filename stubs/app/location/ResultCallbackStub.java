package app.location;

/** Play services' location result callback under the name the app's copy of the location client uses: told the result's status, then that the call is done. */
public abstract class ResultCallbackStub {
    public abstract void onResult(ResultEnvelope result);

    public abstract void onComplete();
}
