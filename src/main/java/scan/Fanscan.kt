package scan

import api.ThuziAPI
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.route.RouteController
import links.LinkResolver
import logging.Logger

/** Where the fan scan's links go: resolved, then routed. */
interface FanscanResolverContract

class FanscanResolver(val links: LinkResolver, val routes: RouteController) : FanscanResolverContract

/** The fan scan's check-in service, over the registration back end and the local storage. */
class FanscanService(val api: ThuziAPI, val localStorage: ContentManagerHandle, val logger: Logger)

/** The fan scan screen's view model, as viewmodel.ViewModelFactory(2) builds it. */
class FanscanViewModel(val service: FanscanService, val resolver: FanscanResolverContract) : androidx.lifecycle.U_2()
