// Stand-in for the outside analytics service: it logs each tracked name under the tag "Analytics".
package tracking

import android.util.Log

object Analytics {
    fun trackState(state: Enum<*>) = Log.i("Analytics", state.name)

    fun trackEvent(event: Enum<*>) = Log.i("Analytics", event.name)
}
