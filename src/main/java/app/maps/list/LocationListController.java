package app.maps.list;

import app.maps.base.MapController;

/** The controller of a list of places. */
public interface LocationListController extends MapController {
}
