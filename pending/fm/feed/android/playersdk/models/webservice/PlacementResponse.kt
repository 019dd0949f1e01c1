/*
 * Response model carrying one placement and its station list; both start null, and outside code
 * can only read them.
 */
package fm.feed.android.playersdk.models.webservice

import fm.feed.android.playersdk.models.Placement
import fm.feed.android.playersdk.models.Station
import k8.b_2

class PlacementResponse: NorraDorResponse() {

    @b_2("placement")
    var placement: Placement? = null
        private set

    @b_2("stations")
    var stations: List<Station>? = null
        private set
}
