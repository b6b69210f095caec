package dispatch

import activitydata.ActivityRepository
import client.ServiceClient
import kotlinx.coroutines.CoroutineDispatcher

/** The activities, as EventModule binds ActivityRepository (CoreBindingFactory(3)): over the activities' service client, on [dispatcher]. */
class DispatchedService(val client: ServiceClient, val dispatcher: CoroutineDispatcher) : ActivityRepository
