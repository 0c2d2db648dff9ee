/*
 * The sessions data kept across processes: the current session, when the app went to the
 * background (null while in the foreground), and the processes seen. copyOf(...) copies it, the
 * mask naming the values left as they were (1 the session, 2 the background time, 4 the processes).
 */
package sessions

data class SessionData(@JvmField val session: SessionDetails, val backgroundTime: Long?, val processes: Map<String, String>?) {
    companion object {
        @JvmStatic
        fun copyOf(data: SessionData, session: SessionDetails?, backgroundTime: Long?, processes: Map<String, String>?, mask: Int) = SessionData(
            if (mask and 1 != 0) data.session else session!!,
            if (mask and 2 != 0) data.backgroundTime else backgroundTime,
            if (mask and 4 != 0) data.processes else processes,
        )
    }
}
