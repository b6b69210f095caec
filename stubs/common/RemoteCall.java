package common;

import api.ServiceApi;

/** Play services' RemoteCall under the name the app's copy of the location client uses: a call run on a connected client, completing the result. */
public interface RemoteCall {
    void startRequest(ServiceApi.Client client, Object result);
}
